/*
 * When the categories change, feeds the merged LiveData a pair of the new list and the current
 * subscription. Together with the subscription-side observer, this makes the merger emit only once
 * both values exist.
 */
package app.tracing.category;

import androidx.lifecycle.Observer;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import logger.Logger;

public final class CategoryListObserver implements Observer {
    public final TracingCategoriesViewModel viewModel;
    public final MediatorLiveData liveDataMerger;

    public CategoryListObserver(TracingCategoriesViewModel viewModel, MediatorLiveData mediatorLiveData) {
        this.viewModel = viewModel;
        this.liveDataMerger = mediatorLiveData;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        TracingCategoriesViewModel viewModel = this.viewModel;
        MutableLiveData mutableLiveData = this.liveDataMerger;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(mutableLiveData, "$liveDataMerger");
        // Until a subscription exists, the category update is dropped. The subscription-side
        // observer emits the pair once a subscription arrives, provided categoriesLiveData holds a
        // value by then.
        if (viewModel.subscriptionLiveData.getValue() != null) {
            mutableLiveData.setValue(new Pair(list, Logger.requireValue(viewModel.subscriptionLiveData, "subscriptionMD.value!!")));
        }
    }
}
