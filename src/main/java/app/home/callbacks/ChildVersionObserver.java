package app.home.callbacks;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.ralrorix.core.domain.model.Child;

import kotlin.Pair;

/**
 * Feeds a merged LiveData with a (child, version list) pair whenever the child changes, but only
 * once appVersionMD already holds a list. ChildListVersionObserver covers the opposite arrival
 * order.
 */
public final class ChildVersionObserver implements Observer {
    public final HomeViewModel homeViewModel;
    public final MediatorLiveData liveDataMerger;

    public ChildVersionObserver(HomeViewModel homeViewModel, MediatorLiveData liveDataMerger) {
        this.homeViewModel = homeViewModel;
        this.liveDataMerger = liveDataMerger;
    }

    @Override
    public final void onChanged(Object o) {
        Child child = (Child) o;
        // Without a version list, the child change is dropped here. The merged pair then comes
        // from ChildListVersionObserver when the list is set.
        if (homeViewModel.appVersionMD.getValue() != null) {
            liveDataMerger.setValue(new Pair<>(child, homeViewModel.appVersionMD.getValue()));
        }
    }
}
