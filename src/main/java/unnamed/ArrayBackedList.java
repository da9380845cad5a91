/*
 * A read-only indexed list whose get method returns element i straight from the element array held
 * by the wrapped storage.
 */
package unnamed;

public final class ArrayBackedList extends AbstractIndexedList {
    public final ObjectArrayStorage storage;

    @Override
    public final Object get(int i) {
        Object[] objArr = storage.elements;
        // If the storage holds no array, this throws NullPointerException before any indexing.
        objArr.getClass();
        return objArr[i];
    }

    public ArrayBackedList(ObjectArrayStorage objectArrayStorage) {
        super(objectArrayStorage, null);
        storage = objectArrayStorage;
    }

}
