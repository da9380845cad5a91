/*
 * Runs a list of future steps one after another on an executor, handing each finished step's
 * result to a listener. start attaches a ChainStarter to the task future. runChain folds the items
 * into one chain, and ChainCompletion is notified at its end. A volatile running flag can be
 * cleared on a background executor.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TaskChain {
   public final Executor executor;
   public final ScheduledExecutorService scheduler;
   public final AdSlot task;
   /**
    * Volatile, so a write made by the background executor is visible to threads calling isRunning.
    */
   public volatile boolean running = true;

   public TaskChain(Executor executor, ScheduledExecutorService scheduler, AdSlot task) {
      this.executor = executor;
      this.scheduler = scheduler;
      this.task = task;
   }

   // Runs each step after the previous one settles, recovering from failures and bounding each step by a delay.
   public static final void runChain(TaskChain chain, List items, ChainListener startFromIndex) {
      if (items != null && !items.isEmpty()) {
         // The chain starts from a null result, so the first runStep skips the listener.
         AdSlot acc = FutureUtils.completedFuture(null);

         for (AdSlot item : (List<AdSlot>) items) {
            AdSlot afterRecover = FutureUtils.recoverWith(acc, Throwable.class, new FailureRecorder(startFromIndex), chain.executor);
            // runStep receives the item as its acc argument and the previous result as ad; for
            // items [a, b], step one sees null and returns a, and step two passes a's result to
            // the listener and returns b.
            acc = FutureUtils.thenAsync(afterRecover, result -> chain.runStep(startFromIndex, item, (AdResult) result), chain.executor);
         }

         FutureUtils.addListener(acc, new ChainCompletion(chain, startFromIndex), chain.executor);
      } else {
         // A null or empty list builds no futures and only runs EmptyChainTask.
         chain.executor.execute(new EmptyChainTask(startFromIndex));
      }
   }

   public final boolean isRunning() {
      return this.running;
   }

   public final void start(ChainListener items) {
      ChainStarter obs = new ChainStarter(this, items);
      FutureUtils.addListener(this.task, obs, this.executor);
   }

   public final void markStopped() {
      this.running = false;
   }

   public final AdSlot runStep(ChainListener startFromIndex, AdSlot acc, AdResult ad) {
      if (ad != null) {
         startFromIndex.accept(ad);
      }

      // The delay is read again on every step, and unboxing a null value would throw.
      long delayMs = (Long)ChainConfig.STEP_DELAY.get();
      return FutureUtils.withDeadline(acc, delayMs, TimeUnit.MILLISECONDS, this.scheduler);
   }

   public static void scheduleStop(TaskChain obj) {
        // markStopped runs later on the background executor, so isRunning may still return true
        // right after scheduleStop returns.
        SharedExecutors.BACKGROUND.execute(obj::markStopped);
    }

}
