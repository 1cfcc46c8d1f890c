/*
 * Receives the file groups read as an Either and passes them, together with the captured legacy
 * result, to the migrating store's reconcile, returning its pending result.
 */
package app.config.proto;

import java.util.Objects;

public final class MigrationFallbackCallback implements Function {
	public final MigratingFileGroupStore store;
	public final Either legacyResult;

	public MigrationFallbackCallback(MigratingFileGroupStore migratingFileGroupStore, Either legacyResult) {
		this.store = migratingFileGroupStore;
		this.legacyResult = legacyResult;
	}

	@Override
	public final PendingResult apply(Object either) {
		MigratingFileGroupStore migratingFileGroupStore = this.store;
		Either legacy = this.legacyResult;
		Either fileGroups = (Either) either;
		// A null store fails here with NullPointerException.
		Objects.requireNonNull(migratingFileGroupStore);
		MigrationEventCode event = MigrationEventCode.DATA_DOWNLOAD_PDS_MIGRATION_FILE_GROUPS_READ_DIFFERING_RESULTS;
		return migratingFileGroupStore.reconcile(legacy, fileGroups);
	}
}
