/*
 * Given a UserAddressProfileModel, updates the child profile with the model's email and name when
 * the error flag is present, and otherwise returns a Single built from TrueEmitter.
 */
package app.data;

import com.ralrorix.core.domain.model.UserAddressProfileModel;

import io.reactivex.internal.operators.single.SingleCreate;

public final class ProfileMapper implements io.reactivex.functions.Function {
    public final DataRepositoryImpl repository;

    public ProfileMapper(DataRepositoryImpl dataRepositoryImpl) {
        this.repository = dataRepositoryImpl;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object it) {
        io.reactivex.Single qVar;
        UserAddressProfileModel profileModel = (UserAddressProfileModel) it;
        Boolean error = profileModel.getError();
        // Any non-null error flag, true or false, leads to the profile update.
        if (error == null) {
            qVar = null;
        } else {
            qVar = repository.databaseManager.updateChildProfile(profileModel.getEmail(), profileModel.getName());
        }
        // This check also covers updateChildProfile returning null, which falls back to
        // TrueEmitter as well, so the method never returns null.
        if (qVar == null) {
            qVar = new SingleCreate<>(TrueEmitter.INSTANCE);
        }
        return qVar;
    }
}
