package sdk.data;

/**
 * The stored request configuration that the local store (app.storage.db.DataStore.getConfig) hands out; the tree reads no member of it.
 */
public class RequestConfig {
}
