/*
 * When the subscription changes, feeds the merged LiveData a pair of the current categories and
 * the new subscription. Together with the category-side observer, this makes the merger emit only
 * when both values exist.
 */
package app.tracing.category;

import androidx.lifecycle.Observer;

import com.ralrorix.core.domain.model.Subscription;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

public final class SubscriptionLiveDataObserver implements Observer {
    public final TracingCategoriesViewModel viewModel;
    public final MediatorLiveData liveDataMerger;

    public SubscriptionLiveDataObserver(TracingCategoriesViewModel viewModel, MediatorLiveData mediatorLiveData) {
        this.viewModel = viewModel;
        this.liveDataMerger = mediatorLiveData;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        TracingCategoriesViewModel viewModel = this.viewModel;
        MutableLiveData mutableLiveData = this.liveDataMerger;
        Subscription subscription = (Subscription) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(mutableLiveData, "$liveDataMerger");
        // If no categories have arrived yet, the subscription update is dropped, and the
        // category-side observer builds the pair when categories come. The value is read a second
        // time below and checked again before it is used.
        if (viewModel.categoriesLiveData.getValue() != null) {
            Object value = viewModel.categoriesLiveData.getValue();
            Intrinsics.checkNotNull(value);
            mutableLiveData.setValue(new Pair(value, subscription));
        }
    }
}
