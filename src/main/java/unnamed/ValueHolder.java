/*
 * Wraps one HeldValue that is fixed at construction and returned by getValue.
 */
package unnamed;

public final class ValueHolder {
   public final HeldValue value;

   public ValueHolder(HeldValue value) {
      this.value = value;
   }

   public final HeldValue getValue() {
      return this.value;
   }
}
