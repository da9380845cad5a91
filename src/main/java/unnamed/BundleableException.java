/*
 * Abstract checked exception that keeps an integer error code and a millisecond timestamp beside
 * the message and cause, with string field keys and a shared creator taken from
 * BundleCreators.DEFAULT.
 */
package unnamed;

public abstract class BundleableException extends Exception {

  /**
   * Keys are 0 to 4 written in base 36, which gives the strings "0" through "4".
   */
  public static final String FIELD_ERROR_CODE = Integer.toString(0, Character.MAX_RADIX);
  public static final String FIELD_TIMESTAMP = Integer.toString(1, Character.MAX_RADIX);
  public static final String FIELD_DETAIL = Integer.toString(2, Character.MAX_RADIX);
  public static final String FIELD_CAUSE_ID = Integer.toString(3, Character.MAX_RADIX);
  public static final String FIELD_FLAGS = Integer.toString(4, Character.MAX_RADIX);

  public static final BundleCreator CREATOR =
      BundleCreators.DEFAULT;

  public final int errorCode;
  public final long timestampMillis;

  public BundleableException(String message, Throwable cause, int errorCode, long timestampMillis) {
    super(message, cause);
    this.errorCode = errorCode;
    this.timestampMillis = timestampMillis;
  }
}
