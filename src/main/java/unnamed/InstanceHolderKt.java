/*
 * Holds one eagerly created InstanceData shared by every caller of getInstance.
 */
package unnamed;

public abstract class InstanceHolderKt {
   public static final InstanceData instance = new InstanceData();

   public static final InstanceData getInstance() {
      return instance;
   }
}
