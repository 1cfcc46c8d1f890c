/*
 * Holder for two JSONObject references, kept in constructor order as first and second.
 */
package sdk.data;

import org.json.JSONObject;

public class JsonPair {
    public final JSONObject first;
    public final JSONObject second;

    public JsonPair(JSONObject jsonObject, JSONObject jsonObject2) {
        this.first = jsonObject;
        this.second = jsonObject2;
    }
}
