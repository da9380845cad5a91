/*
 * Creates threads named from the prefix and a running count: prefix "io" yields "AdWorker(io) #1",
 * then "AdWorker(io) #2".
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Benennt Threads fortlaufend als "AdWorker(name) #n"
 */
public final class NamedThreadFactory implements ThreadFactory {

  public final String namePrefix;
  public final AtomicInteger threadCount;

  public NamedThreadFactory(String namePrefix) {
    this.namePrefix = namePrefix;
    // The count starts at 1, and getAndIncrement gives each thread a distinct number even when
    // threads are created concurrently.
    this.threadCount = new AtomicInteger(1);
  }

  @Override
  public Thread newThread(Runnable r) {
    return new Thread(r, "AdWorker(" + namePrefix + ") #" + threadCount.getAndIncrement());
  }
}
