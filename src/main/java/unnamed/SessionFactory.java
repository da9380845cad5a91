/*
 * Builds a new SessionState from nineteen dependency providers each time get is called. The
 * constructor only stores the providers and defers all resolution to get. get asks each provider
 * in order from 1 to 19, casts each result to the type that the SessionState constructor expects
 * at that slot, and passes the results positionally.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SessionFactory implements Supplier {
   /**
    * Slots are positional: providerN supplies the Nth SessionState constructor argument, so any
    * reordering of fields, parameters or casts must be done in step.
    */
   public final DependencyProvider provider1;
   public final DependencyProvider provider2;
   public final DependencyProvider provider3;
   public final DependencyProvider provider4;
   public final DependencyProvider provider5;
   public final DependencyProvider provider6;
   public final DependencyProvider provider7;
   public final DependencyProvider provider8;
   public final DependencyProvider provider9;
   public final DependencyProvider provider10;
   public final DependencyProvider provider11;
   public final DependencyProvider provider12;
   public final DependencyProvider provider13;
   public final DependencyProvider provider14;
   public final DependencyProvider provider15;
   public final DependencyProvider provider16;
   public final DependencyProvider provider17;
   public final DependencyProvider provider18;
   public final DependencyProvider provider19;
   /**
    * Each provider is stored without being called, so construction does no dependency work. No
    * null check happens here, so a null provider surfaces only later, as a NullPointerException in
    * get.
    */
   public SessionFactory(DependencyProvider provider1, DependencyProvider provider2, DependencyProvider provider3, DependencyProvider provider4, DependencyProvider provider5, DependencyProvider provider6, DependencyProvider provider7, DependencyProvider provider8, DependencyProvider provider9, DependencyProvider provider10, DependencyProvider provider11, DependencyProvider provider12, DependencyProvider provider13, DependencyProvider provider14, DependencyProvider provider15, DependencyProvider provider16, DependencyProvider provider17, DependencyProvider provider18, DependencyProvider provider19) {
      this.provider1 = provider1;
      this.provider2 = provider2;
      this.provider3 = provider3;
      this.provider4 = provider4;
      this.provider5 = provider5;
      this.provider6 = provider6;
      this.provider7 = provider7;
      this.provider8 = provider8;
      this.provider9 = provider9;
      this.provider10 = provider10;
      this.provider11 = provider11;
      this.provider12 = provider12;
      this.provider13 = provider13;
      this.provider14 = provider14;
      this.provider15 = provider15;
      this.provider16 = provider16;
      this.provider17 = provider17;
      this.provider18 = provider18;
      this.provider19 = provider19;
   }

   @Override
   public final Object get() {
      // Providers are called in slot order, so any side effects of a lower-numbered provider
      // happen first. A provider returning the wrong type fails with a ClassCastException at its
      // own cast, before SessionState is built.
      PointsProvider pointsProvider = (PointsProvider)provider1.get();
      SettingsProvider settingsProvider = (SettingsProvider)provider2.get();
      ResourceProvider resourceProvider = (ResourceProvider)provider3.get();
      ImageLoader imageLoader = (ImageLoader)provider4.get();
      AudioProvider audioProvider = (AudioProvider)provider5.get();
      // Slot 6 yields a plain java.util.concurrent.Executor; every other slot is cast to a type of
      // this package.
      Executor executor = (Executor)provider6.get();
      ThreadScheduler threadScheduler = (ThreadScheduler)provider7.get();
      PlaybackController playbackController = (PlaybackController)provider8.get();
      VideoProvider videoProvider = (VideoProvider)provider9.get();
      CacheProvider cacheProvider = (CacheProvider)provider10.get();
      ClockProvider clockProvider = (ClockProvider)provider11.get();
      NetworkProvider networkProvider = (NetworkProvider)provider12.get();
      StorageProvider storageProvider = (StorageProvider)provider13.get();
      LoggerProvider loggerProvider = (LoggerProvider)provider14.get();
      AnalyticsProvider analyticsProvider = (AnalyticsProvider)provider15.get();
      PreferencesProvider preferencesProvider = (PreferencesProvider)provider16.get();
      DatabaseProvider databaseProvider = (DatabaseProvider)provider17.get();
      FileProvider2 fileProvider = (FileProvider2)provider18.get();
      UploadProvider uploadProvider = (UploadProvider)provider19.get();
      // A fresh SessionState is built on every call. Any sharing between calls comes only from
      // what the providers themselves return.
      SessionState sessionState = new SessionState(pointsProvider, settingsProvider, resourceProvider, imageLoader,
              audioProvider, executor, threadScheduler, playbackController, videoProvider, cacheProvider, clockProvider,
              networkProvider, storageProvider, loggerProvider, analyticsProvider, preferencesProvider, databaseProvider,
              fileProvider, uploadProvider);
      return sessionState;
   }
}
