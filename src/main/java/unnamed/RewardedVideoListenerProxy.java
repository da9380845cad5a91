/*
 * Forwards each listener callback across an IBinder. Each method gets a parcel from the base
 * class, writes any arguments, and calls transact with its own fixed code. The codes are 1 loaded,
 * 2 opened, 3 video started, 4 closed, 5 rewarded, 6 video completed, 7 failed to load and 8 left
 * application. The descriptor string passed to the base constructor names the remote interface,
 * and the receiving side must decode each code with the same payload layout.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

/**
 * A client-side proxy object that wraps a {@link android.os.IBinder} and interacts with it via
 * IPC.
 */
public final class RewardedVideoListenerProxy extends RemoteProxyBase2 implements RewardedVideoListener {
  public RewardedVideoListenerProxy(IBinder impl) {
    super(impl, "com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdListener");
  }

  @Override
  public final void onVideoCompleted() {
    Parcel parcel = obtainParcel();
    transact(6, parcel);
  }

  @Override
  public final void onAdFailedToLoad(int errorCode) {

    Parcel parcel = obtainParcel();
    // The only callback that carries a primitive payload: the error code as a single int.
    parcel.writeInt(errorCode);
    transact(7, parcel);
  }

  @Override
  public final void onAdOpened() {

    Parcel parcel = obtainParcel();
    transact(2, parcel);
  }

  @Override
  public final void onVideoStarted() {

    Parcel parcel = obtainParcel();
    transact(3, parcel);
  }

  @Override
  public final void onRewarded(RewardItem rewardItem) {

    Parcel parcel = obtainParcel();
    // RewardItemParcelable flattens the reward item, so the receiver must read it back in that
    // same layout.
    RewardItemParcelable.writeToParcel(parcel, rewardItem);
    transact(5, parcel);
  }

  @Override
  public final void onAdLeftApplication() {

    Parcel parcel = obtainParcel();
    transact(8, parcel);
  }

  @Override
  public final void onAdClosed() {

    Parcel parcel = obtainParcel();
    transact(4, parcel);
  }

  @Override
  public final void onAdLoaded() {

    Parcel parcel = obtainParcel();
    transact(1, parcel);
  }
}
