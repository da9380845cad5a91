/*
 * Converts a Shape into a result, taking a callback argument.
 */
package unnamed;

public interface Transformer {
    Object transform(Shape shape, ResultCallback resultCallback);
}
