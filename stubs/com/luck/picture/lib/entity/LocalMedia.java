// Stand-in for PictureSelector's LocalMedia (com.luck.picture.lib, not served here): one picked
// picture; xx2() gives its file path.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String realPath;

    public LocalMedia(String realPath) {
        this.realPath = realPath;
    }

    public String xx2() {
        return realPath;
    }
}
