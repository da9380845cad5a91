/*
 * Builds a new BundleData on each get() from two providers. The first provider's provide() result
 * is cast to BundleSource. The second provider object must itself be a BundleExtrasProvider, or a
 * ClassCastException is thrown.
 */
package unnamed;

public final class BundleFactory implements Supplier {
    public final DependencyProvider first;
    public final DependencyProvider second;

    public BundleFactory(DependencyProvider first, DependencyProvider second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final BundleData get() {
        BundleSource p = ((BundleSource) this.first.provide());
        BundleExtras t = ((BundleExtrasProvider) this.second).provide();
        return new BundleData(p, t);
    }
}
