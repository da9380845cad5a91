/*
 * Applied to each listener in turn, this passes the stored zze's x8 field to onResult. Every
 * listener must be a ResultListener.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

public final class ResultForwarder implements ListenerAction {
    public final zze source;

    public ResultForwarder(zze source) {
        this.source = source;
    }

    @Override // unnamed.ListenerAction
    public final void accept(Object obj) {
        ((ResultListener) obj).onResult(this.source.x8);
    }
}
