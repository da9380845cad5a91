/*
 * Holds one QR record as three fixed strings, type, time and content, plus a selected flag that is
 * the only field the setter can change.
 */
package cn.velrevia.endeavor.bubble.bubble_bean;

import kotlin.jvm.internal.Intrinsics;

public final class QrListBean {
    private boolean choose;
    private final String content;
    private final String time;
    private final String type;

    /**
     * All three strings are rejected if null before any field is assigned; no format is checked,
     * so an empty content string is accepted.
     */
    public QrListBean(String type, String time, String content, boolean choose) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(content, "content");
        this.type = type;
        this.time = time;
        this.content = content;
        this.choose = choose;
    }

    public final boolean getChoose() {
        return this.choose;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getTime() {
        return this.time;
    }

    public final String getType() {
        return this.type;
    }

    public final void setChoose(boolean choose) {
        this.choose = choose;
    }
}
