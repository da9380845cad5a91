/*
 * ViewAttachListener with empty callbacks, so subclasses override only the attach or detach event
 * they need.
 */
package unnamed;

import android.view.View;

public abstract class ViewListenerAdapter implements ViewAttachListener {
    @Override
    public void onViewAttached(View view) {
    }

    @Override
    public void onViewDetached(View view) {
    }
}
