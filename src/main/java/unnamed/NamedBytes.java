/*
 * Immutable pair of a name and a byte array reference.
 */
package unnamed;

public final class NamedBytes {

  public final String name;

  public final byte[] bytes;

  public NamedBytes(String name, final int index, byte[] bytes) {
    this.name = name;
    this.bytes = bytes;
  }
}
