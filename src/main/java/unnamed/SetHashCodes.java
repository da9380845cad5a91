package unnamed;

import java.util.Set;

/** Helpers for hashCode methods of set-like classes. */
public abstract class SetHashCodes {
  /**
   * Sums the hash codes of the set's elements, counting {@code null} as 0.
   */
  public static int sumHashCodes(Set<?> set) {
    int sum = 0;
    int next;
    for (Object o : set) {
      next = (o != null) ? o.hashCode() : 0;
      // Overflow wraps silently. Iteration order does not change the sum, and an empty set gives
      // 0.
      sum = sum + next;
    }
    return sum;
  }
}
