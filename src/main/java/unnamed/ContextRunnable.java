/*
 * Captures an owner, a context and a string, so that owner.initialize(context, str) can run later
 * on whichever thread executes this Runnable.
 */
package unnamed;

import android.content.Context;

public final class ContextRunnable implements Runnable {
    public final ContextInitializer owner;
    public final Context context;
    public final String str;

    public ContextRunnable(ContextInitializer owner, Context context, String str) {
        this.owner = owner;
        this.context = context;
        this.str = str;
    }

    @Override
    public final void run() {
        this.owner.initialize(this.context, this.str);
    }
}
