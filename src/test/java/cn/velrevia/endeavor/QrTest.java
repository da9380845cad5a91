/*
 * Robolectric tests of QR scanning. A QR picture is generated with ZXing and either fed to the
 * camera screen or placed among the device's pictures, and the decoded text must reach the result
 * screen as rawValue. The result screen's tests check that a new scan is dated and added to the
 * stored QR list, while a history item reopened with isTure is not added again. Copy, share and
 * close are checked as well.
 */
package cn.velrevia.endeavor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velrevia.endeavor.bubble.bubble_ac.BubbleQrCameraActivity;
import cn.velrevia.endeavor.bubble.bubble_ac.BubbleScanResultActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import unnamed.AdScreenManager;
import unnamed.HomeListStore;

public class QrTest extends AppHost {

    /**
     * Encodes the text into a 240 by 240 bit matrix and paints set modules black and the rest
     * white, pixel by pixel. It writes a PNG, for which the quality value has no effect, and
     * returns the absolute path. Parent folders are made first so the stream can open.
     */
    private static String qrPicture(File file, String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        Bitmap bitmap = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 240; y++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    @Test
    public void cameraDecodesTheQrCodeItSeesThenShowsTheResult() throws Exception {
        // The picture's path goes into the camera.frame property before the camera screen starts;
        // that is how this test sets what the camera sees.
        System.setProperty("camera.frame", qrPicture(new File(app.getFilesDir(), "frame.png"), "https://example.org/a"));
        BubbleQrCameraActivity camera = start(BubbleQrCameraActivity.class);
        Intent result = next();
        assertEquals(BubbleScanResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("https://example.org/a", result.getStringExtra("rawValue"));
        // A live scan carries no isTure extra, which is what makes the result screen store it as
        // new.
        assertFalse(result.hasExtra("isTure"));
        assertTrue(camera.isFinishing());
    }

    @Test
    public void aPickedPictureIsDecodedOrToldToHoldNoCode() throws Exception {
        BubbleQrCameraActivity camera = start(BubbleQrCameraActivity.class);
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File plain = new File(folder, "plain.png");
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(plain)) {
            // A freshly created bitmap is fully transparent, so this picture holds no code.
            Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        camera.findViewById(R.id.select_photo).performClick();
        idle();
        assertEquals("No QR code found", ShadowToast.getTextOfLatestToast());
        // Finding no code keeps the camera screen open, so the user can try again.
        assertFalse(camera.isFinishing());

        File code = new File(qrPicture(new File(folder, "code.png"), "picked text"));
        // Dating the code picture ten seconds after the blank one makes it the newer of the two,
        // which the second click is expected to decode.
        code.setLastModified(plain.lastModified() + 10_000);
        camera.findViewById(R.id.select_photo).performClick();
        idle();
        assertEquals("picked text", next().getStringExtra("rawValue"));
    }

    @Test
    public void flashTogglesAndCloseLeaves() {
        BubbleQrCameraActivity camera = start(BubbleQrCameraActivity.class);
        ImageView flash = camera.findViewById(R.id.flash_click);
        flash.performClick();
        // Checks which mipmap the icon's drawable was built from; the second click switches it
        // back.
        assertEquals(R.mipmap.camera_flash_open_icon, shadowOf(flash.getDrawable()).getCreatedFromResId());
        flash.performClick();
        assertEquals(R.mipmap.camera_flash_close_icon, shadowOf(flash.getDrawable()).getCreatedFromResId());
        camera.findViewById(R.id.camera_close).performClick();
        assertTrue(camera.isFinishing());

        // With an ad loaded (the launcher loads one), the next camera screen shows it.
        AdScreenManager.loadNativeAd(camera, "bubble_qr_camera_native_screen");
        idle();
        assertEquals(View.VISIBLE, start(BubbleQrCameraActivity.class).findViewById(R.id.frameLayout).getVisibility());
    }

    @Test
    public void aNewScanIsDatedAndStoredOnceAndAHistoryItemIsNotStoredAgain() {
        BubbleScanResultActivity result = start(BubbleScanResultActivity.class,
                new Intent(app, BubbleScanResultActivity.class).putExtra("rawValue", "hello"));
        assertEquals("hello", ((TextView) result.findViewById(R.id.scan_content)).getText().toString());
        // The shown time is today's date alone, in yyyy-MM-dd form, with no time of day.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), ((TextView) result.findViewById(R.id.scan_time)).getText().toString());
        assertEquals(1, HomeListStore.getQrList().size());
        // A scan is added only to the QR list, never to the PDF list.
        assertTrue(HomeListStore.getPdfList().isEmpty());

        // The same content is reopened as a history item, so the list size must stay at 1.
        start(BubbleScanResultActivity.class, new Intent(app, BubbleScanResultActivity.class)
                .putExtra("rawValue", "hello").putExtra("isTure", true));
        assertEquals(1, HomeListStore.getQrList().size());
    }

    @Test
    public void copyShareAndClose() {
        BubbleScanResultActivity result = start(BubbleScanResultActivity.class, new Intent(app, BubbleScanResultActivity.class)
                .putExtra("rawValue", "hello").putExtra("isTure", true));
        result.findViewById(R.id.textView16).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("hello", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());
        result.findViewById(R.id.textView17).performClick();
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Sharing goes through a chooser that wraps the send intent, which carries the scanned
        // text as EXTRA_TEXT.
        assertEquals("hello", chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
        result.findViewById(R.id.scan_close).performClick();
        assertTrue(result.isFinishing());
    }
}
