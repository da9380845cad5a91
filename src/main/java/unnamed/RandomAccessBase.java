/*
 * Adds the RandomAccess and ListMarker types to AbstractSequence without adding members.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class RandomAccessBase extends AbstractSequence implements RandomAccess, ListMarker {
}
