package unnamed;

public abstract class ContinuationChecksKt {
    public static final void requireFrame(ResultCallback frame) {
        a88x8288s.x2a(frame, "frame");
    }

    public static final void ensureFrame(ResultCallback frame) {
        a88x8288s.x2a(frame, "frame");
    }

    /**
     * Returns the same completion it was given, after passing it to the check.
     */
    public static final ResultCallback checkCompletion(final ResultCallback completion) {
        a88x8288s.x2a(completion, "completion");
        return completion;
    }
}
