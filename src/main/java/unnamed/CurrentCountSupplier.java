/*
 * Adapts CurrentCounter to the IntegerSupplier interface through one shared instance held in a
 * nested class.
 */
package unnamed;

/**
 * Supplies the current count.
 */
public final class CurrentCountSupplier
    implements IntegerSupplier {

  public static int currentCount() {
    return CurrentCounter.currentCount();
  }

  public abstract static class InstanceHolder {
    public static final CurrentCountSupplier INSTANCE = new CurrentCountSupplier();

    public static CurrentCountSupplier getInstance() {
      return INSTANCE;
    }
  }

  public static CurrentCountSupplier getInstance() {
    return InstanceHolder.getInstance();
  }

  @Override
  public Integer get() {
    // Reads the counter afresh on each call, boxing the int into an Integer.
    return currentCount();
  }


}
