/*
 * Provider whose zzb fetches a value from resultProvider, casts it to a8sssx and wraps it in a new
 * e8 on every call.
 */
package unnamed;

public final class ProviderFactory implements nq1 {
    public final a8sssa8xs moduleProvider;

    public final gr1 resultProvider;

    public ProviderFactory(a8sssa8xs moduleProvider, gr1 resultProvider) {
        this.moduleProvider = moduleProvider;
        this.resultProvider = resultProvider;
    }

    @Override
    public final Object zzb() {
        // The cast throws ClassCastException if resultProvider yields another type.
        a8sssx dependency = (a8sssx) resultProvider.zzb();
        return new e8(dependency);
    }

}
