/*
 * Async step in a group-store migration: it takes an earlier result, loads the same group from the
 * legacy store and hands both to MigrationTransform on the store's executor.
 */
package app.config.proto;

public final class GroupMigrationTransform implements AsyncTransform {
   public final MigratingFileGroupStore groupStore;
   public final DownloadRecord groupKey;

   /**
    * The eventCode argument is not stored; apply always uses its own fixed event code.
    */
   public GroupMigrationTransform(MigratingFileGroupStore groupStore, DownloadRecord groupKey, EventCode eventCode) {
      this.groupStore = groupStore;
      this.groupKey = groupKey;
   }

   @Override
   public final TaskFuture apply(Object either) {
      MigratingFileGroupStore store = this.groupStore;
      DownloadRecord groupKey = this.groupKey;
      EventCode eventCode = EventCode.DATA_DOWNLOAD_PDS_MIGRATION_FILE_GROUPS_ADD_STALE_GROUP_DIFFERING_RESULTS;
      // The input must be an Either, or this cast throws ClassCastException.
      Either result = (Either) either;
      // The legacy load is started only when apply runs, and its result is wrapped by the store
      // before MigrationTransform receives it.
      return DownloadUtils.transformAsync(
         store.wrapResult(store.legacyStore.loadGroup(groupKey)), new MigrationTransform(store, result, eventCode), store.executor
      );
   }
}
