/*
 * Exercises the home screen. The PDF tab shows documents followed by four placeholder cards, and a
 * popup lets the list be sorted, sends the user to settings or turns on select mode, where the
 * count of chosen documents sets the title and the colours of share and delete. The QR tab shows
 * the scan history or an empty text. Search, the permission-gated scan menu and the native ad
 * frame are also covered. openHome stores three documents out of date order so each sort gives a
 * different list, and the helpers read the adapter and title from the home field it sets.
 */
package cn.velrevia.endeavor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.velrevia.endeavor.bubble.bubble_ac.BubbleCameraActivity;
import cn.velrevia.endeavor.bubble.bubble_ac.CreateTimeAscComparator;
import cn.velrevia.endeavor.bubble.bubble_ac.CreateTimeDescComparator;
import cn.velrevia.endeavor.bubble.bubble_ac.BubbleLookPhotoActivity;
import cn.velrevia.endeavor.bubble.bubble_ac.BubbleMainActivity;
import cn.velrevia.endeavor.bubble.bubble_ac.BubblePdfDetailsActivity;
import cn.velrevia.endeavor.bubble.bubble_ac.BubbleQrCameraActivity;
import cn.velrevia.endeavor.bubble.bubble_ac.BubbleScanResultActivity;
import cn.velrevia.endeavor.bubble.bubble_ac.BubbleSearchActivity;
import cn.velrevia.endeavor.bubble.bubble_ac.BubbleSetUpActivity;
import cn.velrevia.endeavor.bubble.bubble_bean.PdfListBean;
import cn.velrevia.endeavor.bubble.bubble_bean.QrListBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import unnamed.HomeListStore;
import unnamed.PdfListAdapter2;
import unnamed.QrListAdapter;

public class HomeTest extends AppHost {

    private BubbleMainActivity home;

    /**
     * Stored order is Old, New, Mid, with 1, 3 and 2 pictures, so date sorts and picture counts
     * give distinct orders.
     */
    private BubbleMainActivity openHome() {
        store(document("Old", "2026-01-01 08:00:00", "/p/1.jpg"),
                document("New", "2026-03-01 08:00:00", "/p/2.jpg", "/p/3.jpg", "/p/4.jpg"),
                document("Mid", "2026-02-01 08:00:00", "/p/5.jpg", "/p/6.jpg"));
        home = start(BubbleMainActivity.class);
        return home;
    }

    private PdfListAdapter2 pdfAdapter() {
        return (PdfListAdapter2) ((RecyclerView) home.findViewById(R.id.recycleView)).getAdapter();
    }

