package unnamed;

import java.util.Iterator;

public abstract class PxPsx2P extends ssP2PPs2 {

    public static final xx2aa88a P2x2s( xx2aa88a sequence) {
        a88x8288s.x2a(sequence, "<this>");
        return sequence instanceof xx8as?
                sequence : new xx8as(sequence);
    }

    public static final xx2aa88a ssx28( Iterator iterator) {
        a88x8288s.x2a(iterator, "<this>");

        return P2x2s(
                (new xx2aa88a() {
                    @Override
                    public Iterator iterator() {
                        return iterator;
                    }
                }));
    }
}
