/*
 * Wraps the destruction of one activity as a ServiceTask; when notifyActivityDestroyed runs, it
 * looks up the lifecycle service through the callbacks' owner and passes it the wrapped activity
 * together with the task's inherited timestamp.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

public final class ActivityDestroyedCallback extends ServiceTask {
    public final Activity activity;
    public final LifecycleCallbacks clientHolder;
    
    public ActivityDestroyedCallback(LifecycleCallbacks client, Activity activity) {
        super(client.owner, true);
        this.clientHolder = client;
        this.activity = activity;
    }
    
    @Override
    public final void notifyActivityDestroyed() throws RemoteException {
        ActivityLifecycleService client = (ActivityLifecycleService) Preconditions5.checkNotNull(ServiceAccess.getService(this.clientHolder.owner));
        client.onActivityDestroyed(Wrappers.wrap(this.activity), this.timestamp);
    }
}
