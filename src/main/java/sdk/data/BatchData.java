/*
 * Pairs a row id with a request body; both fields are final, but the JSONObject they point to can
 * still be changed.
 */
package sdk.data;

import org.json.JSONObject;

/**
 * One stored batch of interactions waiting to be sent: its row id (-1 before it is stored) and its
 * request body.
 */
public class BatchData {
    public final long id;
    public final JSONObject data;

    public BatchData(long id, JSONObject data) {
        this.id = id;
        this.data = data;
    }

    @Override
    public String toString() {
        return "BatchData{id=" + id + ", data=" + data + "}";
    }
}
