package unnamed;

import java.util.List;

/**
 * Supplies the default list.
 */
public final class DefaultSupplier implements ListSource {

  public static final DefaultSupplier INSTANCE = new DefaultSupplier();

  @Override
  public final Object get() {
    // Reads ListDefaults.DEFAULT, which initializes that class; the value itself is unused.
    List defaultList = ListDefaults.DEFAULT;
    // Returns the result of newEmptyList, not ListDefaults.DEFAULT itself.
    return ImmutableLists.newEmptyList();
  }

}
