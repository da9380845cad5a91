package unnamed;

/**
 * Factory to create new {@link Item}s.
 */
public interface ItemFactory {

  /**
   * Creates new {@link Item} out of given {@link ItemSpec}.
   */
  public abstract Item create(ItemSpec itemSpec, boolean reuseSpec);
}
