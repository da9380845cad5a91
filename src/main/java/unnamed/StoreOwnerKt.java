package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

/**
 * Holds a static lookup only; being abstract, the class cannot itself be instantiated.
 */
public abstract class StoreOwnerKt {
   // Owners that cannot supply their own store fall back to the shared empty one.
   public static final StoreState getViewModelStore(StoreOwner owner) {
      return owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory)owner).getDefaultViewModelCreationExtras() : StoreState.Empty.INSTANCE;
   }
}
