/*
 * Static helpers for ad state flags and for image and PDF files. The flags are plain static
 * booleans shared by every caller with no locking; nativeAdShown starts true and the rest start
 * false. saveBitmapAsJpeg writes a timestamped JPEG under the files directory's image folder.
 * buildPdfFile reserves a timestamped path under the pdf folder and fills it through
 * createPdfFromImages, which uses readExifRotation and rotateBitmap to turn each image upright
 * before scaling it onto a page. Checked exceptions from file creation leave through sneakyThrow
 * without being declared.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;

import androidx.exifinterface.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class ImagePdfUtils {

    public static final ImagePdfUtils INSTANCE = new ImagePdfUtils();
    public static boolean openAdShowing;
    public static boolean insertAdClicked;
    public static boolean insertAdShowing;
    public static boolean nativeAdClicked;
    public static boolean openAdClicked;
    public static boolean nativeAdShown = true;

    public static boolean getInsertAdShowing() {
        return insertAdShowing;
    }

    public static void setInsertAdShowing(boolean value) {
        insertAdShowing = value;
    }

    public static boolean getNativeAdClicked() {
        return nativeAdClicked;
    }

    public static void setNativeAdClicked(boolean value) {
        nativeAdClicked = value;
    }

    public static boolean getOpenAdShowing() {
        return openAdShowing;
    }

    public static void setOpenAdShowing(boolean value) {
        openAdShowing = value;
    }

    public static boolean getOpenAdClicked() {
        return openAdClicked;
    }

    public static void setOpenAdClicked(boolean value) {
        openAdClicked = value;
    }

    public static boolean getNativeAdShown() {
        return nativeAdShown;
    }

    public static void setNativeAdShown(boolean value) {
        nativeAdShown = value;
    }

    public static void setInsertAdClicked(boolean value) {
        insertAdClicked = value;
    }

    /** Saves the bitmap as a JPEG under the app's image folder and returns the file's path, or null if the write fails. */
    public static String saveBitmapAsJpeg(Context context, Bitmap bitmap) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(bitmap, "bitmap");
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, buffer);
            // The millisecond pattern keeps saves made within the same second apart, but two saves
            // in the same millisecond get the same name.
            String timeStamp = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS").format(new Date(System.currentTimeMillis()));
            File file = new File(context.getFilesDir().getAbsolutePath() + "/image", "/" + timeStamp + ".jpg");
            if (!file.exists()) {
                File it = file.getParentFile();
                if (it != null) {
                    // mkdir makes only the last folder, which is enough because the files
                    // directory already exists. If it fails, createNewFile throws and the
                    // exception leaves through sneakyThrow.
                    it.mkdir();
                }
                file.createNewFile();
            }
            FileOutputStream fop = null;
            try {
                fop = new FileOutputStream(file);
                // The file copy is written at full quality 100.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fop);
                fop.flush();
            } catch (IOException e) {
                e.printStackTrace();
                // A failed write deletes the partial file and returns null; the finally block
                // still closes the stream.
                file.delete();
                return null;
            } finally {
                if (fop != null) {
                    try {
                        fop.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A failed close only marks the file for deletion at exit, and the path is
                        // still returned.
                        file.deleteOnExit();
                    }
                }
            }
            String absolutePath = file.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
            return absolutePath;
        } catch (Throwable thrown) {
            // Undeclared checked exceptions, such as an IOException from createNewFile, pass out
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /** Writes each image, turned by its EXIF orientation, as a 600x800 page of a PDF at the given path; false if that fails. */
    public static boolean createPdfFromImages(List<String> imagePaths, String pdfPath) {
        PdfDocument pdf = new PdfDocument();
        try {
            int length = imagePaths.size();
            for (int i = 0; i < length; i++) {
                int rotate = readExifRotation(imagePaths.get(i));
                // A path that cannot be decoded gives null and is skipped, but page numbers still
                // follow the list index, so three paths with the second unreadable give pages 1
                // and 3.
                Bitmap bm = BitmapFactory.decodeFile(imagePaths.get(i));
                if (bm != null) {
                    Bitmap sourceBitmap = rotateBitmap(rotate, bm);
                    PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(600, 800, i + 1).create();
                    Paint paint = new Paint();
                    paint.setAntiAlias(true);
                    PdfDocument.Page page = pdf.startPage(pageInfo);
                    Canvas canvas = page.getCanvas();
                    // Scaling ignores the aspect ratio: a 1200x800 image is halved in width but
                    // kept at full height, so it looks squeezed.
                    Bitmap scaled = Bitmap.createScaledBitmap(sourceBitmap, 600, 800, true);
                    Intrinsics.checkNotNullExpressionValue(scaled, "createScaledBitmap(...)");
                    canvas.drawBitmap(scaled, 0.0f, 0.0f, paint);
                    pdf.finishPage(page);
                }
            }
            // The file is written only after all pages are finished. An IOException here or
            // earlier returns false, and other exceptions propagate.
            try (FileOutputStream out = new FileOutputStream(new File(pdfPath))) {
                pdf.writeTo(out);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            // Closing in finally releases the document on success and on failure alike.
            pdf.close();
        }
    }

    public static String buildPdfFile(Context context, List<String> imagePaths, String name) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(imagePaths, "homePdfList");
            Intrinsics.checkNotNullParameter(name, "");
            // With second-level timestamps, the same name used twice in one second maps to the
            // same path.
            String timeStamp = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(new Date(System.currentTimeMillis()));
            // For the name "scan" the file is "<timestamp>+scan.pdf". The leading slash in the
            // child part is joined to the parent, not treated as an absolute path.
            File destFile = new File(context.getFilesDir().getAbsolutePath() + "/pdf", "/" + timeStamp + "+" + name + ".pdf");
            String absolutePath = destFile.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
            if (!destFile.exists()) {
                File it = destFile.getParentFile();
                if (it != null) {
                    it.mkdir();
                }
                // The empty file is created before the PDF is written; if writing fails, it is
                // deleted and null is returned.
                destFile.createNewFile();
            }
            if (!createPdfFromImages(imagePaths, absolutePath)) {
                destFile.delete();
                return null;
            }
            return absolutePath;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Maps only the three pure rotation orientations to 90, 180 and 270 degrees. A null path, a
     * missing tag, a flipped orientation or a read error gives 0.
     */
    public static int readExifRotation(String filePath) {
        Integer orientation = null;
        try {
            ExifInterface exif;
            if (filePath != null) {
                exif = new ExifInterface(filePath);
            } else {
                exif = null;
            }
            if (exif != null) {
                orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            }
            if (orientation != null && orientation.intValue() == ExifInterface.ORIENTATION_ROTATE_90) {
                return 90;
            }
            if (orientation != null && orientation.intValue() == ExifInterface.ORIENTATION_ROTATE_180) {
                return 180;
            }
            if (orientation != null && orientation.intValue() == ExifInterface.ORIENTATION_ROTATE_270) {
                return 270;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static int dpToPixels(Context context, float dp) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Adding 0.5 before truncating rounds to the nearest value for positive inputs: 10 dp at
        // density 2.625 is 26.25, plus 0.5 is 26.75, which gives 26.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static Bitmap rotateBitmap(int rotate, Bitmap source) {
        Matrix rotMat = new Matrix();
        // A 90 or 270 degree turn swaps the dimensions, so a 400x300 source becomes 300x400; the
        // filter flag smooths the result.
        rotMat.postRotate(rotate);
        Bitmap b = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), rotMat, true);
        Intrinsics.checkNotNullExpressionValue(b, "createBitmap(...)");
        return b;
    }

    public static Date parseDate(String str) {
        Intrinsics.checkNotNullParameter(str, "date");
        ParsePosition pos = new ParsePosition(0);
        // This parse overload returns null instead of throwing when the text does not match, and
        // it ignores any text after the parsed part.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(str, pos);
    }

    /** Rethrows any throwable, checked or not, without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the return type only
        // lets callers write throw.
        throw (T) thrown;
    }
}