    /**
     * Entries with an icon are the placeholder cards and are reported as "placeholder"; the others
     * by name.
     */
    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (PdfListBean bean : pdfAdapter().getItems()) {
            names.add(bean.getIcon() == null ? bean.getPdfName() : "placeholder");
        }
        return names;
    }

    /**
     * textView6 shows "Documents(n)" normally and "Check(n)" in select mode.
     */
    private String title() {
        return ((TextView) home.findViewById(R.id.textView6)).getText().toString();
    }

    /**
     * Opens the more popup, taps the row with the given id in the latest popup window, then idles
     * so its effect is applied.
     */
    private void popupRow(int id) {
        home.findViewById(R.id.mainMore).performClick();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        popup.getContentView().findViewById(id).performClick();
        idle();
    }

    @Test
    public void pdfTabListsDocumentsThenFourPlaceholderCards() {
        openHome();
        PdfListAdapter2 adapter = pdfAdapter();
        GridLayoutManager grid = (GridLayoutManager) ((RecyclerView) home.findViewById(R.id.recycleView)).getLayoutManager();
        // Three documents plus four placeholders give 7 items. Positions 0 to 2 have view type and
        // span size 1, and positions 3 to 6 have 2.
        assertEquals(7, adapter.getItemCount());
        assertEquals("Documents(3)", title());
        for (int position = 0; position < 7; position++) {
            boolean placeholder = position >= 3;
            assertEquals(placeholder ? 2 : 1, adapter.getItemViewType(position));
            assertEquals(placeholder ? 2 : 1, grid.getSpanSizeLookup().getSpanSize(position));
        }
    }

    @Test
    public void placeholderTapRunsTheInterstitialThenShowsItsPicture() {
        openHome();
        // Taps placeholder 4. After idling, a review screen starts with one picture file that
        // exists.
        pdfAdapter().listener.onEmptyClick(4);
        idle();
        Intent look = next();
        assertEquals(BubbleLookPhotoActivity.class.getName(), look.getComponent().getClassName());
        assertEquals(1, look.getStringArrayListExtra("image_List").size());
        assertTrue(new File(look.getStringArrayListExtra("image_List").get(0)).exists());
    }

    @Test
    public void sortsKeepThePlaceholdersLast() {
        openHome();
        // textView9 sorts oldest first and textView8 newest first.
        popupRow(R.id.textView9);
        assertEquals(List.of("Old", "Mid", "New", "placeholder", "placeholder", "placeholder", "placeholder"), names());
        popupRow(R.id.textView8);
        assertEquals(List.of("New", "Mid", "Old", "placeholder", "placeholder", "placeholder", "placeholder"), names());
        popupRow(R.id.textView10);
        // textView10 gives New, Mid, Old here, which for this data is also most pictures first;
        // the first entry has 3.
        assertEquals(List.of("New", "Mid", "Old", "placeholder", "placeholder", "placeholder", "placeholder"), names().subList(0, 7));
        assertEquals(3, pdfAdapter().getItems().get(0).getPdfCount());
    }

    @Test
    public void dateOrderTreatsEqualDatesAsEqualBothWays() {
        PdfListBean a = document("A", "2026-01-01 08:00:00");
        PdfListBean b = document("B", "2026-01-01 08:00:00");
        PdfListBean unreadable = document("C", "someday");
        // Equal dates compare as 0 in both orders. Against the unreadable "someday", compare(a, c)
        // must equal -compare(c, a), so the sort stays consistent.
        assertEquals(0, CreateTimeAscComparator.INSTANCE.compare(a, b));
        assertEquals(0, CreateTimeDescComparator.INSTANCE.compare(a, b));
        assertEquals(-CreateTimeAscComparator.INSTANCE.compare(a, unreadable), CreateTimeAscComparator.INSTANCE.compare(unreadable, a));
        assertEquals(-CreateTimeDescComparator.INSTANCE.compare(a, unreadable), CreateTimeDescComparator.INSTANCE.compare(unreadable, a));
    }

    @Test
    public void aDocumentWithNoPicturesLeftStillShows() {
        // A document with no pictures still binds a row that shows its name.
        store(document("Empty", "2026-01-01 08:00:00"));
        home = start(BubbleMainActivity.class);
        assertEquals("Empty", ((TextView) ((RecyclerView) home.findViewById(R.id.recycleView))
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.pdf_name)).getText().toString());
    }

    @Test
    public void tapAfterASortOpensThatDocumentsDetails() {
        openHome();
        // After the newest-first sort, row 0 is New, which is stored at index 1; pos 1 shows the
        // tap maps to the store index, not the row.
        popupRow(R.id.textView8);
        pdfAdapter().listener.onItemClick(pdfAdapter().getItems(), 0);
        Intent details = next();
        assertEquals(BubblePdfDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(1, details.getIntExtra("pos", -1));
    }

    @Test
    public void selectModeCountsDocumentsAndSetsShareAndDelete() {
        openHome();
        // Select mode shows the lin1 bar.
        popupRow(R.id.choice);
        TextView share = home.findViewById(R.id.share_click);
        TextView delete = home.findViewById(R.id.delete_click);
        int active = home.getColor(R.color.ff208);
        int grey = home.getColor(R.color.ff999);
        assertEquals(View.VISIBLE, home.findViewById(R.id.lin1).getVisibility());

        // In these steps share is active only with exactly one selected, delete is active with one
        // or two, and both go grey at zero.
        toggle(0);
        assertEquals("Check(1)", title());
        assertEquals(active, share.getCurrentTextColor());
        assertEquals(active, delete.getCurrentTextColor());
        toggle(1);
        assertEquals("Check(2)", title());
        assertEquals(grey, share.getCurrentTextColor());
        assertEquals(active, delete.getCurrentTextColor());
        toggle(0);
        toggle(1);
        assertEquals(grey, share.getCurrentTextColor());
        assertEquals(grey, delete.getCurrentTextColor());

        // Select-all marks only the three documents, never the placeholders.
        home.findViewById(R.id.home_all).performClick();
        assertEquals(3, pdfAdapter().getItems().stream().filter(PdfListBean::getChoosePdf).count());
        assertEquals("Check(3)", title());
        View done = home.findViewById(R.id.home_done);
        // Done must sit to the right of the title.
        assertTrue(done.getLeft() >= home.findViewById(R.id.textView6).getRight());
        // Leaving select mode restores "Documents(3)" and hides lin1.
        done.performClick();
        assertEquals("Documents(3)", title());
        assertEquals(View.INVISIBLE, home.findViewById(R.id.lin1).getVisibility());
    }

    /**
     * The row must already be laid out, since it is reached through its view holder.
     */
    private void toggle(int position) {
        RecyclerView list = home.findViewById(R.id.recycleView);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The next frame lays the list out again.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    @Test
    public void deleteRemovesTheSelectedDocumentsOnly() {
        openHome();
        popupRow(R.id.choice);
        // Row 1 here is New, the second stored; delete leaves Old and Mid in store order and six
        // cards, two documents plus four placeholders.
        toggle(1);
        home.findViewById(R.id.delete_click).performClick();
        List<PdfListBean> stored = HomeListStore.getPdfList();
        assertEquals(2, stored.size());
        assertEquals("Old", stored.get(0).getPdfName());
        assertEquals("Mid", stored.get(1).getPdfName());
        assertEquals(6, pdfAdapter().getItemCount());
    }

    @Test
    public void sharingAPdfOpensItInAViewerThroughTheFileProvider() throws Exception {
        // An empty PDF is enough. launch is used so the screen can be paused and resumed after
        // sharing.
        File pdf = new File(app.getFilesDir(), "pdf/2026-01-01-08-00-00+Old.pdf");
        pdf.getParentFile().mkdirs();
        pdf.createNewFile();
        List<cn.velrevia.endeavor.bubble.bubble_bean.PdfChooseBean> pages = new ArrayList<>();
        pages.add(new cn.velrevia.endeavor.bubble.bubble_bean.PdfChooseBean(false, "/p/1.jpg"));
        store(new PdfListBean(null, null, pdf.getAbsolutePath(), "Old", "2026-01-01 08:00:00", 1, pages, false));
        ActivityController<BubbleMainActivity> controller = launch(BubbleMainActivity.class, new Intent(app, BubbleMainActivity.class));
        home = controller.get();
        popupRow(R.id.choice);
        toggle(0);
        home.findViewById(R.id.share_click).performClick();
        Intent view = next();
        // Share opens the PDF for viewing through a content URI from the app's FileProvider
        // authority.
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals("content", view.getData().getScheme());
        assertEquals("cn.velrevia.endeavor.FileProvider", view.getData().getAuthority());

        // Back from the viewer, select mode starts at zero and Share has nothing to send.
        controller.pause().resume();
        popupRow(R.id.choice);
        assertEquals("Check(0)", title());
        home.findViewById(R.id.share_click).performClick();
        assertNull(next());
    }

    @Test
    public void qrTabShowsTheHistoryOrTheEmptyText() {
        // With nothing stored, the QR tab shows the empty layout and the tv_40 text.
        home = start(BubbleMainActivity.class);
        home.findViewById(R.id.scan_click).performClick();
        assertEquals(View.VISIBLE, home.findViewById(R.id.no_list_lin).getVisibility());
        assertEquals(home.getString(R.string.tv_40), ((TextView) home.findViewById(R.id.no_list_tv)).getText().toString());

        List<QrListBean> qr = new ArrayList<>();
        qr.add(new QrListBean("Txt", "2026-01-02", "hello", false));
        qr.add(new QrListBean("Txt", "2026-01-03", "world", false));
        // Tapping the tab again reloads the saved history and hides the empty layout.
        HomeListStore.saveQrList(qr);
        home.findViewById(R.id.scan_click).performClick();
        QrListAdapter adapter = (QrListAdapter) ((RecyclerView) home.findViewById(R.id.recycleView)).getAdapter();
        assertEquals(2, adapter.getItemCount());
        assertEquals(View.INVISIBLE, home.findViewById(R.id.no_list_lin).getVisibility());

        // Tapping item 1 opens the result screen with isTure set and that item's text, "world".
        adapter.listener.onClick(adapter.items, 1);
        Intent result = next();
        assertEquals(BubbleScanResultActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(result.getBooleanExtra("isTure", false));
        assertEquals("world", result.getStringExtra("rawValue"));

        // In the QR tab the more button enters select mode; share sends the text.
        home.findViewById(R.id.mainMore).performClick();
        // Selecting item 0 makes share send its text "hello" through a chooser.
        adapter.listener.onSelect(adapter.items, 0);
        home.findViewById(R.id.share_click).performClick();
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("hello", chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
        // Pressing more again resets the count to zero, after which share starts nothing.
        home.findViewById(R.id.mainMore).performClick();
        assertEquals("Check(0)", title());
        home.findViewById(R.id.share_click).performClick();
        assertNull(next());
    }

    @Test
    public void searchAndSettingsOpenTheirScreens() {
        openHome();
        home.findViewById(R.id.home_search_click).performClick();
        Intent search = next();
        assertEquals(BubbleSearchActivity.class.getName(), search.getComponent().getClassName());
        // Search is opened with isFile set; textView7 in the popup opens settings.
        assertTrue(search.getBooleanExtra("isFile", false));
        popupRow(R.id.textView7);
        assertEquals(BubbleSetUpActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void scanButtonWithPermissionsShowsTheScanMenu() {
        // With every requested permission granted, the scan button opens the menu without asking.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        openHome();
        home.findViewById(R.id.imageView2).performClick();
        wait(1);
        assertEquals(View.VISIBLE, home.findViewById(R.id.pdf_scan_click).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.image).getVisibility());
        home.findViewById(R.id.pdf_scan_click).performClick();
        // The PDF row opens the camera and hides the QR row, so the menu is opened again before
        // the QR row is tapped.
        assertEquals(BubbleCameraActivity.class.getName(), next().getComponent().getClassName());
        assertEquals(View.INVISIBLE, home.findViewById(R.id.qr_scan_click).getVisibility());
        home.findViewById(R.id.imageView2).performClick();
        wait(1);
        home.findViewById(R.id.qr_scan_click).performClick();
        assertEquals(BubbleQrCameraActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void scanButtonWithPermissionsRefusedSaysSo() {
        openHome();
        home.findViewById(R.id.imageView2).performClick();
        idle();
        // Replays the request Robolectric recorded with the same code, answering denied for each
        // permission.
        int code = shadowOf(home).getLastRequestedPermission().requestCode;
        String[] asked = shadowOf(home).getLastRequestedPermission().requestedPermissions;
        int[] results = new int[asked.length];
        java.util.Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        home.onRequestPermissionsResult(code, asked, results);
        idle();
        assertEquals("permission failed", ShadowToast.getTextOfLatestToast());
        // A denial shows "permission failed" and the scan menu stays hidden.
        assertFalse(home.findViewById(R.id.pdf_scan_click).isShown());
    }

    @Test
    public void nativeAdFillsTheHomeFrame() {
        openHome();
        // Idles before and after the tab tap so the ad's posted work runs and the home frame
        // becomes visible.
        idle();
        home.findViewById(R.id.file_click).performClick();
        idle();
        assertEquals(View.VISIBLE, home.findViewById(R.id.home_frameLayout).getVisibility());
    }
}
