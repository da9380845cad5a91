/*
 * Two mutable boolean flags that can be copied shallowly with clone().
 */
package unnamed;

public final class Flags2 implements Cloneable {
    public boolean hidden;
    public boolean enabled;

    @Override
    public final Flags2 clone() {
        try {
            return (Flags2) super.clone();
        } catch (CloneNotSupportedException e) {
            // Unreachable in practice, because the class implements Cloneable and so super.clone()
            // cannot refuse.
            throw new AssertionError();
        }
    }
}
