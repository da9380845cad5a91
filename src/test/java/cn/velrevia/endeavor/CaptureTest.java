/*
 * Drives the camera, page review, crop and success screens through the shared test host and checks
 * what each hands on. The camera tests cover shutter counting, the cap of ten photos, the flash
 * and mode toggles, picking from the public Pictures folder, the confirm-before-leaving dialog,
 * and details mode, where one shot goes back over EventBus and the camera closes. The review tests
 * cover rotate, crop, rename and done. Done stores an entry in HomeListStore and writes a PDF,
 * which is read back with PDFBox to count its pages. Results that land after the click are polled
 * with waitFor rather than asserted straight away.
 */
package cn.velrevia.endeavor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velrevia.endeavor.bubble.bubble_ac.BubbleCameraActivity;
import cn.velrevia.endeavor.bubble.bubble_ac.BubbleLookCropActivity;
import cn.velrevia.endeavor.bubble.bubble_ac.BubbleLookPhotoActivity;
import cn.velrevia.endeavor.bubble.bubble_ac.BubblePdfDetailsActivity;
import cn.velrevia.endeavor.bubble.bubble_ac.BubblePdfSuccessActivity;
import cn.velrevia.endeavor.bubble.bubble_bean.PdfListBean;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unnamed.HomeListStore;
import unnamed.PhotoLimitDialog;

public class CaptureTest extends AppHost {

    /**
     * Presses the shutter, then moves the main looper on by only 5 ms, so the capture's posted
     * work runs and the next shot still falls close in clock time.
     */
    private static void shoot(BubbleCameraActivity camera) {
        camera.findViewById(R.id.camera_take_click).performClick();
        ShadowLooper.idleMainLooper(5, TimeUnit.MILLISECONDS);
    }

    @Test
    public void shutterSavesThePhotoAndCountsItThenTheThumbnailOpensThePages() throws Exception {
        // The first saved photo is later decoded and checked to be red at pixel (10, 10), which
        // ties it to this red picture given through the camera.frame property.
        System.setProperty("camera.frame", picture("frame.jpg", Color.RED));
        BubbleCameraActivity camera = start(BubbleCameraActivity.class);
        // With nothing shot yet, tapping the thumbnail shows a toast and opens no pages.
        camera.findViewById(R.id.camera_image).performClick();
        assertEquals("Please take a photo or select a picture", ShadowToast.getTextOfLatestToast());

        shoot(camera);
        shoot(camera);
        TextView count = camera.findViewById(R.id.camera_count);
        // The counter stays hidden until there is a shot; after two shots it shows "2".
        assertEquals(View.VISIBLE, count.getVisibility());
        assertEquals("2", count.getText().toString());

        camera.findViewById(R.id.camera_image).performClick();
        Intent pages = next();
        assertEquals(BubbleLookPhotoActivity.class.getName(), pages.getComponent().getClassName());
        // image_List carries one saved path per shot, so two shots give two paths.
        List<String> paths = pages.getStringArrayListExtra("image_List");
        assertEquals(2, paths.size());
        // Two shots within one second keep two pictures.
        assertNotEquals(paths.get(0), paths.get(1));
        assertTrue(new File(paths.get(1)).exists());
        Bitmap photo = BitmapFactory.decodeFile(paths.get(0));
        int pixel = photo.getPixel(10, 10);
        assertTrue(Color.red(pixel) > 200 && Color.green(pixel) < 60);
        // Shots are written under the app's own files directory.
        assertTrue(paths.get(0).startsWith(app.getFilesDir().getAbsolutePath()));
    }

    @Test
    public void aShotBeforeTheCameraIsReadyLeavesTheShutterWorking() {
        // Only create, start and resume run here, so the first shot comes before the screen is
        // fully set up. Exactly one of the two shots must be counted, so an early shot may not jam
        // the shutter.
        ActivityController<BubbleCameraActivity> controller = org.robolectric.Robolectric.buildActivity(BubbleCameraActivity.class).create().start().resume();
        shoot(controller.get());
        shoot(controller.get());
        assertEquals("1", ((TextView) controller.get().findViewById(R.id.camera_count)).getText().toString());
        // Built by hand, so it is also torn down by hand.
        controller.pause().stop().destroy();
    }

