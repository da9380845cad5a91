/*
 * Wraps a SparseBooleanArray with read access plus equals and hashCode. Below SDK level 24, both
 * compare only the stored keys in index order and ignore the boolean values. From level 24 on,
 * they defer to the array's own methods.
 */
package unnamed;

import android.util.SparseBooleanArray;

public final class SparseBoolArrayWrapper {
  public final SparseBooleanArray values;

  /**
   * Keeps the given array itself, not a copy, so later changes to it show through; marker is not
   * read.
   */
  public SparseBoolArrayWrapper(SparseBooleanArray values, ConstructorMarker marker) {
    this.values = values;
  }

  /**
   * @see SparseBooleanArray#size()
   */
  public final int size() {
    return values.size();
  }

  /**
   * @see SparseBooleanArray#keyAt(int)
   */
  public final int keyAt(int index) {
    Assertions.checkIndex(index, 0, values.size());
    return values.keyAt(index);
  }

  /**
   * @see SparseBooleanArray#get(int)
   */
  public final boolean get(int key) {
    return values.get(key);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof SparseBoolArrayWrapper)) {
      return false;
    }
    SparseBoolArrayWrapper otherWrapper = (SparseBoolArrayWrapper) other;
    if (AudioConstants.sdkInt < 24) {
      if (values.size() != otherWrapper.values.size()) {
        return false;
      }
      // Keys are compared by index, so both arrays need the same keys in the same order.
      for (int i = 0; i < values.size(); i++) {
        if (keyAt(i) != otherWrapper.keyAt(i)) {
          return false;
        }
      }
      return true;
    } else {
      return values.equals(otherWrapper.values);
    }
  }

  @Override
  public final int hashCode() {
    if (AudioConstants.sdkInt < 24) {
      // Seeds with the size and folds in each key: keys 2 and 5 give 2, then 31*2+2 = 64, then
      // 31*64+5 = 1989.
      int hashCode = values.size();
      for (int i = 0; i < values.size(); i++) {
        hashCode = 31 * hashCode + keyAt(i);
      }
      return hashCode;
    } else {
      return values.hashCode();
    }
  }
}
