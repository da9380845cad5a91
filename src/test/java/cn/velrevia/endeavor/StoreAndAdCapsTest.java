/*
 * Tests of HomeListStore persistence and of AdManager's daily caps, with configs pushed through
 * ResultNotifier. Each placement keeps a dated show and click record in HomeListStore, and a
 * record under the key all counts across placements. isAdAllowed checks the placement's cap and
 * the global one, and a record from an earlier day reads as zero.
 */
package cn.velrevia.endeavor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.velrevia.endeavor.bubble.bubble_bean.PdfListBean;
import cn.velrevia.endeavor.bubble.bubble_bean.QrListBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import unnamed.AdManager;
import unnamed.HomeListStore;
import unnamed.ResultNotifier;

public class StoreAndAdCapsTest extends AppHost {

    @Test
    public void listsSurviveSaveAndRead() {
        store(document("File 1", "2026-01-02 10:00:00", "/a.jpg", "/b.jpg"));
        List<QrListBean> qr = new ArrayList<>();
        qr.add(new QrListBean("Txt", "2026-01-02", "hello", false));
        HomeListStore.saveQrList(qr);

        PdfListBean pdf = HomeListStore.getPdfList().get(0);
        assertEquals("File 1", pdf.getPdfName());
        assertEquals("/b.jpg", pdf.getPictureListPath().get(1).getPicturePath());
        assertEquals("hello", HomeListStore.getQrList().get(0).getContent());
        assertEquals(1, HomeListStore.getPdfList().size());
    }

    @Test
    public void withoutPreferencesReadsGiveTheDefaults() {
        // With no preferences object, reads fall back to empty lists and the given default instead
        // of failing.
        HomeListStore.preferences = null;
        assertTrue(HomeListStore.getPdfList().isEmpty());
        assertTrue(HomeListStore.getQrList().isEmpty());
        assertFalse((Boolean) HomeListStore.getValue("start_open", false));
    }

    @Test
    public void placementCapIsStrict() {
        // Here the show cap is 2 and the click cap 1. After one show, 1 is below 2 and ads are
        // allowed; after two, 2 is not below 2 and the placement is blocked.
        ResultNotifier.INSTANCE.notify(config(2, 1));
        assertTrue(AdManager.INSTANCE.isAdAllowed("bubble_home_native_screen"));
        AdManager.INSTANCE.trackAdEvent("bubble_home_native_screen", false);
        assertTrue(AdManager.INSTANCE.isAdAllowed("bubble_home_native_screen"));
        AdManager.INSTANCE.trackAdEvent("bubble_home_native_screen", false);
        assertFalse(AdManager.INSTANCE.isAdAllowed("bubble_home_native_screen"));
        // Another placement is under its own cap; one of several names is enough.
        assertTrue(AdManager.INSTANCE.isAdAllowed("bubble_home_native_screen", "bubble_qr_result_native_screen"));
        // One click reaches the click cap of 1 and blocks this placement.
        AdManager.INSTANCE.trackAdEvent("bubble_qr_result_native_screen", true);
        assertFalse(AdManager.INSTANCE.isAdAllowed("bubble_qr_result_native_screen"));
    }

    @Test
    public void globalCapBlocksEveryPlacement() {
        // The replace works only if the config text holds the global show cap exactly as written.
        // Lowering it to 1 lets a single show anywhere block every placement.
        ResultNotifier.INSTANCE.notify(config(20, 5).replace("\"ad_all_show\":150", "\"ad_all_show\":1"));
        AdManager.INSTANCE.trackAdEvent("bubble_cold_open_screen", false);
        assertFalse(AdManager.INSTANCE.isAdAllowed("bubble_home_native_screen"));
    }

    @Test
    public void disabledOrUnknownPlacementOrNoConfigGetsNoAd() {
        ResultNotifier.INSTANCE.notify(config(20, 5, "bubble_warm_open_screen"));
        assertFalse(AdManager.INSTANCE.isAdAllowed("bubble_warm_open_screen"));
        assertFalse(AdManager.INSTANCE.isAdAllowed("no_such_placement"));
        // An empty config string leaves no placement with an ad.
        ResultNotifier.INSTANCE.notify("");
        assertFalse(AdManager.INSTANCE.isAdAllowed("bubble_home_native_screen"));
    }

    @Test
    public void countsStartAgainOnANewDay() {
        ResultNotifier.INSTANCE.notify(config(1, 1));
        // Both records are dated in the past and are over their caps. On read they are reset for
        // today, so the ad is allowed and the count shown is 0.
        HomeListStore.putValue("bubble_home_native_screen", "{\"adDate\":\"2000-01-01\",\"adClick\":9,\"adShow\":9}");
        HomeListStore.putValue("all", "{\"adDate\":\"2000-01-01\",\"adClick\":99,\"adShow\":999}");
        assertTrue(AdManager.INSTANCE.isAdAllowed("bubble_home_native_screen"));
        assertEquals(0, AdManager.INSTANCE.getEntity("bubble_home_native_screen").getAdShow());
    }
}
