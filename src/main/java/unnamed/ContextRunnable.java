package unnamed;

import android.content.Context;

public final class ContextRunnable implements Runnable {
    public final ContextInitializer owner;
    public final Context context;

    public ContextRunnable(ContextInitializer owner, Context context, String str) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final void run() {
        this.owner.initialize(this.context, null);
    }
}
