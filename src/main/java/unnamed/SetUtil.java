/*
 * Shared helpers for Set implementations: equality and hash code matching the Set contract, and a
 * removeAll that iterates whichever side is cheaper.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public abstract class SetUtil {
   public static boolean equalsImpl(Set set, Object object) {
      if (set == object) {
         return true;
      } else if (object instanceof Set) {
         Set other = (Set)object;

         try {
            // Equal size plus containsAll means equal sets; a set that rejects the probe element
            // with NullPointerException or ClassCastException counts as unequal.
            return set.size() == other.size() && set.containsAll(other);
         } catch (NullPointerException | ClassCastException e) {
         }
      }

      return false;
   }

   public static int hashCodeImpl(Set set) {
      int hash = 0;

      Object element;
      // Sums the element hashes, with null counting as 0 and int overflow wrapping; for example,
      // {1, 2} hashes to 3.
      for(Iterator iterator = set.iterator(); iterator.hasNext(); hash += element != null ? element.hashCode() : 0) {
         element = iterator.next();
      }

      return hash;
   }

   public static boolean removeAllFromIterator(Set set, Iterator iterator) {
      boolean changed;
      // The |= keeps every remove call running even after a change has been seen.
      for(changed = false; iterator.hasNext(); changed |= set.remove(iterator.next())) {
      }

      return changed;
   }

   public static boolean removeAllImpl(Set set, Collection collection) {
      Objects.requireNonNull(collection);
      Collection elements = collection;
      // A multiset view is reduced to its distinct elements before the sizes are compared.
      if (collection instanceof MultisetView) {
         elements = ((MultisetView)collection).elementSet();
      }

      // Iterate over the smaller set when the other side is a larger set.
      if (elements instanceof Set && elements.size() > set.size()) {
         Iterator iterator = set.iterator();

         boolean changed;
         for(changed = false; iterator.hasNext(); ) {
            if (elements.contains(iterator.next())) {
               // Removing through the iterator changes the set without breaking the iteration in
               // progress.
               iterator.remove();
               changed = true;
            }
         }

         return changed;
      } else {
         return removeAllFromIterator(set, (Iterator)elements.iterator());
      }
   }
}
