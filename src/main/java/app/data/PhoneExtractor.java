/*
 * Ignores a lead-creation response and emits the phone number of the user captured at
 * construction.
 */
package app.data;

import com.ralrorix.core.domain.model.User;
import com.ralrorix.core.domain.model.leadSquare.CreateLeadResponse;

public final class PhoneExtractor implements io.reactivex.functions.Function {
    public final User user;

    @Override
    public final Object apply(Object obj) {
        User $user = this.user;
        CreateLeadResponse it = (CreateLeadResponse) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($user, "$user");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The response only needs to be non-null. The phone is read at the time apply runs, not
        // when the object is constructed.
        return $user.getPhone();
    }

    public PhoneExtractor(User user) {
        this.user = user;
    }
}
