/*
 * Works on list fields that sit at raw memory offsets inside message objects and are reached
 * through UnsafeUtil. It can freeze such a list or merge one object's list into another's. It can
 * also swap a frozen list for a growable copy before the list is changed.
 */
package unnamed;

import java.util.List;

public final class FullListFieldSchema extends ListFieldSchema {

    public FullListFieldSchema(ListSchemaMarker marker) {
        // The marker argument is ignored, and the superclass always receives null.
        super(null);
    }

    @Override
    public final void makeImmutableList(Object obj, long j) {
        ((ProtoList) UnsafeUtil.getObject(obj, j)).makeImmutable();
    }

    @Override
    public final void mergeFromField(Object obj, Object obj2, long j) {
        ProtoList protoList = (ProtoList) UnsafeUtil.getObject(obj, j);
        ProtoList protoList2 = (ProtoList) UnsafeUtil.getObject(obj2, j);
        int size = protoList.size();
        int size2 = protoList2.size();
        // For example, sizes 3 and 2 give a five-element list. If the target list is frozen, it is
        // first copied into a list with capacity 5.
        if (size > 0 && size2 > 0) {
            if (!protoList.isMutable()) {
                protoList = protoList.mutableCopyWithCapacity(size2 + size);
            }
            protoList.addAll(protoList2);
        }
        // When the target list is empty, the source list object itself is stored in the target, so
        // both objects then refer to the same list.
        if (size > 0) {
            protoList2 = protoList;
        }
        UnsafeUtil.putObject(obj, j, protoList2);
    }

    @Override
    public final List getMutableList(Object obj, long j) {
        ProtoList protoList = (ProtoList) UnsafeUtil.getObject(obj, j);
        if (!protoList.isMutable()) {
            int size = protoList.size();
            // An empty list gets capacity 10, and any other list gets double its size, so size 4
            // becomes capacity 8.
            ProtoList mutableCopyWithCapacity = protoList.mutableCopyWithCapacity(size == 0 ? 10 : size + size);
            UnsafeUtil.putObject(obj, j, mutableCopyWithCapacity);
            return mutableCopyWithCapacity;
        }
        return protoList;
    }

}
