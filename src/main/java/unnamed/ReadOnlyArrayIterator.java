/*
 * Walks an array in index order and refuses removal; position is the index of the next element to
 * return.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ReadOnlyArrayIterator implements Iterator, ReadOnlyMarker {
    public int position;
    public final Object[] array;

    public ReadOnlyArrayIterator(Object[] array) {
        NullChecks.checkParameter(array, "array");
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return position < array.length;
    }

    @Override
    public Object next() {
        try {
            // The post-increment runs before the out-of-range access fails, so the catch steps
            // position back and it never passes array.length.
            return array[position++];
        } catch (ArrayIndexOutOfBoundsException e) {
            position--;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
