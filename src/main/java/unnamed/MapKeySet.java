/*
 * Presents a backing map's keys as a set: membership, emptiness and size queries go straight to
 * the map, while subclasses supply the iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

/** A set view of the keys of a backing map. */
public abstract class MapKeySet<K, V> extends AbstractSetBase<K> {
  public final Map<K, V> map;

  public MapKeySet(Map<K, V> map) {
    // The map reference is stored as given, so later changes to it show through this view.
    this.map = map;
  }

  @Override
  public abstract Iterator<K> iterator();

  @Override
  public final boolean contains(Object o) {
    return map.containsKey(o);
  }

  @Override
  public final boolean isEmpty() {
    return map.isEmpty();
  }

  @Override
  public final int size() {
    return map.size();
  }
}
