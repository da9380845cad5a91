/*
 * Supplier that casts its source to ComponentHolder, reads its component and wraps it in a new
 * ComponentWrapper on each get call.
 */
package unnamed;

public final class SupplierAdapter implements Supplier {
  public final DependencyProvider source;

  public SupplierAdapter(DependencyProvider source) {
    this.source = source;
  }

  @Override
  public final Object get() {
    Component component = ((ComponentHolder)this.source).getComponent();
    return new ComponentWrapper(component);
  }
}