    @Test
    public void theEleventhShotShowsThePhotoLimit() {
        BubbleCameraActivity camera = start(BubbleCameraActivity.class);
        // Ten shots reach the cap. The eleventh opens PhotoLimitDialog, and the counter stays at
        // "10".
        for (int i = 0; i < 10; i++) {
            shoot(camera);
        }
        assertEquals("10", ((TextView) camera.findViewById(R.id.camera_count)).getText().toString());
        shoot(camera);
        assertTrue(ShadowDialog.getLatestDialog() instanceof PhotoLimitDialog);
        assertEquals("10", ((TextView) camera.findViewById(R.id.camera_count)).getText().toString());
    }

    @Test
    public void flashAndModeButtons() {
        BubbleCameraActivity camera = start(BubbleCameraActivity.class);
        ImageView flash = camera.findViewById(R.id.camera_flash);
        flash.performClick();
        // getCreatedFromResId tells which mipmap the icon came from; each click swaps open and
        // closed.
        assertEquals(R.mipmap.camera_flash_open_icon, shadowOf(flash.getDrawable()).getCreatedFromResId());
        flash.performClick();
        assertEquals(R.mipmap.camera_flash_close_icon, shadowOf(flash.getDrawable()).getCreatedFromResId());

        TextView single = camera.findViewById(R.id.camera_single);
        TextView multiple = camera.findViewById(R.id.camera_multiple);
        // The chosen mode gets the ff208 text colour and the other goes back to white.
        multiple.performClick();
        assertEquals(camera.getColor(R.color.ff208), multiple.getCurrentTextColor());
        assertEquals(camera.getColor(R.color.white), single.getCurrentTextColor());
        single.performClick();
        assertEquals(camera.getColor(R.color.ff208), single.getCurrentTextColor());
    }

