package unnamed;

/**
 * Adds nothing of its own; all behaviour comes from IconDelegate.
 */
public class ComponentAdapter extends IconDelegate
{
    public ComponentAdapter(final com.google.android.material.textfield.ssx28 to) {
        super(to);
    }
}
