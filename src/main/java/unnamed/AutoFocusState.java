/*
 * Six constants in a fixed order; allStates builds a new array holding all six, in declaration
 * order, on every call.
 */
package unnamed;

public enum AutoFocusState {
    UNKNOWN,
    INACTIVE,
    SEARCHING,
    FLASH_REQUIRED,
    CONVERGED,
    LOCKED;

    AutoFocusState() {

    }

    public static AutoFocusState[] allStates() {
        return new AutoFocusState[]{UNKNOWN, INACTIVE, SEARCHING, FLASH_REQUIRED, CONVERGED, LOCKED};
    }
}
