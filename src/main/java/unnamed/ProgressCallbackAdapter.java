/*
 * Passes each progress value to ProgressReporter.updateProgress along with its owning reporter;
 * notifyFlag ignores its argument.
 */
package unnamed;

public final class ProgressCallbackAdapter implements ProgressCallback {
    public final ProgressReporter owner;

    public ProgressCallbackAdapter(ProgressReporter progressReporter) {
        this.owner = progressReporter;
    }

    @Override
    public final void onProgress(int i) {
        ProgressReporter.updateProgress(this.owner, i);
    }

    @Override
    public final void notifyFlag(boolean flag) {
    }
}
