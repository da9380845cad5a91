/*
 * Key pairing an object's identity with an int code; two keys are equal only for the very same
 * reference and equal codes.
 */
package unnamed;

public final class IdentityKey {
    public final Object reference;
    public final int code;

    public IdentityKey(Object reference, int code) {
        this.reference = reference;
        this.code = code;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IdentityKey)) {
            return false;
        }
        IdentityKey other = (IdentityKey) obj;
        return reference == other.reference && code == other.code;
    }

    @Override
    public final int hashCode() {
        // Uses the identity hash, not hashCode, to match the == test in equals; overflow simply
        // wraps.
        return System.identityHashCode(reference) * 65535 + code;
    }
}
