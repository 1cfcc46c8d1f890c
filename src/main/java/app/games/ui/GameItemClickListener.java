/*
 * Click handler bound to one adapter row. It passes the item at the captured index, together with
 * that index, to the adapter's activity listener, and does nothing when no listener is set.
 */
package app.games.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class GameItemClickListener implements View.OnClickListener {

    public final GameActivityAdapter adapter;
    public final int position;

    public GameItemClickListener(GameActivityAdapter gameActivityAdapter, int i) {
        this.adapter = gameActivityAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        GameActivityAdapter gameActivityAdapter = this.adapter;
        // The index is fixed when the listener is built, not read at click time. If the items
        // change without the row being rebound, the click resolves to whatever item now sits at
        // that index.
        int i = this.position;
        Intrinsics.checkNotNullParameter(gameActivityAdapter, "this$0");
        GameActivityAdapter.OnActivityClickListener onActivityClickListener = gameActivityAdapter.listener;
        if (onActivityClickListener != null) {
            onActivityClickListener.onActivityClick(gameActivityAdapter.items.get(i), i);
        }
    }
}
