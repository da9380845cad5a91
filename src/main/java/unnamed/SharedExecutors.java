/*
 * Lazily creates one process-wide ScheduledExecutorService backed by a main-looper Handler, using
 * a volatile field checked again under the class lock so concurrent first calls share one
 * instance.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ScheduledExecutorService;

public abstract class SharedExecutors
{
  public static volatile ScheduledExecutorService sharedExecutor;

  public static ScheduledExecutorService getSharedExecutor()
  {
    if (sharedExecutor != null) {
      return sharedExecutor;
    }

    Class localClass = SharedExecutors.class;
    synchronized (localClass) {
      if (sharedExecutor == null) {
        sharedExecutor = new MainThreadScheduledExecutor(new Handler(Looper.getMainLooper()));
      }
      return sharedExecutor;
    }
  }
}
