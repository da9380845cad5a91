/*
 * Shared filter that accepts an id only when the registry lookup returns a non-null entry.
 */
package unnamed;

public final class ProviderPresenceCheck implements IntFilter {
   public static final IntFilter INSTANCE = new ProviderPresenceCheck();

   @Override
   public final boolean isSupported(int id) {
      return RegistryLookup.lookup(id) != null;
   }
}
