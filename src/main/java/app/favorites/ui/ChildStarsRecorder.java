/*
 * Publishes each emitted Child to the view model's childLiveData with setValue, which LiveData
 * allows only on the main thread, so the child must be delivered there.
 */
package app.favorites.ui;

import com.ralrorix.core.domain.model.Child;

import io.reactivex.functions.Consumer;

public final class ChildStarsRecorder implements Consumer {

    public final HomeViewModel owner;

    public ChildStarsRecorder(HomeViewModel owner) {

        this.owner = owner;
    }

    @Override
    public void accept(Object t) {
        HomeViewModel this$0 = owner;
        Child it = (Child) t;
        this$0.childLiveData.setValue(it);
        it.getMiroRix();
    }
}
