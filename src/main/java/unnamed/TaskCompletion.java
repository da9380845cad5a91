/*
 * Thin wrapper that exposes a ck3 as its Task and forwards every set and trySet call to it.
 */
package unnamed;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;

public class TaskCompletion  {

    public TaskCompletion(CancellationToken cancellationToken) {
        // Field initializers run before this body, so source already exists when oa3 is
        // registered.
        cancellationToken.onCanceledRequested(new oa3(this));
    }

    public Task getTask() {
        return this.source;
    }

    public TaskCompletion() {

    }

    public static ck3 sourceOf(TaskCompletion completion) {
        return completion.source;
    }

    public void setException( Exception e) {
        source.setException(e);
    }

    public void setResult( Object value) {
        source.setResult(value);
    }

    public boolean trySetResult( Object value) {
        return source.trySetResult(value);
    }

    public boolean trySetException( Exception e) {
        return source.trySetException(e);
    }

    public final ck3 source = new ck3();

}
