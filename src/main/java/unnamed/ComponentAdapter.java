/*
 * Adds nothing to IconDelegate; the constructor only forwards the end layout.
 */
package unnamed;

public class ComponentAdapter extends IconDelegate
{
    public ComponentAdapter(final com.google.android.material.textfield.EndCompoundLayout endLayout) {
        super(endLayout);
    }
}
