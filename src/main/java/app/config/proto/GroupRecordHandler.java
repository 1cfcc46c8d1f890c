/*
 * Continuation that receives an Either from the previous step and writes the held file group under
 * its key through the migrating store's underlying store. The write goes through the store's wrap.
 * Its outcome, together with the Either, goes to StoreResultHandler on the store's executor.
 */
package app.config.proto;

public final class GroupRecordHandler implements Function {
    public final FileGroup fileGroup;
    public final MigratingFileGroupStore groupStore;
    public final GroupKey groupKey;

    public GroupRecordHandler(MigratingFileGroupStore migratingFileGroupStore, GroupKey groupKey, FileGroup fileGroup) {
        this.groupStore = migratingFileGroupStore;
        this.groupKey = groupKey;
        this.fileGroup = fileGroup;
    }

    @Override
    public final FutureResult then(Object obj) {
        MigratingFileGroupStore migratingFileGroupStore = this.groupStore;
        Either either = (Either) obj;
        return FutureUtils.transformAsync(migratingFileGroupStore.wrap(migratingFileGroupStore.store.write(groupKey, fileGroup)), new StoreResultHandler(migratingFileGroupStore, either), migratingFileGroupStore.executor);
    }
}
