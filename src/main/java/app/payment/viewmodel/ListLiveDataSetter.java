package app.payment.viewmodel;

import java.util.List;

/**
 * Forwards each list into whichever live data it was built with.
 */
public final class ListLiveDataSetter implements io.reactivex.functions.Consumer<List> {
    public final u.r.y_2 mutableLiveData;

    public ListLiveDataSetter(u.r.y_2 mutableLiveData) {
        this.mutableLiveData = mutableLiveData;
    }

    @Override
    public final void accept(List list) {
        this.mutableLiveData.l(list);
    }
}
