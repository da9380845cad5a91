/*
 * Finds a value provider by numeric type and key. A key in the primary map wins for any type.
 * Otherwise type 1 asks the delegate's own lookup, but only when a delegate config is set, and
 * type 4 checks the extra list providers, then the fallback providers. Hits from these are wrapped
 * so each produced value becomes a ResolvedValue. Every other type and every miss returns null.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class ProviderRegistry implements ProviderLookup {
   public final Map primaryProviders;
   public final Map fallbackProviders;
   public final Map extraProviders;
   public final DependencyProvider delegate;
   public final LookupConfig config;

   public ProviderRegistry(Map primaryProviders, Map fallbackProviders, Map extraProviders, DependencyProvider delegate, LookupConfig config) {
      this.primaryProviders = primaryProviders;
      this.fallbackProviders = fallbackProviders;
      this.extraProviders = extraProviders;
      this.delegate = delegate;
      this.config = config;
   }

   @Override
   public final ValueProvider findProvider(int type, String key) {
      ValueProvider provider = (ValueProvider)this.primaryProviders.get(key);
      if (provider != null) {
         return provider;
      } else {
         Object result;
         switch(type) {
         case 1:
            // Type 1 is only resolved through the delegate lookup when a delegate config is set.
            if (this.config.getDelegateConfig() != null) {
               // The delegate is asked on each call, and its values are cast to ValueNode before
               // wrapping.
               provider = ((ProviderLookup)this.delegate.get()).findProvider(type, key);
               if (provider != null) {
                  provider = new MappedValueProvider(provider, (value) -> {
                     return new ResolvedValue((ValueNode)value);
                  });
                  return provider;
               }
            }

            return null;
         case 4:
            // Extra providers take precedence over fallback ones; a key present in both maps
            // yields the list-based provider, with values cast to List.
            ListValueProvider listProvider = (ListValueProvider)this.extraProviders.get(key);
            if (listProvider != null) {
               result = new MappedValueProvider(listProvider, (value) -> {
                  return new ResolvedValue((List)value);
               });
            } else {
               provider = (ValueProvider)this.fallbackProviders.get(key);
               if (provider != null) {
                  result = new MappedValueProvider(provider, (value) -> {
                     return new ResolvedValue((ValueNode)value);
                  });
               } else {
                  result = null;
               }
            }

            return (ValueProvider)result;
         default:
            return null;
         }
      }
   }
}
