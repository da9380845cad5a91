package unnamed

import cn.velrevia.endeavor.bubble.bubble_app.BubbleApplication

/**
 * Closes the open screens of one class, from any thread, so the user does not come back to a
 * stale copy of them.
 */
object Navigator {
    fun navigate(cls: Class<*>) {
        val app = BubbleApplication.appContext as? BubbleApplication ?: return
        for (activity in ArrayList(app.activities)) {
            if (cls.isInstance(activity)) {
                activity.runOnUiThread { activity.finish() }
            }
        }
    }
}
