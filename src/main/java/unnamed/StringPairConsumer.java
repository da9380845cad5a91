/*
 * Declares one callback that receives two strings together, in a fixed order.
 */
package unnamed;

public interface StringPairConsumer {
   void onPair(String first, String second);
}
