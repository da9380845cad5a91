/*
 * Holds one generated static int id; the private constructor blocks instantiation.
 */
package androidx.savedstate;

public final class R$id {
    public static int view_tree_saved_state_registry_owner = 2131231457;

    private R$id() {
    }
}
