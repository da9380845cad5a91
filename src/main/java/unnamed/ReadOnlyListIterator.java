/*
 * Leaves traversal to BaseIterator and its subclasses. add and set are final and always throw
 * UnsupportedOperationException, so no subclass can enable them.
 */
package unnamed;

import java.util.ListIterator;

/** List iterator that rejects add and set. */
public abstract class ReadOnlyListIterator extends BaseIterator implements ListIterator {

    @Override
    public final void add(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object e) {
        throw new UnsupportedOperationException();
    }
}
