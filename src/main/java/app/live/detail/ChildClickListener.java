/*
 * Forwards a click on a child row to the adapter's listener with this row's child; the listener is
 * read at click time, and a null listener drops the click.
 */
package app.live.detail;

import android.view.View;

import com.ralrorix.core.domain.model.Child;

/**
 * Click listener for child item selection.
 */
public final class ChildClickListener implements View.OnClickListener {
    public final ChildListAdapter owner;
    public final Child child;

    public ChildClickListener(ChildListAdapter owner, Child child) {
        this.owner = owner;
        this.child = child;
    }

    @Override
    public final void onClick(View view) {
        ChildListAdapter.OnChildClickListener listener = owner.listener;
        if (listener != null) {
            listener.onChildSelected(child);
        }
    }
}
