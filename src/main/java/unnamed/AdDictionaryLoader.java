/*
 * Builds asynchronous ad dictionary loads in two ways. One runs a JSON object through an engine
 * function. The other resolves a zzbwa request with a local producer and falls back to a service
 * call. Every async step runs on the shared executor. loadFromRequest and loadAdDictionary both go
 * through loadInternal and differ only in the producers and final transform they pass. The service
 * behind adSdkProvider is fetched inside the fallback lambda, so it is only obtained when a
 * fallback actually runs.
 */
package unnamed;

import android.content.Context;
import android.os.Binder;

import com.google.android.gms.internal.ads.zzbwa;
import com.google.android.gms.internal.ads.zzcbt;

import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public final class AdDictionaryLoader {

  public final TaskExecutor executor;
  public final DictionarySource dictionaryCreator;
  public final LazyProvider adSdkProvider;
  public final ResponseListener responseListener;
  public final Context context;
  public final zzcbt requestInfo;

  public AdDictionaryLoader(
      TaskExecutor executor,
      DictionarySource dictionaryCreator,
      LazyProvider adSdkProvider,
      ResponseListener responseListener,
      Context context,
      zzcbt requestInfo) {
    this.executor = executor;
    this.dictionaryCreator = dictionaryCreator;
    this.adSdkProvider = adSdkProvider;
    this.responseListener = responseListener;
    this.context = context;
    this.requestInfo = requestInfo;
  }

  public final AsyncResult loadFromJson(JSONObject dictionaryData) {
    Context context = this.context;
    zzcbt requestInfo = this.requestInfo;
    ResponseListener responseListener = this.responseListener;

    // The engine function is created on each call from the current context, request info and
    // listener. It is then applied to the JSON once the immediate future below resolves.
    ValueLookup dictionaryScope = AppContainer.instance()
        .createEngine(context, requestInfo, responseListener)
        .createFunction(
            "AFMA_getAdDictionary",
            JsonAdapters.REQUEST,
            AdDictionary::new);
    return FutureOps.transformAsync(
        ChainableFuture.from(
            FutureOps.immediate(dictionaryData)
        ),
        dictionaryScope,
        executor);
  }

  public final AsyncResult loadFromRequest(zzbwa request) {
    ResponseTransform transform = ResponseTransform.INSTANCE;
    // Both producers key on x28. The local dictionary lookup runs first, and the service call runs
    // only after an AdLoadException.
    return loadInternal(
        request,
        (zzbwa result) -> dictionaryCreator.lookup(result.x28),
        (zzbwa result) -> ((AdRequestService) adSdkProvider.get()).loadByKey(result.x28),
        transform);
  }

  // Tries the cached producer first and falls back to the uncached one on AdLoadException.
  public final AsyncResult loadInternal(
      zzbwa adConfig,
      RequestFunction cachedProducer,
      RequestFunction uncachedProducer,
      AsyncTransform finalProcessor) {
    AsyncResult dictionarySource;
    String osKey = adConfig.xs2PPs;
    AppContainer.prepare();
    if (TextChecks.isEmpty(osKey)) {
      // Error code 1 is an invalid request: there is no key to look up.
      dictionarySource = FutureOps.failed(new AdLoadException("Invalid request (1)"));
    } else {
      // An ExecutionException from the cached lookup is passed through ExecutionErrorMapper.
      // Whatever that mapper yields decides whether the AdLoadException fallback below triggers.
      AsyncResult cacheLookup = cachedProducer.apply(adConfig);
      Class<ExecutionException> type = ExecutionException.class;
      ExecutionErrorMapper errorTransform = ExecutionErrorMapper.INSTANCE;
      TaskExecutor executor = this.executor;
      dictionarySource = FutureOps.catchingAsync(cacheLookup, type, errorTransform, executor);
    }
    // finalProcessor runs only when the lookup succeeds. A failed lookup skips it and goes
    // straight to the catch below.
    AsyncResult cacheLoad = FutureOps.transformAsync(
        ChainableFuture.from(dictionarySource),
        finalProcessor,
        executor);
    // Catches an AdLoadException from the lookup or from finalProcessor, so an empty xs2PPs also
    // ends here. In that case the failed future skips the transform, then the uncached producer
    // runs and its result goes through finalProcessor. Other exception types propagate unchanged.
    AsyncResult fallbackLoad = FutureOps.catchingAsync(
        cacheLoad,
        AdLoadException.class,
        error -> FutureOps.transformAsync(uncachedProducer.apply(adConfig), finalProcessor, executor),
        executor
    );
    return fallbackLoad;
  }

  public final AsyncResult loadAdDictionary(zzbwa context) {
    RequestTransform storageExecutor = new RequestTransform(context);
    DictionarySource executorConfig = dictionaryCreator;
    // Read here, inside the binder call; the fallback runs later on the executor thread.
    int callingUid = Binder.getCallingUid();
    // RequestTransform, built from the same request, is the final processor for both the cached
    // and the fallback result.
    AsyncResult
    result =
    loadInternal(
        context,
        (zzbwa request) -> executorConfig.fetch(request),
        (zzbwa request) -> ((AdRequestService) adSdkProvider.get())
            .load(request, callingUid),
        storageExecutor);
    return result;
  }

}
