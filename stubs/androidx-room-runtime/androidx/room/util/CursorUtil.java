// Stand-in for androidx.room:room-runtime (util.CursorUtil): only the members this app calls.
package androidx.room.util;

import android.database.Cursor;

import java.util.Arrays;

public final class CursorUtil {
    private CursorUtil() {
    }

    /**
     * The index of the named column. A column may come back under its backquoted name, so that is
     * tried too; a missing column throws IllegalArgumentException listing the columns present.
     */
    public static int getColumnIndexOrThrow(Cursor c, String name) {
        // Room also matches by name suffix on API 25 and below; not here.
        int index = c.getColumnIndex(name);
        if (index < 0) {
            index = c.getColumnIndex("`" + name + "`");
        }
        if (index < 0) {
            throw new IllegalArgumentException("column '" + name + "' does not exist. Available columns: "
                    + Arrays.toString(c.getColumnNames()));
        }
        return index;
    }
}
