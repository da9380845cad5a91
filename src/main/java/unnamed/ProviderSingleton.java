/*
 * Shared single provider whose load reads ListHolder.LIST, then returns the result of
 * ValueSource.get().
 */
package unnamed;

import java.util.List;

public final class ProviderSingleton implements ValueProvider {

	public static final ProviderSingleton INSTANCE = new ProviderSingleton();
	
	@Override
	public final Object load() {
		List list = ListHolder.LIST;
		return ValueSource.get();
	}
}
