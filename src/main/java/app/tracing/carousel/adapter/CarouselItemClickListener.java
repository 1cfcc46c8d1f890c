/*
 * Click handler for one carousel item that passes the item at the holder's current adapter
 * position to the adapter's TracingStarter listener; nothing happens when no listener is set.
 */
package app.tracing.carousel.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.tracing.listeners.TracingStarter;

public final class CarouselItemClickListener implements View.OnClickListener {
    public final TracingCharacterAdapter adapter;
    public final TracingCharacterAdapter.CharacterViewHolder holder;

    public CarouselItemClickListener(TracingCharacterAdapter adapter, TracingCharacterAdapter.CharacterViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        TracingCharacterAdapter adapter = this.adapter;
        TracingStarter listener = adapter.listener;
        if (listener != null) {
            // The position is read at click time, so it follows later moves; NO_POSITION, seen
            // while the item is removed or awaiting layout, is ignored.
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                listener.startTracing(adapter.items.get(position));
            }
        }
    }
}
