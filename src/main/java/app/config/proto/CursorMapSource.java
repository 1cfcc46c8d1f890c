/*
 * Loads every row of the configured table into a map from column 0 to column 1 as strings, and
 * returns an empty map when the query gives no cursor or no rows.
 */
package app.config.proto;

import android.database.Cursor;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import support.collection.CompactMap;

public final class CursorMapSource implements app.config.proto.MapSupplier {
    public final CursorQuery query;

    public CursorMapSource(CursorQuery cursorQuery) {
        this.query = cursorQuery;
    }

    @Override
    public final Object loadMap() {
        CursorQuery cursorQuery = this.query;
        String str = cursorQuery.table;
        Map map = Collections.emptyMap();
        Cursor query = cursorQuery.database.query(str, CursorQuery.columns, null, null, null);
        if (query == null) {
            return Collections.emptyMap();
        }
        try {
            int count = query.getCount();
            if (count != 0) {
                // Up to 256 rows use the compact map. Larger results use a HashMap with load
                // factor 1.0 and an initial capacity equal to the row count; for example, 300 rows
                // give capacity 300.
                if (count <= 256) {
                    map = new CompactMap<>(count);
                } else {
                    map = new HashMap(count, 1.0f);
                }
                while (query.moveToNext()) {
                    // A repeated key keeps the value from the last row read, because put
                    // overwrites.
                    map.put(query.getString(0), query.getString(1));
                }
            }
            return map;
        } finally {
            // The cursor is closed in finally, so it is released even when reading a row throws.
            query.close();
        }
    }
}
