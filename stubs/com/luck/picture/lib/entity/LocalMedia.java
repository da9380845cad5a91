// Stand-in for PictureSelector's LocalMedia (com.luck.picture.lib; see PictureSelectionModel): one
// picked picture; getRealPath() gives its file path.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String realPath;

    public LocalMedia(String realPath) {
        this.realPath = realPath;
    }

    public String getRealPath() {
        return realPath;
    }
}
