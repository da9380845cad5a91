/*
 * Kotlin sequence helpers. asSequence wraps an Iterator as a Sequence and passes it through
 * constrainOnce, which wraps any sequence not already constrained.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;

public abstract class SequencesKt__SequencesKt extends SequencesKt__SequencesJVMKt {

    public static final Sequence constrainOnce( Sequence sequence) {
        Intrinsics.checkNotNullParameter(sequence, "<this>");
        // A sequence that is already constrained is returned as it is, so it is not wrapped twice.
        return sequence instanceof ConstrainedOnceSequence?
                sequence : new ConstrainedOnceSequence(sequence);
    }

    public static final Sequence asSequence( Iterator iterator) {
        Intrinsics.checkNotNullParameter(iterator, "<this>");

        // Every call to iterator() returns the same iterator, so a second pass would find it used
        // up; wrapping it in constrainOnce ties the sequence to one pass.
        return constrainOnce(
                (new Sequence() {
                    @Override
                    public Iterator iterator() {
                        return iterator;
                    }
                }));
    }
}
