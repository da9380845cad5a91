package unnamed;

import java.util.LinkedList;

/**
 * Process-wide stack of {@link SelectionConfig} entries.
 */
public class RecyclerPool {

  public final LinkedList<SelectionConfig> entries;
  /**
   * The field is volatile so the double-checked locking in getInstance never hands out a partly
   * built pool.
   */
  public static volatile RecyclerPool INSTANCE;

  public RecyclerPool() {
    entries = new LinkedList<SelectionConfig>();
  }

  public static RecyclerPool getInstance() {
    if (INSTANCE == null) {
      synchronized (RecyclerPool.class) {
        if (INSTANCE == null) {
          INSTANCE = new RecyclerPool();
        }
      }
    }
    return INSTANCE;
  }

  /**
   * Resets and removes the last pushed entry. On an empty pool, obtain returns a fresh entry, and
   * removing it changes nothing.
   */
  public void recycle() {
    final SelectionConfig entry = obtain();
    if (entry != null) {
      entry.reset();
      entries.remove(entry);
    }
  }

  public void push(SelectionConfig entry) {
    entries.add(entry);
  }

  /**
   * Returns the most recently pushed entry, or a new one that is not added to the pool.
   */
  public SelectionConfig obtain() {
    return entries.size() > 0 ? entries.getLast() : new SelectionConfig();
  }
}
