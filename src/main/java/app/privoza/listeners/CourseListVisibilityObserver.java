/*
 * Observes the list of other packages for a LiveClassDetailsFragment: an empty list hides the
 * other-packages label, while a non-empty one shows the label and loads the list into the package
 * adapter.
 */
package app.privoza.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import app.batch.adapter.CourseListAdapter;
import app.ui.binding.LiveClassDetailsBinding;
import com.ralrorix.zallenor.ui.privoza.fragments.LiveClassDetailsFragment;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CourseListVisibilityObserver implements Observer {
    public final LiveClassDetailsFragment fragment;

    public final void onChanged(Object o) {
        LiveClassDetailsFragment fragment = this.fragment;
        List list = (List) o;
        View view = null;

        // On an empty list the package adapter is left untouched, so rows from an earlier
        // non-empty emission stay in it and only the label is hidden.
        if (list.isEmpty()) {
            LiveClassDetailsBinding binding = fragment.getBinding();
            // A null binding or label leaves the visibility unchanged without raising an error.
            if (binding != null) {
                view = binding.otherPackagesLabel;
            }

            if (view != null) {
                view.setVisibility(View.GONE);
            }
        } else {
            LiveClassDetailsBinding binding = fragment.getBinding();
            if (binding != null) {
                view = binding.otherPackagesLabel;
            }

            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }

            // packageAdapter is a different adapter from courseAdapter, which CourseListObserver
            // fills.
            CourseListAdapter adapter = fragment.packageAdapter;
            // The list is sorted with CourseOrderComparator, like the course list. The adapter
            // is then cleared and refilled so rows do not pile up across emissions.
            List sorted = CollectionsKt.sortedWith(list, new CourseOrderComparator());
            adapter.courses.clear();
            adapter.courses.addAll(sorted);
            adapter.notifyDataSetChanged();
        }

    }

    public CourseListVisibilityObserver(LiveClassDetailsFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
