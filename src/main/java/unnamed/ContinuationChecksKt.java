/*
 * Static guards that reject a null ResultCallback through Kotlin's checkNotNullParameter;
 * checkCompletion also returns the same callback so the check can be used inline.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class ContinuationChecksKt {
    public static final void requireFrame(ResultCallback frame) {
        Intrinsics.checkNotNullParameter(frame, "frame");
    }

    public static final void ensureFrame(ResultCallback frame) {
        Intrinsics.checkNotNullParameter(frame, "frame");
    }

    public static final ResultCallback checkCompletion(final ResultCallback completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        return completion;
    }
}
