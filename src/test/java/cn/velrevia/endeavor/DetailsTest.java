/*
 * Opens the details screen for the second of two stored documents and checks the picture grid,
 * marking, adding, deleting, the hand-off to edit mode, sharing, and rebuilding the PDF on done.
 * open makes the pictures, fills the store and keeps the activity in the details field that
 * adapter and mark read, so it has to run first. New pictures are fed in by posting a path on
 * EventBus with tag details_path, the same way the camera replies in details mode. Saved results
 * arrive after the click, so they are polled with waitFor.
 */
package cn.velrevia.endeavor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.velrevia.endeavor.bubble.bubble_ac.BubbleCameraActivity;
import cn.velrevia.endeavor.bubble.bubble_ac.BubbleLookPhotoActivity;
import cn.velrevia.endeavor.bubble.bubble_ac.BubblePdfDetailsActivity;
import cn.velrevia.endeavor.bubble.bubble_ac.BubblePdfSuccessActivity;
import cn.velrevia.endeavor.bubble.bubble_bean.PdfListBean;

import java.io.File;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

import unnamed.HomeListStore;
import unnamed.PdfListAdapter;

public class DetailsTest extends AppHost {

    /**
     * Set by open or by a test that starts the screen itself; adapter and mark read it.
     */
    private BubblePdfDetailsActivity details;

    /**
     * Needs at least one picture, since paths[0] is used. Each picture gets its own colour:
     * open(3) gives red parts 0, 20 and 40. "Other" holds only the first picture, and "Trip" at
     * index 1 holds all of them and is the one shown.
     */
    private BubblePdfDetailsActivity open(int pictures) throws Exception {
        String[] paths = new String[pictures];
        for (int i = 0; i < pictures; i++) {
            paths[i] = picture("p" + i + ".jpg", Color.rgb(20 * i, 100, 200));
        }
        store(document("Other", "2026-01-01 08:00:00", paths[0]), document("Trip", "2026-02-01 08:00:00", paths));
        details = start(BubblePdfDetailsActivity.class, new Intent(app, BubblePdfDetailsActivity.class).putExtra("pos", 1));
        return details;
    }

    private PdfListAdapter adapter() {
        return (PdfListAdapter) ((RecyclerView) details.findViewById(R.id.recycleView)).getAdapter();
    }

    private void mark(int position) {
        // Calls the adapter's click listener directly with its own bean, as a tap on that cell
        // would; each call flips that picture's chooseItem.
        adapter().onItemClickListener.onItemClick(adapter().pdfListBean, position);
    }

    @Test
    public void showsTheDocumentsNameAndPicturesInTwoColumns() throws Exception {
        open(3);
        assertEquals("Trip", ((EditText) details.findViewById(R.id.details_name)).getText().toString());
        assertEquals(3, adapter().getItemCount());
        // The grid uses two columns.
        assertEquals(2, ((GridLayoutManager) ((RecyclerView) details.findViewById(R.id.recycleView)).getLayoutManager()).getSpanCount());
        mark(1);
        assertTrue(adapter().pdfListBean.getPictureListPath().get(1).getChooseItem());
        mark(1);
        assertTrue(!adapter().pdfListBean.getPictureListPath().get(1).getChooseItem());
    }

    @Test
    public void addOpensTheCameraInDetailsModeAndAppendsTheReturnedPicture() throws Exception {
        open(2);
        details.findViewById(R.id.details_increase).performClick();
        Intent camera = next();
        assertEquals(BubbleCameraActivity.class.getName(), camera.getComponent().getClassName());
        assertTrue(camera.getBooleanExtra("isDetails", false));
        // Stands in for the camera's reply; two pictures become three.
        EventBus.getDefault().post(picture("new.jpg", Color.RED), "details_path");
        assertEquals(3, adapter().getItemCount());
    }

    @Test
    public void addIsRefusedAtTenPictures() throws Exception {
        // At ten pictures, add starts no activity.
        open(10);
        details.findViewById(R.id.details_increase).performClick();
        assertNull(next());
    }

    @Test
    public void deleteRemovesTheMarkedPicturesOnly() throws Exception {
        open(3);
        String kept = adapter().pdfListBean.getPictureListPath().get(1).getPicturePath();
        // Marks the first and last of three, so delete must leave only the middle picture.
        mark(0);
        mark(2);
        details.findViewById(R.id.details_delete).performClick();
        assertEquals(1, adapter().getItemCount());
        assertEquals(kept, adapter().pdfListBean.getPictureListPath().get(0).getPicturePath());
    }

