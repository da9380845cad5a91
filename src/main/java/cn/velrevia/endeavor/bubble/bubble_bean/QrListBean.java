package cn.velrevia.endeavor.bubble.bubble_bean;

import unnamed.a88x8288s;

/**
 * One QR list record; type, time and content are fixed at construction, and only the choose flag
 * can change afterwards.
 */
public final class QrListBean {
    private boolean choose;
    private final String content;
    private final String time;
    private final String type;

    public QrListBean(String type, String time, String content, boolean choose) {
        a88x8288s.x2a(type, "type");
        a88x8288s.x2a(time, "time");
        a88x8288s.x2a(content, "content");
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
