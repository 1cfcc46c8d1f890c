/*
 * Copies one entry from a JSON object into a mutable map each time it is given a key, so passing
 * it every key of the object fills the map with the object's top-level values.
 */
package app.analytics;

import java.util.Map;
import java.util.function.Consumer;

import org.json.JSONObject;

public final class JsonMapCopier implements Consumer {
    public final Map<String, Object> targetMap;

    public JsonMapCopier(Map<String, Object> map, JSONObject source) {
        this.targetMap = map;
        this.sourceJson = source;
    }

    public final JSONObject sourceJson;

    @Override
    public void accept(Object obj) {
        try {
            Map<String, Object> mutableMap = this.targetMap;
            JSONObject json = this.sourceJson;
            // The argument must be a String key; any other type fails this cast with
            // ClassCastException.
            String key = (String) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mutableMap, "$mutableMap");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(json, "$this_toMap");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(key, "it");
            // JSONObject.get throws JSONException for an absent key, while JSON nulls come back as
            // JSONObject.NULL, so the null check below passes for them.
            Object value = json.get(key);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "get(it)");
            mutableMap.put(key, value);
        } catch (Throwable thrown) {
            // Any thrown exception leaves unchanged, checked or not, since accept cannot declare
            // checked exceptions.
            throw rethrow(thrown);
        }
    }

    // Rethrows the checked JSONException unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
