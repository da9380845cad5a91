/*
 * Creates a new AppViewModel on every getInstance call, casting the provider's context to
 * Application, so any other context type throws ClassCastException.
 */
package unnamed;

import android.app.Application;

public final class ViewModelFactoryImpl implements Factory {

	public final ContextProvider provider;
	
	public ViewModelFactoryImpl(ContextProvider provider) {
		this.provider = provider;
	}
	
	@Override
	public final Object getInstance() {
		Application app = (Application) provider.getContext();
		AppViewModel vm = new AppViewModel(app);
		return vm;
	}
}
