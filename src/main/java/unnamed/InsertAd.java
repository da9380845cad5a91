package unnamed;

import android.app.Activity;

import java.math.BigDecimal;
import java.util.Currency;

public final class InsertAd  {

    public P8P82aPP loadedAd;
    public long loadedTime;
    public final ssxa2xa2P loadListener;
    public final P22x fullScreenCallback;
    public AdDismissCallback dismissCallback;
    public Activity activity;
    public String name;
    public String id;
    public boolean loading;

    public InsertAd( Activity act,  String name,  String id) {
        super();
        a88x8288s.x2a(act, "activity");
        a88x8288s.x2a(name, "name");
        a88x8288s.x2a(id, "");
        this.loadListener = new ssxa2xa2P() {
            public void onAdLoaded(P8P82aPP it) {
                a88x8288s.x2a(it, "");
                AppLogger.INSTANCE.log("", "" + InsertAd.getName(InsertAd.this));
                InsertAd.setLoading(InsertAd.this, false);
                InsertAd.setLoadedAd(InsertAd.this, it);
                InsertAd.setLoadedTime(InsertAd.this, System.currentTimeMillis());
                P8P82aPP loadedAd = InsertAd.getLoadedAd(InsertAd.this);
                if (loadedAd != null) {
                    loadedAd.sax(InsertAd.this.getFullScreenCallback());
                }

                P8P82aPP ad = InsertAd.getLoadedAd(InsertAd.this);
                if (ad != null) {
                    ad.setOnPaidEventListener(InsertAd.this.getPaidEventListener());
                }

                InsertAd.this.notifyCallback();
            }

            @Override
            public void ssx28( PaaaPxsss it) {
                a88x8288s.x2a(it, "");
                AppLogger.INSTANCE.log("", "" + InsertAd.getName(InsertAd.this) + "" + it.sax());
                InsertAd.setLoading(InsertAd.this, false);
                InsertAd.setLoadedAd(InsertAd.this, null);
                InsertAd.this.notifyCallback();
            }

            @Override
            public void P2x2s(Object p0) {
                P8P82aPP ad = (P8P82aPP) p0;
                onAdLoaded(ad);
            }

        };

        this.fullScreenCallback = (new P22x() {
            @Override
            public void x2a() {
                InsertAd.setLoadedAd(InsertAd.this, null);
            }

            @Override
            public void xs2aas() {
                AppLogger.INSTANCE.log("", "" + InsertAd.getName(InsertAd.this));
                ImagePdfUtils.INSTANCE.setExportEnabled(true);
                String name = InsertAd.getName(InsertAd.this);
                if (name != null) {
                    AdManager.INSTANCE.trackAdEvent(name, false);
                }

                Activity act = InsertAd.getActivity(InsertAd.this);
                if (act != null) {
                    name = InsertAd.getName(InsertAd.this);
                    if (name != null) {
                        AdScreenManager.INSTANCE.loadInsertAd(act, name);
                    }
                }

            }

            @Override
            public void sax( xx it) {
                a88x8288s.x2a(it, "");
                InsertAd.setLoadedAd(InsertAd.this, null);
                InsertAd.setDismissCallback(InsertAd.this, null);
            }

            @Override
            public void P2x2s() {
                ImagePdfUtils.INSTANCE.setExportEnabled(false);
                InsertAd.setLoadedAd(InsertAd.this, null);
            }

            @Override
            public void ssx28() {
                AppLogger.INSTANCE.log("", "" + InsertAd.getName(InsertAd.this));
                InsertAd.setLoadedAd(InsertAd.this, null);
                ImagePdfUtils.INSTANCE.setDebugMode(true);
                String name = InsertAd.getName(InsertAd.this);
                if (name != null) {
                    AdManager.INSTANCE.trackAdEvent(name, true);
                }


                AdDismissCallback dismissCallback = InsertAd.getDismissCallback(InsertAd.this);
                if (dismissCallback != null) {
                    dismissCallback.onAdDismissed();
                }

            }
        });
        this.paidEventListener = ps -> onPaidEvent(act, ps);
        this.activity = act;
        this.name = name;
        this.id = id;
        AppLogger.INSTANCE.log("", name + ":::" + id);
        this.loading = true;
        s2PP8xxs request = (new s2PP8xxs.ssx28()).sax();
        a88x8288s.xs2aas(request, "build(...)");
        P8P82aPP.P2x2s(act, id, request, this.loadListener);
    }

