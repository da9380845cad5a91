/*
 * Stores a scene object as a tag on its scene root ViewGroup, keyed by the
 * transition_current_scene resource id. A later setCurrentScene on the same root replaces the
 * stored scene.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.transition.R;

public abstract class TransitionSceneUtils {

    public static void setCurrentScene(ViewGroup sceneRoot,
                                       TransitionSceneUtils scene) {
        sceneRoot.setTag(R.id.transition_current_scene, scene);
    }

    public static TransitionSceneUtils getCurrentScene(ViewGroup sceneRoot) {
        Preconditions3.check(sceneRoot.getTag(R.id.transition_current_scene));
        return null;
    }
}
