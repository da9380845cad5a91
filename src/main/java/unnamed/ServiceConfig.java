/*
 * Bundles the seven values given to the constructor into public final fields. Two of them, the
 * scheduler and the executor, are also served through the ExecutorProvider methods. No argument is
 * checked, so nulls are stored as received.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzw;

import java.util.concurrent.Executor;

public final class ServiceConfig implements ExecutorProvider {
    public final ContextHolder context;
    public final SignalSource signal;
    public final zzl clientConfig;
    public final String token;
    public final Executor executor;
    public final zzw versionInfo;
    public final Scheduler scheduler;

    public ServiceConfig(ContextHolder context, SignalSource signal, zzl clientConfig, String token, Executor executor, zzw versionInfo, Scheduler scheduler) {
        this.context = context;
        this.signal = signal;
        this.clientConfig = clientConfig;
        this.token = token;
        this.executor = executor;
        this.versionInfo = versionInfo;
        this.scheduler = scheduler;
    }

    @Override
    public final Scheduler getScheduler() {
        return this.scheduler;
    }

    @Override
    public final Executor getExecutor() {
        return this.executor;
    }
}
