/*
 * Single-method interface that supplies a ContentModel through getResult.
 */
package unnamed;

public interface ResultProvider {
    ContentModel getResult();
}
