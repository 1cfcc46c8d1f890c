// Stand-in for androidx.room:room-runtime (util.TableInfo with Column, ForeignKey and Index): only the members this app calls.
package androidx.room.util;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * The layout of one table: its columns, foreign keys and indices. The generated database builds
 * the expected layout from its entities and compares it with {@link #read} of the real table, so
 * equality follows what SQLite itself treats as the same column: name, type affinity, NOT NULL,
 * place in the primary key, and a default value where the entity declares one.
 */
public final class TableInfo {
    public static final int CREATED_FROM_UNKNOWN = 0;
    public static final int CREATED_FROM_ENTITY = 1;
    public static final int CREATED_FROM_DATABASE = 2;

    public final String name;
    public final Map<String, Column> columns;
    public final Set<ForeignKey> foreignKeys;
    /** Null when the indices could not be read; they are then left out of the comparison. */
    public final Set<Index> indices;

    public TableInfo(String name, Map<String, Column> columns, Set<ForeignKey> foreignKeys, Set<Index> indices) {
        this.name = name;
        this.columns = Collections.unmodifiableMap(columns);
        this.foreignKeys = Collections.unmodifiableSet(foreignKeys);
        this.indices = indices == null ? null : Collections.unmodifiableSet(indices);
    }

    /** Reads the table's layout from the database's own catalogue (the table_info pragmas). */
    public static TableInfo read(SupportSQLiteDatabase database, String tableName) {
        return new TableInfo(tableName, readColumns(database, tableName), readForeignKeys(database, tableName),
                readIndices(database, tableName));
    }

    private static Map<String, Column> readColumns(SupportSQLiteDatabase database, String tableName) {
        Map<String, Column> columns = new HashMap<>();
        Cursor cursor = database.query("SELECT name, type, \"notnull\", dflt_value, pk FROM pragma_table_info(?)",
                new Object[] {tableName});
        try {
            while (cursor.moveToNext()) {
                String name = cursor.getString(0);
                String type = cursor.getString(1);
                boolean notNull = cursor.getInt(2) != 0;
                String defaultValue = cursor.isNull(3) ? null : cursor.getString(3);
                int primaryKeyPosition = cursor.getInt(4);
                columns.put(name, new Column(name, type, notNull, primaryKeyPosition, defaultValue,
                        CREATED_FROM_DATABASE));
            }
        } finally {
            cursor.close();
        }
        return columns;
    }

    private static Set<ForeignKey> readForeignKeys(SupportSQLiteDatabase database, String tableName) {
        // Rows of one key share an id and are ordered by seq, one row per column pair.
        Map<Integer, TreeMap<Integer, String[]>> pairsById = new TreeMap<>();
        Map<Integer, String[]> headById = new HashMap<>();
        Cursor cursor = database.query(
                "SELECT id, seq, \"table\", \"from\", \"to\", on_update, on_delete FROM pragma_foreign_key_list(?)",
                new Object[] {tableName});
        try {
            while (cursor.moveToNext()) {
                int id = cursor.getInt(0);
                int seq = cursor.getInt(1);
                TreeMap<Integer, String[]> pairs = pairsById.get(id);
                if (pairs == null) {
                    pairs = new TreeMap<>();
                    pairsById.put(id, pairs);
                }
                pairs.put(seq, new String[] {cursor.getString(3), cursor.getString(4)});
                headById.put(id, new String[] {cursor.getString(2), cursor.getString(6), cursor.getString(5)});
            }
        } finally {
            cursor.close();
        }
        Set<ForeignKey> foreignKeys = new HashSet<>();
        for (Map.Entry<Integer, TreeMap<Integer, String[]>> entry : pairsById.entrySet()) {
            List<String> from = new ArrayList<>();
            List<String> to = new ArrayList<>();
            for (String[] pair : entry.getValue().values()) {
                from.add(pair[0]);
                to.add(pair[1]);
            }
            String[] head = headById.get(entry.getKey());
            foreignKeys.add(new ForeignKey(head[0], head[1], head[2], from, to));
        }
        return foreignKeys;
    }

    private static Set<Index> readIndices(SupportSQLiteDatabase database, String tableName) {
        List<String> names = new ArrayList<>();
        List<Boolean> uniques = new ArrayList<>();
        Cursor cursor = database.query("SELECT name, \"unique\", origin FROM pragma_index_list(?)",
                new Object[] {tableName});
        try {
            while (cursor.moveToNext()) {
                // Only indices made by CREATE INDEX; those behind PRIMARY KEY and UNIQUE are part
                // of the table definition.
                if (!"c".equals(cursor.getString(2))) {
                    continue;
                }
                names.add(cursor.getString(0));
                uniques.add(cursor.getInt(1) == 1);
            }
        } finally {
            cursor.close();
        }
        Set<Index> indices = new HashSet<>();
        for (int i = 0; i < names.size(); i++) {
            List<String> columns = readIndexColumns(database, names.get(i));
            if (columns == null) {
                return null;
            }
            indices.add(new Index(names.get(i), uniques.get(i), columns));
        }
        return indices;
    }

    private static List<String> readIndexColumns(SupportSQLiteDatabase database, String indexName) {
        TreeMap<Integer, String> columnsBySeq = new TreeMap<>();
        Cursor cursor = database.query("SELECT seqno, name, \"key\" FROM pragma_index_xinfo(?)",
                new Object[] {indexName});
        try {
            while (cursor.moveToNext()) {
                if (cursor.getInt(2) == 0) {
                    continue;
                }
                if (cursor.isNull(1)) {
                    // An index on an expression has no column name to compare.
                    return null;
                }
                columnsBySeq.put(cursor.getInt(0), cursor.getString(1));
            }
        } finally {
            cursor.close();
        }
        return new ArrayList<>(columnsBySeq.values());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TableInfo)) {
            return false;
        }
        TableInfo other = (TableInfo) o;
        if (!name.equals(other.name) || !columns.equals(other.columns) || !foreignKeys.equals(other.foreignKeys)) {
            return false;
        }
        if (indices == null || other.indices == null) {
            return true;
        }
        return indices.equals(other.indices);
    }

    @Override
    public int hashCode() {
        return 31 * (31 * name.hashCode() + columns.hashCode()) + foreignKeys.hashCode();
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns + ", foreignKeys=" + foreignKeys
                + ", indices=" + indices + '}';
    }

    /** SQLite's type affinity for a declared column type (its five rules, in order). */
    static int affinityOf(String type) {
        if (type == null) {
            return Column.AFFINITY_BLOB;
        }
        String upper = type.toUpperCase(Locale.US);
        if (upper.contains("INT")) {
            return Column.AFFINITY_INTEGER;
        }
        if (upper.contains("CHAR") || upper.contains("CLOB") || upper.contains("TEXT")) {
            return Column.AFFINITY_TEXT;
        }
        if (upper.isEmpty() || upper.contains("BLOB")) {
            return Column.AFFINITY_BLOB;
        }
        if (upper.contains("REAL") || upper.contains("FLOA") || upper.contains("DOUB")) {
            return Column.AFFINITY_REAL;
        }
        return Column.AFFINITY_NUMERIC;
    }

    public static final class Column {
        static final int AFFINITY_TEXT = 2;
        static final int AFFINITY_INTEGER = 3;
        static final int AFFINITY_REAL = 4;
        static final int AFFINITY_BLOB = 5;
        static final int AFFINITY_NUMERIC = 6;

        public final String name;
        public final String type;
        public final int affinity;
        public final boolean notNull;
        /** 1-based place in the primary key, 0 when the column is not part of it. */
        public final int primaryKeyPosition;
        public final String defaultValue;
        private final int createdFrom;

        public Column(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue,
                int createdFrom) {
            this.name = name;
            this.type = type;
            this.notNull = notNull;
            this.primaryKeyPosition = primaryKeyPosition;
            this.defaultValue = defaultValue;
            this.createdFrom = createdFrom;
            this.affinity = affinityOf(type);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Column)) {
                return false;
            }
            Column other = (Column) o;
            if (!name.equals(other.name) || primaryKeyPosition != other.primaryKeyPosition
                    || notNull != other.notNull || affinity != other.affinity) {
                return false;
            }
            // A default is checked only where the entity side declares one; an entity without
            // one accepts whatever default the table has.
            if (createdFrom == CREATED_FROM_ENTITY && other.createdFrom == CREATED_FROM_DATABASE) {
                return defaultValue == null || sameDefault(defaultValue, other.defaultValue);
            }
            if (createdFrom == CREATED_FROM_DATABASE && other.createdFrom == CREATED_FROM_ENTITY) {
                return other.defaultValue == null || sameDefault(other.defaultValue, defaultValue);
            }
            if (createdFrom != CREATED_FROM_UNKNOWN && createdFrom == other.createdFrom) {
                return defaultValue == null ? other.defaultValue == null : sameDefault(defaultValue, other.defaultValue);
            }
            return true;
        }

        private static boolean sameDefault(String expected, String actual) {
            return actual != null && unwrap(expected).equals(unwrap(actual));
        }

        /** "(0)" and "0" are the same default. */
        private static String unwrap(String value) {
            String trimmed = value.trim();
            while (trimmed.length() >= 2 && trimmed.charAt(0) == '(' && trimmed.charAt(trimmed.length() - 1) == ')') {
                trimmed = trimmed.substring(1, trimmed.length() - 1).trim();
            }
            return trimmed;
        }

        @Override
        public int hashCode() {
            int result = name.hashCode();
            result = 31 * result + affinity;
            result = 31 * result + (notNull ? 1231 : 1237);
            result = 31 * result + primaryKeyPosition;
            return result;
        }

        @Override
        public String toString() {
            return "Column{name='" + name + "', type='" + type + "', affinity='" + affinity + "', notNull="
                    + notNull + ", primaryKeyPosition=" + primaryKeyPosition + ", defaultValue='" + defaultValue
                    + "'}";
        }
    }

    public static final class ForeignKey {
        public final String referenceTable;
        public final String onDelete;
        public final String onUpdate;
        public final List<String> columnNames;
        public final List<String> referenceColumnNames;

        public ForeignKey(String referenceTable, String onDelete, String onUpdate, List<String> columnNames,
                List<String> referenceColumnNames) {
            this.referenceTable = referenceTable;
            this.onDelete = onDelete;
            this.onUpdate = onUpdate;
            this.columnNames = Collections.unmodifiableList(columnNames);
            this.referenceColumnNames = Collections.unmodifiableList(referenceColumnNames);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ForeignKey)) {
                return false;
            }
            ForeignKey other = (ForeignKey) o;
            return referenceTable.equals(other.referenceTable) && onDelete.equals(other.onDelete)
                    && onUpdate.equals(other.onUpdate) && columnNames.equals(other.columnNames)
                    && referenceColumnNames.equals(other.referenceColumnNames);
        }

        @Override
        public int hashCode() {
            int result = referenceTable.hashCode();
            result = 31 * result + onDelete.hashCode();
            result = 31 * result + onUpdate.hashCode();
            result = 31 * result + columnNames.hashCode();
            result = 31 * result + referenceColumnNames.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "ForeignKey{referenceTable='" + referenceTable + "', onDelete='" + onDelete + "', onUpdate='"
                    + onUpdate + "', columnNames=" + columnNames + ", referenceColumnNames="
                    + referenceColumnNames + '}';
        }
    }

    public static final class Index {
        /** Names Room gives its own indices; two such indices match whatever their full names. */
        static final String DEFAULT_PREFIX = "index_";

        public final String name;
        public final boolean unique;
        public final List<String> columns;

        public Index(String name, boolean unique, List<String> columns) {
            this.name = name;
            this.unique = unique;
            this.columns = Collections.unmodifiableList(columns);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Index)) {
                return false;
            }
            Index other = (Index) o;
            if (unique != other.unique || !columns.equals(other.columns)) {
                return false;
            }
            if (name.startsWith(DEFAULT_PREFIX)) {
                return other.name.startsWith(DEFAULT_PREFIX);
            }
            return name.equals(other.name);
        }

        @Override
        public int hashCode() {
            int result = name.startsWith(DEFAULT_PREFIX) ? DEFAULT_PREFIX.hashCode() : name.hashCode();
            result = 31 * result + (unique ? 1 : 0);
            result = 31 * result + columns.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "Index{name='" + name + "', unique=" + unique + ", columns=" + columns + '}';
        }
    }
}
