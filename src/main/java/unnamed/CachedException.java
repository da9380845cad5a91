/*
 * Control-flow exception handed out as one shared instance with an empty stack trace. When DEBUG
 * is set, each call builds a fresh instance instead.
 */
package unnamed;

public final class CachedException extends ControlFlowException {
   public static final CachedException PREALLOCATED = new CachedException();

   public static CachedException getInstance() {
      return DEBUG ? new CachedException() : PREALLOCATED;
   }

   static {
      PREALLOCATED.setStackTrace(EMPTY_STACK_TRACE);
   }
}
