/*
 * Passes Callback completion on to a TaskCallback as notifyComplete, and does nothing when that
 * target is null.
 */
package unnamed;

public final class CallbackForwarder extends Callback {
   public final TaskCallback callback;

   public CallbackForwarder(TaskCallback cb) {
      this.callback = cb;
   }

   @Override
   public final void onComplete() {
      if (this.callback != null) {
         this.callback.notifyComplete();
      }

   }
}
