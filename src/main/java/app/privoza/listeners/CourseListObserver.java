/*
 * Observes the course list of a LiveClassDetailsFragment and replaces the contents of its course
 * adapter with the emitted list, ordered by CourseOrderComparator.
 */
package app.privoza.listeners;

import androidx.lifecycle.Observer;

import app.batch.adapter.CourseListAdapter;
import com.ralrorix.zallenor.ui.privoza.fragments.LiveClassDetailsFragment;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CourseListObserver implements Observer {
    public final LiveClassDetailsFragment fragment;

    public final void onChanged(Object o) {
        LiveClassDetailsFragment fragment = this.fragment;
        List list = (List) o;
        // The loader is hidden on every emission, including an empty list.
        fragment.hideLoader();
        CourseListAdapter adapter = fragment.courseAdapter;
        List sorted = CollectionsKt.sortedWith(list, new CourseOrderComparator());
        // Clearing before addAll replaces the rows rather than appending to them, and
        // notifyDataSetChanged then redraws the whole list.
        adapter.courses.clear();
        adapter.courses.addAll(sorted);
        adapter.notifyDataSetChanged();
    }

    public CourseListObserver(LiveClassDetailsFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
