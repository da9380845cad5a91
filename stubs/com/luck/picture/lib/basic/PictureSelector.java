// Stand-in for PictureSelector (com.luck.picture.lib; see PictureSelectionModel): opens the
// picker of one activity.
package com.luck.picture.lib.basic;

import android.app.Activity;

public final class PictureSelector {
    private PictureSelector() {
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector();
    }

    public PictureSelectionModel openGallery(int selectMimeType) {
        return new PictureSelectionModel();
    }
}
