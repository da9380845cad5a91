/*
 * A fixed key-value pair. Its getters return the values passed to the constructor, and setValue
 * always throws UnsupportedOperationException.
 */
package unnamed;

import java.io.Serializable;

public final class ImmutableEntry extends AbstractMapEntry implements Serializable {
    public final Object key;
    public final Object value;

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    /**
     * Null is stored as given, for the key as well as the value.
     */
    public ImmutableEntry(Object obj, Object obj2) {
        key = obj;
        value = obj2;
    }

    @Override
    public final Object setValue(Object obj) {
        throw new UnsupportedOperationException();
    }

}