    @Test
    public void editOpensThePagesInEditMode() throws Exception {
        open(2);
        details.findViewById(R.id.details_edit).performClick();
        Intent edit = next();
        assertEquals(BubbleLookPhotoActivity.class.getName(), edit.getComponent().getClassName());
        assertTrue(edit.getBooleanExtra("isEdit", false));
        // The edit intent carries the document's store index, 1.
        assertEquals(1, edit.getIntExtra("pos", -1));
        assertEquals(2, edit.getStringArrayListExtra("image_List").size());
    }

    @Test
    public void shareOpensThePdfThroughTheFileProvider() throws Exception {
        // An empty file is enough, since only the intent that share builds is checked.
        File pdf = new File(app.getFilesDir(), "pdf/trip.pdf");
        pdf.getParentFile().mkdirs();
        pdf.createNewFile();
        java.util.List<cn.velrevia.endeavor.bubble.bubble_bean.PdfChooseBean> pages = new java.util.ArrayList<>();
        pages.add(new cn.velrevia.endeavor.bubble.bubble_bean.PdfChooseBean(false, picture("p.jpg", Color.RED)));
        store(new PdfListBean(null, null, pdf.getAbsolutePath(), "Trip", "2026-02-01 08:00:00", 1, pages, false));
        details = start(BubblePdfDetailsActivity.class);
        details.findViewById(R.id.details_share).performClick();
        Intent view = next();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals("cn.velrevia.endeavor.FileProvider", view.getData().getAuthority());
    }

    @Test
    public void doneRebuildsThePdfFromTheShownPicturesUnderTheNewName() throws Exception {
        open(3);
        // Three pictures, minus one deleted, plus two added, gives four; the stored count, the
        // picture list and the rebuilt PDF's pages must all be 4.
        mark(0);
        details.findViewById(R.id.details_delete).performClick();
        EventBus.getDefault().post(picture("new.jpg", Color.RED), "details_path");
        EventBus.getDefault().post(picture("new2.jpg", Color.RED), "details_path");
        ((EditText) details.findViewById(R.id.details_name)).setText("Trip 2");
        details.findViewById(R.id.details_done).performClick();
        waitFor(() -> "Trip 2".equals(HomeListStore.getPdfList().get(1).getPdfName()));
        PdfListBean saved = HomeListStore.getPdfList().get(1);
        assertEquals(4, saved.getPdfCount());
        assertEquals(4, saved.getPictureListPath().size());
        try (PDDocument document = Loader.loadPDF(new File(saved.getPdfPath()))) {
            assertEquals(4, document.getNumberOfPages());
        }
        // The other entry keeps its name.
        assertEquals("Other", HomeListStore.getPdfList().get(0).getPdfName());
        waitFor(() -> org.robolectric.Shadows.shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(BubblePdfSuccessActivity.class.getName(), next().getComponent().getClassName());

        // A second save on the same screen keeps the same four pictures.
        ((EditText) details.findViewById(R.id.details_name)).setText("Trip 3");
        details.findViewById(R.id.details_done).performClick();
        waitFor(() -> "Trip 3".equals(HomeListStore.getPdfList().get(1).getPdfName()));
        assertEquals(4, HomeListStore.getPdfList().get(1).getPdfCount());
        assertEquals(4, HomeListStore.getPdfList().get(1).getPictureListPath().size());
    }

    @Test
    public void doneWithABlankNameClosesTheDialogAndStoresNothing() throws Exception {
        open(2);
        ((EditText) details.findViewById(R.id.details_name)).setText("  ");
        details.findViewById(R.id.details_done).performClick();
        waitFor(() -> "Please enter name".equals(ShadowToast.getTextOfLatestToast()));
        // The dialog shown during done is closed again, the stored name stays "Trip" and no
        // activity starts.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Trip", HomeListStore.getPdfList().get(1).getPdfName());
        assertNull(next());
    }

    @Test
    public void closeLeaves() throws Exception {
        open(1);
        // Close simply finishes the screen.
        details.findViewById(R.id.details_close).performClick();
        assertTrue(details.isFinishing());
    }
}
