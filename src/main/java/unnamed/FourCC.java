package unnamed;

/** Base class for managing 4 character code identifiers. */
public abstract class FourCC {
  public final int value;

  public FourCC(int value) {
    this.value = value;
  }

  public static String toFourCcString(int value) {

    return ""
        + (char) ((value >> 24) & 0xFF)
        + (char) ((value >> 16) & 0xFF)
        + (char) ((value >> 8) & 0xFF)
        + (char) (value & 0xFF);
  }

  /** Gets the value of the top (first) byte on a 4CC ID. */
  public static int getTopByte(int fourCcId) {
    return ((fourCcId >> 24) & 0xFF);
  }

  @Override
  public String toString() {
    return toFourCcString(this.value);
  }
}
