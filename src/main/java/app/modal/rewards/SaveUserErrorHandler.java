/*
 * On a save-user failure, resets the source's rewards LiveData to an empty list with setValue,
 * which must run on the main thread, and then logs the throwable.
 */
package app.modal.rewards;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;

public final class SaveUserErrorHandler implements Consumer{
    private final RewardsSource viewModel;

    public SaveUserErrorHandler(RewardsSource viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value){
        viewModel.getRewardsLiveData().setValue(new ArrayList());
        timber.log.Timber.e((Throwable) value,"Failed to get save user api", new Object[0]);
    }

}
