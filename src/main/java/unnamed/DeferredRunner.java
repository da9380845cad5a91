/*
 * On each run, reads the target's current key, looks up Services.forKey with it, and executes the
 * result.
 */
package unnamed;

public final class DeferredRunner implements Runnable {
    public final TaskTarget target;

    public DeferredRunner(TaskTarget target) {
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Services.forKey(this.target.key).execute();
    }
}
