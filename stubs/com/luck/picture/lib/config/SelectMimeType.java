// Stand-in for PictureSelector's SelectMimeType (com.luck.picture.lib; see PictureSelectionModel).
package com.luck.picture.lib.config;

public final class SelectMimeType {
    private SelectMimeType() {
    }

    public static int ofImage() {
        return 1;
    }
}
