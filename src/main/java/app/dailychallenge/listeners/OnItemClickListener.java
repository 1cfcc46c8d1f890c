/*
 * Click handler bound to one position x that passes it, boxed as an Integer, to the given callback
 * on every tap.
 */
package app.dailychallenge.listeners;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class OnItemClickListener implements View.OnClickListener {
    public final Function1 onClick;
    public final int x;

    @Override
    public final void onClick(View view) {
        onClick.invoke(x);
    }

    public OnItemClickListener(Function1 onClick, int x) {
        this.onClick = onClick;
        this.x = x;
    }
}
