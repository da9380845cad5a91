/*
 * Global Strategy slot that starts as a DefaultStrategy and is volatile, so a replacement becomes
 * visible to other threads.
 */
package unnamed;

public abstract class StrategyHolder {
   public static volatile Strategy strategy = new DefaultStrategy();

   public static void setMode(int mode){
   }

   public static void reset() {
   }

}
