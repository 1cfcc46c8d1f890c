/*
 * Applies a combined (categories, subscription) value to the fragment's category adapter. It asks
 * the paywall config whether the subscription leaves items locked, replaces the adapter rows, and
 * marks each category public or private. It then copies known download statuses per language and
 * refreshes the list, storing the lock result in the fragment's isDownloadPending field.
 */
package app.tracing.category;

import androidx.lifecycle.Observer;

import com.ralrorix.core.domain.model.Subscription;
import com.ralrorix.core.domain.model.TracingCategory;
import com.ralrorix.zallenor.ui.home.tracing.TracingCategoryFragment;

import app.data.PayWallConfigHolder;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class CategoriesObserver implements Observer {
    public final TracingCategoryFragment fragment;

    public CategoriesObserver(TracingCategoryFragment tracingCategoryFragment) {
        this.fragment = tracingCategoryFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        TracingCategoryFragment tracingCategoryFragment = this.fragment;
        Pair pair = (Pair) obj;
        KProperty<Object>[] kPropertyArr = TracingCategoryFragment.viewModelProperties;
        Intrinsics.checkNotNullParameter(tracingCategoryFragment, "this$0");
        TracingCategoryAdapter adapter = tracingCategoryFragment.adapter;
        PayWallConfigHolder payWallConfigHolder = PayWallConfigHolder.INSTANCE;
        // checkLockability is called twice with the same subscription: here for the early refresh,
        // and again below for the stored flag.
        boolean checkLockability = PayWallConfigHolder.payWallConfig.checkLockability((Subscription) pair.getSecond());
        Objects.requireNonNull(adapter);
        // The early refresh only happens when locking applies and the adapter already holds rows;
        // an empty adapter has nothing to redraw.
        if (checkLockability && !adapter.categories.isEmpty()) {
            adapter.notifyDataSetChanged();
        }
        // The lock result is stored on the fragment and also kept locally to decide availability
        // below.
        boolean locked = tracingCategoryFragment.isDownloadPending = PayWallConfigHolder.payWallConfig.checkLockability((Subscription) pair.getSecond());
        TracingCategoryAdapter tracingCategoryAdapter = tracingCategoryFragment.adapter;
        List first = (List) pair.getFirst();
        Objects.requireNonNull(tracingCategoryAdapter);
        Intrinsics.checkNotNullParameter(first, "categoriesList");
        // Clear then addAll replaces the rows in the incoming order. The elements are the same
        // objects as in the incoming list, so the availability change below shows there too.
        tracingCategoryAdapter.categories.clear();
        tracingCategoryAdapter.categories.addAll((List<TracingCategory>) first);
        Iterator<TracingCategory> it = tracingCategoryAdapter.categories.iterator();
        while (it.hasNext()) {
            TracingCategory next = it.next();
            String availability = next.getAvailability();
            // A category stays "private" only when it was "private" and locking applies; every
            // other case becomes "public". For example, "private" with locked false becomes
            // "public", and any other value, null included, becomes "public".
            next.setAvailability(Intrinsics.areEqual(availability, "private") && locked ? "private" : "public");
        }
        // The new rows take the download statuses already found for their languages.
        for (Map.Entry<String, TracingCategory.TraceCategoryStatus> status
                : tracingCategoryFragment.getViewModel().getLanguageRecognitionModelDownloadStatus().entrySet()) {
            tracingCategoryAdapter.setDownloadStatusForLanguage(status.getKey(), status.getValue());
        }
        // A single full refresh runs after the rows, availability and download statuses have all
        // been set.
        tracingCategoryAdapter.notifyDataSetChanged();
    }
}
