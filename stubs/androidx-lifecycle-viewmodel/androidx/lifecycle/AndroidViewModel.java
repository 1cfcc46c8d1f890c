// Stand-in for androidx.lifecycle:lifecycle-viewmodel (AndroidViewModel): only the members this app calls.
package androidx.lifecycle;

import android.app.Application;

public class AndroidViewModel extends ViewModel {

    private final Application application;

    public AndroidViewModel(Application application) {
        this.application = application;
    }

    @SuppressWarnings("unchecked")
    public <T extends Application> T getApplication() {
        return (T) application;
    }
}