    @Test
    public void galleryPicksTheNewestPicturesUpToTen() throws Exception {
        // Twelve small JPEGs are made, so the picker has to drop two.
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        folder.mkdirs();
        for (int i = 0; i < 12; i++) {
            File file = new File(folder, "p" + i + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // Modification times are 1,000,000 ms times (i + 1): p0 gets 1,000,000 and p11 gets
            // 12,000,000, so p11 is the newest.
            file.setLastModified(1_000_000L * (i + 1));
        }
        BubbleCameraActivity camera = start(BubbleCameraActivity.class);
        camera.findViewById(R.id.camera_select_click).performClick();
        // Lets the picking finish before the started intent is read.
        idle();
        List<String> paths = next().getStringArrayListExtra("image_List");
        // Ten of the twelve come back, with the newest, p11, first.
        assertEquals(10, paths.size());
        assertTrue(paths.get(0).endsWith("p11.jpg"));
        // The camera finishes once it has handed the pictures on.
        assertTrue(camera.isFinishing());
    }

    @Test
    public void closeAndBackAskFirst() {
        BubbleCameraActivity camera = start(BubbleCameraActivity.class);
        // Back goes through onKeyDown and opens a dialog instead of finishing. Cancel keeps the
        // screen, while confirm in the close button's dialog finishes it.
        camera.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertFalse(camera.isFinishing());
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(camera.isFinishing());
        camera.findViewById(R.id.camera_close).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        assertTrue(camera.isFinishing());
    }

    /** Receives what the camera hands back in details mode. */
    public static class DetailsReceiver {
        /**
         * Paths in the order they were posted.
         */
        final List<String> paths = new ArrayList<>();

        /**
         * The tag must match the one the camera posts under in details mode; DetailsTest posts
         * with the same tag to stand in for the camera.
         */
        @Subscriber(tag = "details_path")
        public void receive(String path) {
            paths.add(path);
        }
    }

    @Test
    public void detailsModeHandsThePhotoBack() {
        DetailsReceiver receiver = new DetailsReceiver();
        // Registered before the camera starts and unregistered right after the shot, so exactly
        // the one reply is caught.
        EventBus.getDefault().register(receiver);
        // isDetails set to true makes one shot go back as a path, after which the camera finishes.
        BubbleCameraActivity camera = start(BubbleCameraActivity.class, new Intent(app, BubbleCameraActivity.class).putExtra("isDetails", true));
        shoot(camera);
        EventBus.getDefault().unregister(receiver);
        assertEquals(1, receiver.paths.size());
        assertTrue(new File(receiver.paths.get(0)).exists());
        assertTrue(camera.isFinishing());
    }

    /**
     * Returns the controller rather than the activity so tests can pause and resume the screen.
     */
    private ActivityController<BubbleLookPhotoActivity> pages(Intent intent) {
        return launch(BubbleLookPhotoActivity.class, intent);
    }

    /**
     * image_List must be an ArrayList of strings, one path per page, in page order.
     */
    private Intent pagesIntent(String... paths) {
        return new Intent(app, BubbleLookPhotoActivity.class).putStringArrayListExtra("image_List", new ArrayList<>(List.of(paths)));
    }

    @Test
    public void rotateTurnsOnlyTheCurrentPage() throws Exception {
        String first = picture("a.jpg", Color.BLUE);
        String second = picture("b.jpg", Color.GREEN);
        ActivityController<BubbleLookPhotoActivity> controller = pages(pagesIntent(first, second));
        BubbleLookPhotoActivity look = controller.get();
        // The counter reads current page over total, "1/2" on opening.
        assertEquals("1/2", ((TextView) look.findViewById(R.id.look_current_tv)).getText().toString());
        look.findViewById(R.id.look_rotate).performClick();
        // Gives the rotation's work time to finish before done is pressed.
        wait(2);
        look.findViewById(R.id.look_done).performClick();
        // Done stores the entry later than the click, so the store is polled until it is
        // non-empty.
        waitFor(() -> !HomeListStore.getPdfList().isEmpty());
        List<String> stored = new ArrayList<>();
        HomeListStore.getPdfList().get(0).getPictureListPath().forEach(p -> stored.add(p.getPicturePath()));
        // The rotated first page is saved as a new file, while the second page keeps its original
        // path.
        assertNotEquals(first, stored.get(0));
        assertEquals(second, stored.get(1));
        Bitmap turned = BitmapFactory.decodeFile(stored.get(0));
        // The turned picture decodes 80 wide by 60 high.
        assertEquals(80, turned.getWidth());
        assertEquals(60, turned.getHeight());
    }

    @Test
    public void cropReplacesTheCurrentPageOnceAndCancelLeavesIt() throws Exception {
        String first = picture("a.jpg", Color.BLUE);
        String second = picture("b.jpg", Color.GREEN);
        ActivityController<BubbleLookPhotoActivity> controller = pages(pagesIntent(first, second));
        // The crop screen's intent is used twice, first to cancel and then to finish a crop.
        controller.get().findViewById(R.id.look_crop).performClick();
        Intent cropIntent = next();
        assertEquals(BubbleLookCropActivity.class.getName(), cropIntent.getComponent().getClassName());

        BubbleLookCropActivity cancelled = start(BubbleLookCropActivity.class, cropIntent);
        cancelled.findViewById(R.id.crop_cancel).performClick();
        // Pausing and resuming stands in for coming back from the crop screen, which is when the
        // review screen takes up a crop result.
        controller.pause().resume();
        // Cancel leaves the first page as it was.
        assertEquals(first, pageOf(controller.get()));

        BubbleLookCropActivity crop = start(BubbleLookCropActivity.class, cropIntent);
        crop.findViewById(R.id.crop_done).performClick();
        assertTrue(crop.isFinishing());
        controller.pause().resume();
        String cropped = pageOf(controller.get());
        assertNotEquals(first, cropped);
        assertTrue(new File(cropped).exists());
        // Only the current page is swapped; page 1 keeps its path.
        assertEquals(second, pageOf(controller.get(), 1));

        // The crop result is used once: the next photo session keeps its own first page.
        ActivityController<BubbleLookPhotoActivity> later = pages(pagesIntent(first));
        assertEquals(first, pageOf(later.get()));
    }

    private static String pageOf(BubbleLookPhotoActivity look) throws Exception {
        return pageOf(look, 0);
    }

    /**
     * Reads the screen's private imageList field by reflection and returns the entry at the given
     * index as a string.
     */
    private static String pageOf(BubbleLookPhotoActivity look, int page) throws Exception {
        java.lang.reflect.Field field = BubbleLookPhotoActivity.class.getDeclaredField("imageList");
        field.setAccessible(true);
        return ((List<?>) field.get(look)).get(page).toString();
    }

    @Test
    public void renameThenDoneStoresTheDocumentWithOnePdfPagePerPicture() throws Exception {
        // With one document already stored, the new document is offered the default name "File 2".
        store(document("Old", "2026-01-01 08:00:00", "/p/1.jpg"));
        BubbleLookPhotoActivity look = pages(pagesIntent(picture("a.jpg", Color.BLUE), picture("b.jpg", Color.GREEN),
                picture("c.jpg", Color.RED))).get();
        TextView name = look.findViewById(R.id.look_name);
        assertEquals("File 2", name.getText().toString());

        look.findViewById(R.id.look_edit_name).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        EditText field = rename.findViewById(R.id.edit_name);
        assertEquals("File 2", field.getText().toString());
        // The clear button empties the field before the new name is typed.
        rename.findViewById(R.id.edit_clear).performClick();
        assertEquals("", field.getText().toString());
        field.setText("Receipts");
        rename.findViewById(R.id.confirm).performClick();
        assertEquals("Receipts", name.getText().toString());

        look.findViewById(R.id.look_done).performClick();
        // The new entry is appended after the existing one, at index 1.
        waitFor(() -> HomeListStore.getPdfList().size() == 2);
        PdfListBean saved = HomeListStore.getPdfList().get(1);
        assertEquals("Receipts", saved.getPdfName());
        // Three pictures give a stored count of 3 and, in the PDF read back, three pages.
        assertEquals(3, saved.getPdfCount());
        try (PDDocument pdf = Loader.loadPDF(new File(saved.getPdfPath()))) {
            assertEquals(3, pdf.getNumberOfPages());
        }
        // The success screen can start later than the store update, so it is polled for.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(BubblePdfSuccessActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void aBlankNameStoresNothing() throws Exception {
        // A name of only spaces counts as blank: a toast is shown and nothing is stored.
        BubbleLookPhotoActivity look = pages(pagesIntent(picture("a.jpg", Color.BLUE))).get();
        ((TextView) look.findViewById(R.id.look_name)).setText("  ");
        look.findViewById(R.id.look_done).performClick();
        waitFor(() -> "Please enter name".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(HomeListStore.getPdfList().isEmpty());
    }

    @Test
    public void editModeReplacesTheEntryAndClosesTheStaleDetails() throws Exception {
        // Two stored entries; the details screen is opened on index 1 to check that edit mode
        // closes it.
        store(document("A", "2026-01-01 08:00:00", picture("a.jpg", Color.BLUE)),
                document("B", "2026-01-02 08:00:00", picture("b.jpg", Color.GREEN)));
        BubblePdfDetailsActivity details = start(BubblePdfDetailsActivity.class, new Intent(app, BubblePdfDetailsActivity.class).putExtra("pos", 1));
        Intent edit = pagesIntent(picture("c.jpg", Color.RED), picture("d.jpg", Color.RED))
                .putExtra("isEdit", true).putExtra("pos", 1);
        // isEdit with pos 1 makes done replace entry 1 with these two pictures and keep its name
        // "B".
        BubbleLookPhotoActivity look = pages(edit).get();
        assertEquals("B", ((TextView) look.findViewById(R.id.look_name)).getText().toString());
        look.findViewById(R.id.look_done).performClick();
        waitFor(details::isFinishing);
        // Entry 0 is untouched and the list stays at two, so the edit replaced rather than
        // appended.
        waitFor(() -> HomeListStore.getPdfList().get(1).getPdfCount() == 2);
        assertEquals("A", HomeListStore.getPdfList().get(0).getPdfName());
        assertEquals(2, HomeListStore.getPdfList().size());
    }

    @Test
    public void successScreenLeavesOnCloseAndHome() {
        // Both the home and the close buttons finish the success screen.
        BubblePdfSuccessActivity success = start(BubblePdfSuccessActivity.class);
        success.findViewById(R.id.home_click).performClick();
        assertTrue(success.isFinishing());
        BubblePdfSuccessActivity other = start(BubblePdfSuccessActivity.class);
        other.findViewById(R.id.save_close).performClick();
        assertTrue(other.isFinishing());
    }
}
