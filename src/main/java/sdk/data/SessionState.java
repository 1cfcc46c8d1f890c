package sdk.data;

/**
 * The session state that the local store (app.storage.db.DataStore) hands out and builds request bodies from; the tree reads no member of it.
 */
public class SessionState {
}
