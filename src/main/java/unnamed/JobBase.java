/*
 * Abstract handler bound to one JobImpl, which must be set through setJob before cancel, toString
 * or getJob is used. Cancelling removes this handler from its job. The handler always reports
 * itself active and has no parent list.
 */
package unnamed;

public abstract class JobBase extends HandlerBase implements Cancellable, IncompleteState {
    public JobImpl job;

    @Override
    public void cancel() {
        // Goes through getJob, so cancelling before setJob hits the uninitialized check.
        getJob().removeHandler(this);
    }

    @Override
    public HandlerList getParent() {
        return null;
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public String toString() {
        // Shows this handler and its job by hex address for debugging.
        return DebugNames.classSimpleName(this) + "@" + DebugNames.hexAddress(this) + "[job@" + DebugNames.hexAddress(getJob()) + "]";
    }

    public final void setJob(JobImpl job) {
        this.job = job;
    }

    public final JobImpl getJob() {
        JobImpl job = this.job;
        if (job != null) {
            return job;
        }
        // throws because the job was never set
        Checks.throwUninitialized("job");
        return null;
    }
}