    public static final void setDismissCallback(InsertAd $this, AdDismissCallback callback) {
        $this.dismissCallback = callback;
    }

    public static final Activity getActivity(InsertAd $this) {
        return $this.activity;
    }

    public static final void setLoadedTime(InsertAd $this, long time) {
        $this.loadedTime = time;
    }

    public static final void setLoading(InsertAd $this, boolean value) {
        $this.loading = value;
    }

    public static final void setLoadedAd(InsertAd $this, P8P82aPP ad) {
        $this.loadedAd = ad;
    }

    public static final String getName(InsertAd $this) {
        return $this.name;
    }

    public static final P8P82aPP getLoadedAd(InsertAd $this) {
        return $this.loadedAd;
    }





    public final PaxP2ss2P paidEventListener;


    public static final void onPaidEvent( Activity $activity,  x8xPs2 it) {
        a88x8288s.x2a($activity, "$activity");
        a88x8288s.x2a(it, "");
        xPa2a.P2x2s.P2Paa($activity)
                .sax((new BigDecimal(it.P2x2s()))
                .divide(new BigDecimal("")), Currency.getInstance(it.ssx28()));
    }

    public static final AdDismissCallback getDismissCallback(InsertAd $this) {
        return $this.dismissCallback;
    }

    public final boolean isAdAvailable(boolean first) {
        // A loaded ad is treated as expired 2,500,000 ms after it was loaded.
        if (first) {
            if (this.loading || this.loadedAd == null || System.currentTimeMillis() - this.loadedTime > 2500000L) {
                return false;
            }
        } else if (!this.loading && (this.loadedAd == null || System.currentTimeMillis() - this.loadedTime > 2500000L)) {
            return false;
        }

        return true;
    }

    public final void notifyCallback() {
        if (loadedAd != null &&  this.dismissCallback != null) {
            if (this.dismissCallback != null) {
                AdDismissCallback callback = this.dismissCallback;
                if (callback != null) {
                    callback.onAdReady(true);
                }
            }

            this.dismissCallback = null;
            Activity act = this.activity;
            if (act != null) {
                P8P82aPP ad = this.loadedAd;
                if (ad != null) {
                    ad.x2a(act);
                    return;
                }
            }
        } else if (this.dismissCallback != null) {
            AdDismissCallback callback = this.dismissCallback;
            if (callback != null) {
                callback.onAdReady(false);
            }

            this.dismissCallback = null;
        }

    }

    public final void clearCallback() {
        this.dismissCallback = null;
    }

    public final void load( Activity act,  String name,  AdDismissCallback adScreenInsertAdCall,  String id) {
        a88x8288s.x2a(act, "activity");
        a88x8288s.x2a(name, "name");
        a88x8288s.x2a(adScreenInsertAdCall, "adScreenInsertAdCall");
        a88x8288s.x2a(id, "");
        this.activity = act;
        this.name = name;
        this.id = id;
        this.dismissCallback = adScreenInsertAdCall;
        if (this.loadedAd != null) {
            this.notifyCallback();
        } else if (adScreenInsertAdCall != null && !adScreenInsertAdCall.waitsForLoad()) {
            if (this.dismissCallback != null) {
                AdDismissCallback callback = this.dismissCallback;
                if (callback != null) {
                    callback.onAdReady(false);
                }
            }

            this.dismissCallback = null;
        }

    }

    public final P22x getFullScreenCallback() {
        return this.fullScreenCallback;
    }

    public final PaxP2ss2P getPaidEventListener() {
        return this.paidEventListener;
    }
}
