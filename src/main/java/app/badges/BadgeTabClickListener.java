/*
 * Click handler for one badge row that forwards the adapter item at its stored position to the
 * adapter's OnBadgeClickListener.
 */
package app.badges;

import android.view.View;

public final class BadgeTabClickListener implements View.OnClickListener {
    public final BadgesAdapter adapter;
    public final int position;

    public BadgeTabClickListener(BadgesAdapter badgesAdapter, int i) {
        this.adapter = badgesAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        BadgesAdapter adapter = this.adapter;
        BadgesAdapter.OnBadgeClickListener listener = adapter.listener;
        // With no listener set, the click does nothing.
        if (listener != null) {
            // position is fixed when this listener is created, while items is read at click time.
            listener.onBadgeClick(adapter.items.get(position));
        }
    }
}
