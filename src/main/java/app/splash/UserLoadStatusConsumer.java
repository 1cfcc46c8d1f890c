/*
 * LiveData observer that sets the given MediatorLiveData to USER_LOAD_FAILED when it sees false;
 * true leaves the state as it is, so only failure is reported here.
 */
package app.splash;

public final class UserLoadStatusConsumer implements androidx.lifecycle.Observer {
    public final androidx.lifecycle.MediatorLiveData result;

    public UserLoadStatusConsumer(androidx.lifecycle.MediatorLiveData liveData) {
        this.result = liveData;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        androidx.lifecycle.MutableLiveData liveData = this.result;
        Boolean bool = (Boolean) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(liveData, "$this_apply");
        if (!bool) {
            liveData.setValue(SplashState.USER_LOAD_FAILED);
        }
    }
}
