/*
 * Declares a single no-argument callback, notifyUpdate, that returns nothing.
 */
package unnamed;

public interface Notifier {
   void notifyUpdate();
}
