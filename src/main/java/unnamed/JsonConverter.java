/*
 * Contract for turning ConvertibleData into a JSONObject, given a boolean
 * requireSecureCapabilities flag.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonConverter {
   JSONObject toJson(ConvertibleData source, boolean requireSecureCapabilities);
}
