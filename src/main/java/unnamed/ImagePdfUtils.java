package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;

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
    public static boolean cacheEnabled;
    public static boolean debugMode;
    public static boolean exportEnabled;
    public static boolean exportLocked;
    public static boolean pdfGenerating;
    public static boolean thumbnailEnabled = true;

    public final boolean getExportEnabled() {
        return exportEnabled;
    }

    public final void setExportEnabled(boolean z) {
        exportEnabled = z;
    }

    public final boolean getExportLocked() {
        return exportLocked;
    }

    public final void setExportLocked(boolean z) {
        exportLocked = z;
    }

    public final boolean getCacheEnabled() {
        return cacheEnabled;
    }

    public final void setCacheEnabled(boolean z) {
        cacheEnabled = z;
    }

    public final void setPdfGenerating(boolean z) {
        pdfGenerating = z;
    }

    public final boolean getThumbnailEnabled() {
        return thumbnailEnabled;
    }

    public final void setThumbnailEnabled(boolean z) {
        thumbnailEnabled = z;
    }

    public final void setDebugMode(boolean z) {
        debugMode = z;
    }

    /** Saves the bitmap as a JPEG under the app's image folder and returns the file's path. */
    public final String saveBitmapAsJpeg(Context context, Bitmap bitmap) {
        try {
            NullChecks.checkParameter(context, "context");
            NullChecks.checkParameter(bitmap, "bitmap");
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, buffer);
            String timeStamp = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(new Date(System.currentTimeMillis()));
            File file = new File(context.getFilesDir().getAbsolutePath() + "/image", "/" + timeStamp + ".jpg");
            if (!file.exists()) {
                File it = file.getParentFile();
                if (it != null) {
                    it.mkdir();
                }
                file.createNewFile();
            }
            FileOutputStream fop = null;
            try {
                fop = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fop);
                fop.flush();
            } catch (IOException e) {
                e.printStackTrace();
                file.deleteOnExit();
            } finally {
                if (fop != null) {
                    try {
                        fop.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        file.deleteOnExit();
                    }
                }
            }
            String absolutePath = file.getAbsolutePath();
            NullChecks.checkExpression(absolutePath, "getAbsolutePath(...)");
            return absolutePath;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Writes each image, turned by its EXIF orientation, as a 600x800 page of a PDF at the given path. */
    public final void createPdfFromImages(List list, String str) {
        PdfDocument pdf = new PdfDocument();
        try {
            int length = list.size();
            for (int i = 0; i < length; i++) {
                int rotate = readExifRotation((String) list.get(i));
                Bitmap bm = BitmapFactory.decodeFile((String) list.get(i));
                if (bm != null) {
                    Bitmap sourceBitmap = rotateBitmap(rotate, bm);
                    PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(600, 800, i + 1).create();
                    Paint paint = new Paint();
                    paint.setAntiAlias(true);
                    PdfDocument.Page page = pdf.startPage(pageInfo);
                    Canvas canvas = page.getCanvas();
                    Bitmap scaled = Bitmap.createScaledBitmap(sourceBitmap, 600, 800, true);
                    NullChecks.checkExpression(scaled, "createScaledBitmap(...)");
                    canvas.drawBitmap(scaled, 0.0f, 0.0f, paint);
                    pdf.finishPage(page);
                }
            }
            pdf.writeTo(new FileOutputStream(new File(str)));
            pdf.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final String buildPdfFile(Context context, List list, String str) {
        try {
            NullChecks.checkParameter(context, "context");
            NullChecks.checkParameter(list, "homePdfList");
            NullChecks.checkParameter(str, "");
            String timeStamp = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(new Date(System.currentTimeMillis()));
            File destFile = new File(context.getFilesDir().getAbsolutePath() + "/pdf", "/" + timeStamp + "+" + str + ".pdf");
            String absolutePath = destFile.getAbsolutePath();
            NullChecks.checkExpression(absolutePath, "getAbsolutePath(...)");
            if (!destFile.exists()) {
                File it = destFile.getParentFile();
                if (it != null) {
                    it.mkdir();
                }
                destFile.createNewFile();
            }
            createPdfFromImages(list, absolutePath);
            String absolutePath2 = destFile.getAbsolutePath();
            NullChecks.checkExpression(absolutePath2, "getAbsolutePath(...)");
            return absolutePath2;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final int readExifRotation(String filePath) {
        Integer orientation = null;
        try {
            ExifReader exif;
            if (filePath != null) {
                exif = new ExifReader(filePath);
            } else {
                exif = null;
            }
            if (exif != null) {
                orientation = exif.getAttributeInt("Orientation", 1);
            }
            if (orientation != null && orientation.intValue() == 6) {
                return 90;
            }
            if (orientation != null && orientation.intValue() == 3) {
                return 180;
            }
            if (orientation != null && orientation.intValue() == 8) {
                return 270;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public final int dpToPixels(Context context, float dp) {
        NullChecks.checkParameter(context, "context");
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public final Bitmap rotateBitmap(int rotate, Bitmap source) {
        Matrix rotMat = new Matrix();
        rotMat.postRotate(rotate);
        Bitmap b = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), rotMat, true);
        NullChecks.checkExpression(b, "createBitmap(...)");
        return b;
    }

    public final Date parseDate(String str) {
        NullChecks.checkParameter(str, "date");
        ParsePosition pos = new ParsePosition(0);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(str, pos);
    }

    /** Rethrows any throwable, checked or not, without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
