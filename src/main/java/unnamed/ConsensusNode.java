/*
 * Settles one shared value per node, and the first writer wins: resolve gets a proposal from the
 * subclass through tryDecide, decide stores it with a compare-and-set on the volatile _consensus
 * field, and onResolved then receives the value that won.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ConsensusNode extends AtomicDescriptor {
    public static final AtomicReferenceFieldUpdater consensusUpdater =
        AtomicReferenceFieldUpdater.newUpdater(ConsensusNode.class, Object.class, "_consensus");

    private volatile Object _consensus = AtomicMarkers.UNDECIDED;
    public abstract Object tryDecide(Object proposal);
    public abstract void onResolved(Object proposal, Object consensus);
    
    public final Object decide(Object proposal) {
        Object current = consensusUpdater.get(this);
        if (current != AtomicMarkers.UNDECIDED) return current;

        // Only one caller can move the field off UNDECIDED; a caller that loses the race rereads
        // the field and returns the winner's value.
        if (consensusUpdater.compareAndSet(this, AtomicMarkers.UNDECIDED, proposal)) {
            return proposal;
        }
        
        return consensusUpdater.get(this);
    }

    @Override
    public final Object resolve(Object proposal) {
        Object result = consensusUpdater.get(this);
        if (result == AtomicMarkers.UNDECIDED) { 
            // Several threads may run tryDecide at once, but every one of them gets back the
            // single stored result.
            result = decide(tryDecide(proposal));
        }

        onResolved(proposal, result);
        return result;
    }
    
}
