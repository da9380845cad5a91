/*
 * Robolectric tests of the search screen and the settings screen. The search screen's isFile extra
 * chooses between searching stored PDF documents by name and stored QR scans by content. Filtering
 * follows each text change at once, so checks read the RecyclerView adapter right after the text
 * is set. Taps are sent through the adapter's listener and checked by the intent they start. The
 * settings tests cover share, privacy, help and close.
 */
package cn.velrevia.endeavor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cn.velrevia.endeavor.bubble.bubble_ac.BubblePdfDetailsActivity;
import cn.velrevia.endeavor.bubble.bubble_ac.BubbleScanResultActivity;
import cn.velrevia.endeavor.bubble.bubble_ac.BubbleSearchActivity;
import cn.velrevia.endeavor.bubble.bubble_ac.BubbleSetUpActivity;
import cn.velrevia.endeavor.bubble.bubble_ac.BubbleWebPrivacyActivity;
import cn.velrevia.endeavor.bubble.bubble_bean.QrListBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Shadows;

import unnamed.HomeListStore;
import unnamed.PdfListAdapter2;
import unnamed.QrListAdapter;

public class SearchAndSettingsTest extends AppHost {

    /**
     * True searches PDF documents; false searches QR scans.
     */
    private BubbleSearchActivity search(boolean pdf) {
        return start(BubbleSearchActivity.class, new Intent(app, BubbleSearchActivity.class).putExtra("isFile", pdf));
    }

    /**
     * The screen reacts to the text change itself, so no key events are needed.
     */
    private static void type(BubbleSearchActivity search, String text) {
        ((EditText) search.findViewById(R.id.editText)).setText(text);
    }

    private static RecyclerView.Adapter<?> list(BubbleSearchActivity search) {
        return ((RecyclerView) search.findViewById(R.id.recycleView)).getAdapter();
    }

    @Test
    public void pdfNamesMatchIgnoringCaseAndATapOpensThatDocument() {
        // Two of the three names contain tax in some case, so the upper-case query has to match
        // both.
        store(document("Tax 2025", "2026-01-01 08:00:00", "/p/1.jpg"), document("Holiday", "2026-01-02 08:00:00", "/p/2.jpg"),
                document("tax 2026", "2026-01-03 08:00:00", "/p/3.jpg"));
        BubbleSearchActivity search = search(true);
        type(search, "TAX");
        PdfListAdapter2 adapter = (PdfListAdapter2) list(search);
        assertEquals(2, adapter.getItemCount());
        assertEquals(1, adapter.getItemViewType(1));
        // When there are matches, the empty-list view is INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, search.findViewById(R.id.no_list_lin).getVisibility());

        // Row 1 of the filtered list is the second match. The pos passed on is its index among all
        // stored documents, 2, not its filtered index 1.
        adapter.listener.onItemClick(adapter.getItems(), 1);
        Intent details = next();
        assertEquals(BubblePdfDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(2, details.getIntExtra("pos", -1));

        type(search, "nothing like it");
        assertEquals(0, adapter.getItemCount());
        assertEquals(View.VISIBLE, search.findViewById(R.id.no_list_lin).getVisibility());
        type(search, "tax");
        // An emptied query shows no rows rather than the whole list, even right after a query that
        // matched.
        type(search, "");
        assertEquals(0, adapter.getItemCount());
    }

    @Test
    public void qrContentsMatchAndATapOpensTheResult() {
        List<QrListBean> qr = new ArrayList<>();
        qr.add(new QrListBean("Txt", "2026-01-02", "https://Example.org", false));
        qr.add(new QrListBean("Txt", "2026-01-03", "plain words", false));
        HomeListStore.saveQrList(qr);
        BubbleSearchActivity search = search(false);
        // Lower-case text matches the mixed-case content, so QR content matching also ignores
        // case.
        type(search, "example");
        QrListAdapter adapter = (QrListAdapter) list(search);
        assertEquals(1, adapter.getItemCount());
        adapter.listener.onClick(adapter.items, 0);
        Intent result = next();
        assertEquals(BubbleScanResultActivity.class.getName(), result.getComponent().getClassName());
        // A result opened from search is marked with isTure, so the result screen does not store
        // it again.
        assertTrue(result.getBooleanExtra("isTure", false));
        assertEquals("https://Example.org", result.getStringExtra("rawValue"));
        search.findViewById(R.id.cancel_click).performClick();
        assertTrue(search.isFinishing());
    }

    @Test
    public void settingsShareSendsTheAppThroughTheChooser() {
        BubbleSetUpActivity settings = start(BubbleSetUpActivity.class);
        settings.findViewById(R.id.setting_share).performClick();
        Intent share = next();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The shared text is only checked for containing the app's package name.
        assertTrue(share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT).contains("cn.velrevia.endeavor"));
    }

    @Test
    public void settingsPrivacyShowsThePolicyPageWhoseCloseLeaves() {
        BubbleSetUpActivity settings = start(BubbleSetUpActivity.class);
        settings.findViewById(R.id.setting_privacy).performClick();
        Intent privacy = next();
        assertEquals(BubbleWebPrivacyActivity.class.getName(), privacy.getComponent().getClassName());
        BubbleWebPrivacyActivity page = start(BubbleWebPrivacyActivity.class, privacy);
        // The privacy page loads the bundled privacy HTML asset into its WebView, read back
        // through Robolectric's shadow.
        assertEquals("file:///android_asset/privacy.html", Shadows.shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        page.findViewById(R.id.close).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void settingsHelpOpensTheHelpPage() {
        start(BubbleSetUpActivity.class).findViewById(R.id.setting_help).performClick();
        Intent help = next();
        assertEquals(BubbleWebPrivacyActivity.class.getName(), help.getComponent().getClassName());
        // Help reuses the same page class and passes its asset address in the url extra. Only the
        // intent is checked here; the page is not started.
        assertEquals("file:///android_asset/help.html", help.getStringExtra("url"));
    }

    @Test
    public void settingsCloseLeaves() {
        BubbleSetUpActivity settings = start(BubbleSetUpActivity.class);
        settings.findViewById(R.id.setting_close).performClick();
        assertTrue(settings.isFinishing());
    }
}
