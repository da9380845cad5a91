package unnamed

import cn.velrevia.endeavor.bubble.bubble_bean.AdScreenBean
import com.google.gson.Gson
import com.google.gson.JsonParseException

/**
 * Holds the remote ad config ("bubble_re", parsed into AdScreenBean) and, in a field of its own,
 * the path of the last cropped picture.
 */
object ResultNotifier {

    private var screenBean: AdScreenBean? = null

    /** Path of the last cropped picture, or null. */
    var result: String? = null

    /** Parses the remote config JSON; a blank or unreadable value leaves no config (no ads). */
    fun notify(json: String) {
        screenBean = try {
            Gson().fromJson(json, AdScreenBean::class.java)
        } catch (e: JsonParseException) {
            null
        }
    }

    fun getScreenBean(): AdScreenBean? = screenBean

    fun notifyResult(path: String?) {
        result = path
    }
}
