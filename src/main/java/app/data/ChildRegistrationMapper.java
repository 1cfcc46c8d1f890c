/*
 * Runs after a CDS registration response arrives and ignores its content. It then stores the
 * captured name, date of birth, gender and child id through the database manager's
 * saveShippingAddress.
 */
package app.data;

import com.ralrorix.core.domain.model.GenericCDSResponse;

public final class ChildRegistrationMapper implements io.reactivex.functions.Function {
    public final DataRepositoryImpl repository;
    public final String name;
    public final String dob;
    public final String gender;
    public final String childId;

    @Override
    public final Object apply(Object obj) {
        DataRepositoryImpl this_registerChildInCds = this.repository;
        String name = this.name;
        String dob = this.dob;
        String gender = this.gender;
        String childId = this.childId;
        GenericCDSResponse it = (GenericCDSResponse) obj;
        // All four strings must be non-null. Each check throws on null before anything is written,
        // so a bad value never reaches storage.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_registerChildInCds, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "$name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dob, "$dob");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gender, "$gender");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(childId, "$childId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The save stream is returned as-is, so its success or failure becomes the result of this
        // step.
        return this_registerChildInCds.databaseManager.saveShippingAddress(name, dob, gender, childId);
    }

    public ChildRegistrationMapper(DataRepositoryImpl dataRepositoryImpl, String name, String dob, String gender, String childId) {
        this.repository = dataRepositoryImpl;
        this.name = name;
        this.dob = dob;
        this.gender = gender;
        this.childId = childId;
    }
}
