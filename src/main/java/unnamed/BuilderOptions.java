/*
 * Builder contract exposing its options and returning a builder from withListener and withConfig.
 */
package unnamed;

public interface BuilderOptions extends x8P228s8 {
   x8sssxPaa getOptions();

   BuilderOptions withListener(DependencyRegistry listener);

   BuilderOptions withConfig(BundleSource config);
}
