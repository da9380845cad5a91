// Stand-in for PictureSelector's SelectMimeType (com.luck.picture.lib, not served here).
package unnamed;

public final class MimeTypes {
    private MimeTypes() {
    }

    public static int ofImage() {
        return 1;
    }
}
