/*
 * Keeps daily counts of ad clicks and shows in HomeListStore, one JSON record per ad name plus a
 * record under "all" that holds the totals for every ad. It checks these counts against limits
 * taken from ResultNotifier's screen bean. Every read goes through getEntity, which replaces a
 * record from an earlier day with zeroed counts, so all limits apply per local calendar day.
 * trackAdEvent records one event in both records and then logs them, while isAdAllowed and
 * getAdUnitId only see placements whose adCondition is 1.
 */
package unnamed;

import kotlin.text.StringsKt;

import cn.velrevia.endeavor.bubble.bubble_bean.AdMob;
import cn.velrevia.endeavor.bubble.bubble_bean.AdScreenBean;
import cn.velrevia.endeavor.bubble.bubble_bean.AdvertisingEntity;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class AdManager {
    //单例
    public static final AdManager INSTANCE = new AdManager();

    // 获取广告实体（带每日数据清零）
    public final AdvertisingEntity getEntity(String adName) {
        // Formatted in the default time zone, so counts reset when the local date changes.
        String now = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        String cache = (String)HomeListStore.INSTANCE.getValue(adName, "");
        AdvertisingEntity entity = new Gson().fromJson(cache, new AdvertisingEntityType().getType());

        // A missing record, or one whose date string differs from today (case-sensitive compare),
        // is replaced by zeroed counts and saved at once; e.g. a record with 7 clicks from the
        // previous day comes back with 0 clicks and 0 shows.
        if(entity == null || !StringsKt.equals(entity.getAdDate(), now, false)){
            entity = new AdvertisingEntity();
            entity.setAdDate(now);
            entity.setAdClick(0);
            entity.setAdShow(0);
            HomeListStore.INSTANCE.putValue(adName, new Gson().toJson(entity));
        }
        return entity;
    }

    // 增加计数（传入 isClick 来区分是点击还是展示）
    public final void incrementCount(String adName, boolean isClick) {
        // getEntity resets a stale record first, so the saved count is today's count plus one, and
        // the whole record is rewritten as JSON.
        AdvertisingEntity entity = getEntity(adName);

        if (isClick) {
            entity.setAdClick(entity.getAdClick() + 1);
        } else {
            entity.setAdShow(entity.getAdShow() + 1);
        }

        HomeListStore.INSTANCE.putValue(adName, new Gson().toJson(entity));
    }

    /**
     * 检查广告是否可以展示/点击
     * 逻辑：全局总量未超标 且 任一指定名称的广告未超标
     */
    public final boolean isAdAllowed(String... names) {
        // The "all" record is fed by trackAdEvent for every ad name.
        AdvertisingEntity summary = getEntity("all");
        AdScreenBean screenBean = ResultNotifier.INSTANCE.getScreenBean();

        // 1. 检查全局阈值
        boolean isGlobalAllowed = screenBean != null &&
                (screenBean.getAd_all_click() > summary.getAdClick() &&
                        screenBean.getAd_all_show() > summary.getAdShow());

        // Both global limits must be strictly above today's totals, and with no screen bean
        // nothing is allowed; e.g. an ad_all_click of 10 with 10 clicks recorded blocks every ad.
        if (!isGlobalAllowed) {
            return false;
        }


        // Returns true at the first name whose placement is active and whose click and show limits
        // both exceed its own counts; an empty name list, or no name passing, gives false.
        // getEntity here may also save a reset record for each name checked.
        for (String name:names){
            // 2. 检查具体广告位阈值
            AdMob item = findAdMob(name);
            AdvertisingEntity detail = getEntity(name);

            if (item != null && item.getAdCondition() == 1 ) {
                 if (item.getAdClick() > detail.getAdClick() && item.getAdShow() > detail.getAdShow()){
                     return true;
                 }
            }
        }

        return false;
    }

    /**
     * 打印日志记录使用次数
     */


    public final void logStats(String name ) {
        AdScreenBean item = ResultNotifier.INSTANCE.getScreenBean();
        AdvertisingEntity summary = getEntity("all");
        // Each figure is logged as limit///count, with "null" in place of a limit when no screen
        // bean is loaded.
        AdLog.INSTANCE.log("", ("日期："+ summary.getAdDate() +"总点击:" + (item != null ? item.getAd_all_click() : null) + "///" + summary.getAdClick() +
                ":总展示:"+ (item != null ? item.getAd_all_show() : null) + "///" + summary.getAdShow()));
        //具体广告
        AdMob detailItem = findAdMob(name);
        AdvertisingEntity detailSummary = getEntity(name);

        AdLog.INSTANCE.log("", ( name + ":点击:" + (detailItem != null ? detailItem.getAdClick() : null) + "///" + detailSummary.getAdClick() +
                ":展示:"+ (detailItem != null ? detailItem.getAdShow() : null) + "///" + detailSummary.getAdShow()));

    }

    /**
     * 调用此方法来追踪一次广告行为
     *
     * @param adName      广告位标识
     * @param isClick     true为点击，false为展示
     */
    public final void trackAdEvent(String adName,boolean isClick) {
        // 逻辑 A：无论哪个广告，统计进全局总数
        incrementCount("all", isClick);

        // 逻辑 B：统计进该广告个人的历史记录
        incrementCount(adName, isClick);

        // Logged after both increments, so the figures include this event.
        logStats(adName);
    }




    /**
     * Picks the ad unit id string by the placement's kind: native, result-page native,
     * interstitial or open. Since findAdMob matches the designation to name, the switch in effect
     * runs on name; a name with no active placement or not listed below gives null.
     */
    public final String getAdUnitId(String name){
        String key = null;
        AdMob item = findAdMob(name);
        if (item != null) {
            switch (item.getAdDesignation()) {
                case "bubble_home_native_screen": {//首页 Native
                    key = "YOUR_NATIVE_AD_UNIT_ID";
                }
                break;
                case "bubble_pdf_details_native_screen": {//PDF 详情 Native
                    key = "YOUR_NATIVE_AD_UNIT_ID";
                }
                break;
                case "bubble_pdf_details_save_insert_screen": {//PDF 详情 保存后 Insert
                    key = "YOUR_INTERSTITIAL_AD_UNIT_ID";
                }
                break;
                case "bubble_edit_photo_native_screen": {//编辑图片 Native
                    key = "YOUR_NATIVE_AD_UNIT_ID";
                }
                break;
                case "bubble_create_pdf_save_insert_screen": {//创建pdf 保存后 Insert
                    key = "YOUR_INTERSTITIAL_AD_UNIT_ID";
                }
                break;
                case "bubble_pdf_camera_native_screen": {//pdf拍照 Native
                    key = "YOUR_NATIVE_AD_UNIT_ID";
                }
                break;
                case "bubble_pdf_result_native_screen": {//pdf结果 Native
                    key = "YOUR_RESULT_NATIVE_AD_UNIT_ID";
                }
                break;
                case "bubble_qr_camera_native_screen": {//二维码相机 Native
                    key = "YOUR_NATIVE_AD_UNIT_ID";
                }
                break;
                case "bubble_qr_result_native_screen": {//二维码结果 Native
                    key = "YOUR_RESULT_NATIVE_AD_UNIT_ID";
                }
                break;
                case "bubble_qr_success_insert_screen": {//二维码成功 Inter
                    key = "YOUR_INTERSTITIAL_AD_UNIT_ID";
                }
                break;
                case "bubble_cold_open_screen": {//冷开屏 Open
                    key = "YOUR_OPEN_AD_UNIT_ID";
                }
                break;
                case "bubble_cold_insert_screen": {//冷插屏 Inter
                    key = "YOUR_INTERSTITIAL_AD_UNIT_ID";
                }
                break;
                case "bubble_warm_insert_screen": {//热插屏 Inter
                    key = "YOUR_INTERSTITIAL_AD_UNIT_ID";
                }
                break;
                case "bubble_warm_open_screen": {//热开屏 Open
                    key = "YOUR_OPEN_AD_UNIT_ID";
                }
                break;
                default:
                    key = null;
                    break;
            }
        }
        return  key;
    }



    /**
     * Returns the first placement whose designation equals name and whose adCondition is 1; with
     * no screen bean, an empty list or no match it returns null.
     */
    public final AdMob findAdMob(String name) {
        List<AdMob> collection = null;
        AdScreenBean screenBean = ResultNotifier.INSTANCE.getScreenBean();
        if (screenBean != null) {
            collection = screenBean.getAdMobList();
        }
        AdMob adMob = null;
        if (!(collection == null || collection.isEmpty())) {
            for (AdMob el : collection) {
                if (name.equals(el.getAdDesignation()) && el.getAdCondition() ==1){
                    adMob = el;
                    break;
                }
            }
        }
        return adMob;
    }


}
