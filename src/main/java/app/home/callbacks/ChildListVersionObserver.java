/*
 * Feeds a merged LiveData with a (child, version list) pair whenever the version list changes, but
 * only once a child is already known. ChildVersionObserver is its mirror for child changes.
 */
package app.home.callbacks;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.Pair;

public final class ChildListVersionObserver implements Observer {
    public final HomeViewModel homeViewModel;
    public final MediatorLiveData liveDataMerger;

    public ChildListVersionObserver(HomeViewModel homeViewModel, MediatorLiveData liveDataMerger) {
        this.homeViewModel = homeViewModel;
        this.liveDataMerger = liveDataMerger;
    }

    @Override
    public final void onChanged(Object o) {
        List versions = (List) o;
        // With no child yet, nothing is emitted. The pair is then produced later by
        // ChildVersionObserver, once the child arrives after the list.
        if (homeViewModel.childLiveData.getValue() != null) {
            liveDataMerger.setValue(new Pair<>(homeViewModel.childLiveData.getValue(), versions));
        }
    }
}
