/*
 * Writes each emitted list into whichever MutableLiveData it was built with, so one class serves
 * any LiveData that holds a list.
 */
package app.payment.viewmodel;

import java.util.List;

public final class ListLiveDataSetter implements io.reactivex.functions.Consumer<List> {
    public final androidx.lifecycle.MutableLiveData mutableLiveData;

    public ListLiveDataSetter(androidx.lifecycle.MutableLiveData mutableLiveData) {
        this.mutableLiveData = mutableLiveData;
    }

    @Override
    public final void accept(List list) {
        this.mutableLiveData.setValue(list);
    }
}
