package app.splash;

/**
 * Marks the user load as failed on a false result; a true result leaves the state unchanged.
 */
public final class UserLoadStatusConsumer implements u.r.z_2 {
    public final u.r.w_2 result;

    public UserLoadStatusConsumer(u.r.w_2 liveData) {
        this.result = liveData;
    }

    @Override // u.r.z_2
    public final void a(Object obj) {
        u.r.y_2 liveData = this.result;
        Boolean bool = (Boolean) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(liveData, "$this_apply");
        // A null value would throw here when it is unboxed.
        if (!bool) {
            liveData.l(SplashState.USER_LOAD_FAILED);
        }
    }
}
