package unnamed;

public abstract class FlagsUtil {

  /**
   * Always returns false.
   */
  public static boolean isEnabled() {
    // Constant result, so code gated on this never takes the enabled branch.
    return false;
  }

}
