/*
 * Updates a child's name, date of birth and gender in a single childDao.updateProfile call and
 * returns true. All four strings must be non-null, since each is checked before the update. They
 * are passed as name, dob, gender, then childId, and that order must match the DAO's parameters.
 * The update's row count isn't checked, so an unknown childId still yields true.
 */
package app.content.repo;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateChildProfileTask implements Callable<Boolean> {
    public final String $childId;
    public final String $dob;
    public final String $gender;
    public final String $name;
    public final RoomDataRepository this$0;

    public UpdateChildProfileTask(RoomDataRepository this$0, String $name, String $dob, String $gender, String $childId) {
        this.this$0 = this$0;
        this.$name = $name;
        this.$dob = $dob;
        this.$gender = $gender;
        this.$childId = $childId;
    }

    @Override // java.util.concurrent.Callable
    public final Boolean call() {
        RoomDataRepository repository = this.this$0;
        String $name = this.$name;
        String $dob = this.$dob;
        String $gender = this.$gender;
        String $childId = this.$childId;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter($name, "$name");
        Intrinsics.checkNotNullParameter($dob, "$dob");
        Intrinsics.checkNotNullParameter($gender, "$gender");
        Intrinsics.checkNotNullParameter($childId, "$childId");
        repository.database.childDao().updateProfile($name, $dob, $gender, $childId);
        return true;
    }
}
