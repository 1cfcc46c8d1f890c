package sdk.data;

/**
 * The query over stored records that the local store (app.storage.db.DataStore.getRecordQuery) hands out; the tree reads no member of it.
 */
public class RecordQuery {
}
