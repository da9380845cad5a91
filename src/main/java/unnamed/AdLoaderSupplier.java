/*
 * Dependency factory that builds an AdLoader from a context, request info and an ad config taken
 * from its providers. Each get() creates a fresh LoaderState and loader, or returns null when the
 * config has no ad options.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbyl;
import com.google.android.gms.internal.ads.zzcbt;

public final class AdLoaderSupplier implements DependencyFactory {

  public final AdLoaderModule loaderFactory;
  public final DependencyProvider contextProvider;
  public final DependencyProvider adRequestProvider;
  public final DependencyProvider contentHolder;
  public final DependencyProvider settingsProvider;

  public AdLoaderSupplier(
      AdLoaderModule loaderFactory,
      DependencyProvider contextProvider,
      DependencyProvider adRequestProvider,
      DependencyProvider contentHolder,
      DependencyProvider settingsProvider) {
    this.loaderFactory = loaderFactory;
    this.contextProvider = contextProvider;
    this.adRequestProvider = adRequestProvider;
    this.contentHolder = contentHolder;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public final Object get() {
    Context context = (Context) contextProvider.get();
    // These casts assume adRequestProvider and contentHolder are these concrete provider types.
    // Any other provider type throws ClassCastException here.
    zzcbt requestInfo = ((RequestInfoProvider) adRequestProvider).provide();
    AdConfig adConfig = ((AdConfigProvider) contentHolder).provide();
    // A new state object is made on every call, so loaders never share it.
    LoaderState state = new LoaderState();
    zzbyl options = adConfig.adOptions;
    AdLoader loader = null;
    // A loader is only created when the config carries ad options.
    if (options != null) {
      AdSlot slot = adConfig.slot;
      // A missing slot passes a null slot id and still builds the loader.
      String slotId = slot == null ? null : slot.id;
      loader = new AdLoader(context, requestInfo, options, slotId, state);
    }
    return loader;
  }
}
