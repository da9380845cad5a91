/*
 * Static helpers for Set implementations that build filtered views and compute equality, hash code
 * and bulk removal. filter wraps a set in a FilteredSet or FilteredSortedSet. When the input is
 * already a FilteredSet, filter joins both predicates over the underlying set instead of stacking
 * views.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;

public abstract class SetViews
{
  public static Set filter(Set<?> unfiltered, ElementPredicate<?> predicate) {
    if (unfiltered instanceof SortedSet) {
      SortedSet sortedUnfiltered = (SortedSet) unfiltered;
      if (sortedUnfiltered instanceof FilteredSet) {
        FilteredView<?, ?> filtered = (FilteredSet<?>) sortedUnfiltered;

        ElementPredicate<Object> combinedPredicate = PredicateUtils.and(filtered.predicate, predicate);
        return new FilteredSortedSet<>((SortedSet<?>) filtered.unfiltered, combinedPredicate);
      }

      return new FilteredSortedSet<>(Objects.requireNonNull(sortedUnfiltered), predicate);
    }
    if (unfiltered instanceof FilteredSet) {
      FilteredView<?, ?> filtered = (FilteredSet<?>) unfiltered;

      ElementPredicate<Object> combinedPredicate = PredicateUtils.and(filtered.predicate, predicate);
      return new FilteredSet<>((Set<?>) filtered.unfiltered, combinedPredicate);
    }

    return new FilteredSet<>(Objects.requireNonNull(unfiltered), predicate);
  }

  public static boolean equalsImpl(Set<?> set, Object object) {
    if (set == object) {
      return true;
    }

    if (!(object instanceof Set)) {
      return false;
    }

    Set<?> o = (Set<?>) object;

    try {
      // Equal sizes plus containsAll prove equality. A set that throws on null or on a foreign
      // element type during containsAll counts as unequal.
      return set.size() == o.size() && set.containsAll(o);
    }
    catch (NullPointerException | ClassCastException ignored) {
      return false;
    }
  }

  public static int hashCodeImpl(Set<?> set) {
    int hashCode = 0;
    for (Object object : set) {
      // Sums the element hashes with null counting as 0, so the result does not depend on
      // iteration order; int overflow simply wraps.
      hashCode += object != null
          ? object.hashCode()
          : 0;
    }
    return hashCode;
  }

  public static boolean removeAllImpl(Set<?> set, Iterator<?> iterator) {
    boolean changed = false;
    while (iterator.hasNext()) {
      changed |= set.remove(iterator.next());
    }
    return changed;
  }

  public static boolean removeAll(Set<?> set, Collection<?> c) {
    Objects.requireNonNull(c);
    if (c instanceof ForwardingCollection) {
      // Unwrapping the forwarding collection lets the Set check below see the real backing type.
      c = ((ForwardingCollection<?>) c).delegate();
    }
    // When c is a larger Set, it is cheaper to walk the receiver and probe c. For example, 3
    // elements against 1000 give 3 lookups instead of 1000 remove calls.
    if (c instanceof Set && c.size() > set.size()) {
      Iterator<?> iterator = set.iterator();
      boolean changed = false;

      while (iterator.hasNext()) {
        if (c.contains(iterator.next())) {
          iterator.remove();
          changed = true;
        }
      }
      return changed;
    }
    else {
      return removeAllImpl(set, c.iterator());
    }
  }
}
