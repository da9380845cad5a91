/*
 * Holds one picture path with a selected flag that can change later; the path is fixed at
 * construction, and a null path is rejected by the constructor's check before any field is set.
 */
package cn.velrevia.endeavor.bubble.bubble_bean;

import kotlin.jvm.internal.Intrinsics;

public final class PdfChooseBean {
    private boolean chooseItem;
    private final String picturePath;

    public PdfChooseBean(boolean chooseItem, String picturePath) {
        Intrinsics.checkNotNullParameter(picturePath, "picturePath");
        this.chooseItem = chooseItem;
        this.picturePath = picturePath;
    }

    public final boolean getChooseItem() {
        return this.chooseItem;
    }

    public final String getPicturePath() {
        return this.picturePath;
    }

    public final void setChooseItem(boolean chooseItem) {
        this.chooseItem = chooseItem;
    }
}
