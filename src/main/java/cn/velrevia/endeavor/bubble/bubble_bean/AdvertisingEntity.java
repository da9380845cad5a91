package cn.velrevia.endeavor.bubble.bubble_bean;

/**
 * One day's ad counts of one placement (or of all, under "all"), stored as JSON by AdManager.
 */
public final class AdvertisingEntity {
    private String adDate;
    private int adClick;
    private int adShow;

    public String getAdDate() {
        return adDate;
    }

    public void setAdDate(String adDate) {
        this.adDate = adDate;
    }

    public int getAdClick() {
        return adClick;
    }

    public void setAdClick(int adClick) {
        this.adClick = adClick;
    }

    public int getAdShow() {
        return adShow;
    }

    public void setAdShow(int adShow) {
        this.adShow = adShow;
    }
}
