/*
 * Replaces a Boolean result with the profile model captured at construction, so the chain
 * continues with that profile after a Boolean-returning step. True and false both produce the same
 * profile.
 */
package app.data;

import com.ralrorix.core.domain.model.UserAddressProfileModel;

public final class ProfilePassThrough implements io.reactivex.functions.Function {

    public final UserAddressProfileModel profileModel;

    @Override
    public final Object apply(Object obj) {
        UserAddressProfileModel userAddressProfileModel = this.profileModel;
        Boolean bool = (Boolean) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userAddressProfileModel, "$profileModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bool, "it");
        return userAddressProfileModel;
    }

    public ProfilePassThrough(UserAddressProfileModel userAddressProfileModel) {
        this.profileModel = userAddressProfileModel;
    }
}
