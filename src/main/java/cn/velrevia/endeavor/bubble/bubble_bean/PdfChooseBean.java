package cn.velrevia.endeavor.bubble.bubble_bean;

import unnamed.a88x8288s;

/**
 * One picture entry; picturePath is fixed once built, while the chosen flag can be toggled through
 * setChooseItem.
 */
public final class PdfChooseBean {
    private boolean chooseItem;
    private final String picturePath;

    public PdfChooseBean(boolean chooseItem, String picturePath) {
        a88x8288s.x2a(picturePath, "picturePath");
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
