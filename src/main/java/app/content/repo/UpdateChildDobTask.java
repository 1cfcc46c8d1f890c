/*
 * Updates one child's date of birth through childDao.updateDateOfBirth and returns true. The dob
 * and childId are passed in that order. If no row matches the childId, this code still returns
 * true, because the update's effect isn't checked.
 */
package app.content.repo;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateChildDobTask implements Callable<Boolean> {
    public final String $childId;
    public final String $dob;
    public final RoomDataRepository this$0;

    public UpdateChildDobTask(RoomDataRepository this$0, String $dob, String $childId) {
        this.this$0 = this$0;
        this.$dob = $dob;
        this.$childId = $childId;
    }

    @Override // java.util.concurrent.Callable
    public final Boolean call() {
        RoomDataRepository repository = this.this$0;
        String $dob = this.$dob;
        String $childId = this.$childId;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter($dob, "$dob");
        Intrinsics.checkNotNullParameter($childId, "$childId");
        repository.database.childDao().updateDateOfBirth($dob, $childId);
        return true;
    }
}
