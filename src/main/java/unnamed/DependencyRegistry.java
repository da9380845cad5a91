/*
 * Copies fifteen values out of a DependencyModule through its static accessors when constructed:
 * fourteen sets and one Unlisted. Each value is exposed through a getter. The class also builds
 * one DependencyTree lazily and keeps it, so the first call to getOrCreateTree fixes the tree that
 * every later call returns.
 */
package unnamed;

import java.util.Set;

/**
 * Holds the dependency sets read from a {@link DependencyModule}.
 */
public final class DependencyRegistry {
  public final Set singletonSet;

  public final Set factorySet;

  public final Set eagerSet;

  public final Set mapSet;

  public final Set scopeSet;

  public final Set providerSet;

  public final Set bindingSet;

  public final Set injectSet;

  public final Set localSet;

  public final Set lookupSet;

  public final Set keySet;

  public final Set valueSet;

  public final Unlisted unlisted;

  public final Set subscriberSet;

  public final Set extraSet;

  /**
   * Null until the first getOrCreateTree call, and nothing in this class resets it afterwards.
   */
  public DependencyTree cachedResult;

  /**
   * The scope argument is never read; every field comes from the module alone, filled in the order
   * the fields are declared.
   */
  public DependencyRegistry(DependencyModule module, ComponentScope scope) {
    this.singletonSet = DependencyModule.singletons(module);
    this.factorySet = DependencyModule.factories(module);
    this.eagerSet = DependencyModule.eagers(module);
    this.mapSet = DependencyModule.maps(module);
    this.scopeSet = DependencyModule.scopes(module);
    this.providerSet = DependencyModule.providers(module);
    this.bindingSet = DependencyModule.bindings(module);
    this.injectSet = DependencyModule.injects(module);
    this.localSet = DependencyModule.locals(module);
    this.lookupSet = DependencyModule.lookups(module);
    this.keySet = DependencyModule.keys(module);
    this.valueSet = DependencyModule.values(module);
    this.unlisted = DependencyModule.unlisted(module);
    this.subscriberSet = DependencyModule.subscribers(module);
    this.extraSet = DependencyModule.extras(module);
  }

  public final Set getLocalSet() {
    return localSet;
  }

  public final Unlisted getUnlisted() {
    return unlisted;
  }

  public final Set getValueSet() {
    return valueSet;
  }

  public final Set getProviderSet() {
    return providerSet;
  }

  public final Set getEagerSet() {
    return eagerSet;
  }

  public final Set getKeySet() {
    return keySet;
  }

  public final Set getBindingSet() {
    return bindingSet;
  }

  public final Set getScopeSet() {
    return scopeSet;
  }

  public final Set getSubscriberSet() {
    return subscriberSet;
  }

  /**
   * Builds the tree on the first call; later calls return the cached tree and ignore the argument.
   */
  public final DependencyTree getOrCreateTree(Set depEntries) {
    // Check-then-set: if the first call passes entries A and a later call passes B, both calls
    // return the tree built from A.
    if (this.cachedResult == null) {
      this.cachedResult = new DependencyTree(depEntries);
    }
    return this.cachedResult;
  }

  public final Set getFactorySet() {
    return factorySet;
  }

  public final Set getInjectSet() {
    return injectSet;
  }

  public final Set getExtraSet() {
    return extraSet;
  }

  public final Set getLookupSet() {
    return lookupSet;
  }

  public final Set getMapSet() {
    return mapSet;
  }

  public final Set getSingletonSet() {
    return singletonSet;
  }
}
