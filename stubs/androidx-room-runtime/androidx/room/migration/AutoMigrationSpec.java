// Stand-in for androidx.room:room-runtime (migration.AutoMigrationSpec): only the type, as the generated database names it.
package androidx.room.migration;

/** Marks a class that configures a generated auto-migration. */
public interface AutoMigrationSpec {
}
