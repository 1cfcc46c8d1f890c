/*
 * Flattens the data section of a campaign JSON object into a string map and tags it with a fixed
 * push source and the app-open flag as text.
 */
package app.pushamp.task;

import logger.SdkLogger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SyncResponseParser {
  public final Map<String, String> jsonPayloadToMap(JSONObject payloadJson, boolean fromAppOpen) {
    try {
      // Returns null when there is no data key, and a JSON error also yields null, so callers must
      // handle null.
      if (!payloadJson.has("data")) {
        return null;
      }
      JSONObject dataJson = payloadJson.getJSONObject("data");
      Map<String, String> payloadMap = new HashMap<>(dataJson.length());
      for (Iterator<String> i = dataJson.keys(); i.hasNext(); ) {
        String key = i.next();
        String value = dataJson.getString(key);
        payloadMap.put(key, value);
      }
      payloadMap.put("moe_push_source",
          "remote_inbox");
      // Stored as the text "true" or "false", because the map holds only strings.
      if (fromAppOpen) {
        payloadMap.put("from_appOpen", Boolean.toString(true));
      } else {
        payloadMap.put("from_appOpen", Boolean.toString(false));
      }
      return payloadMap;
    } catch (JSONException e) {
      SdkLogger.errorWithThrowable(
          "PushAmp_3.1.00_ResponseParser jsonPayloadToMap() : Exception ", e);
      return null;
    }
  }
}
