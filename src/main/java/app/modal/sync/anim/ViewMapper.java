package app.modal.sync.anim;

import android.view.View;

/**
 * Rx Function that ignores its input and maps every item to the View captured at construction.
 */
public final class ViewMapper implements io.reactivex.functions.Function {
    public final View view;

    public ViewMapper(View view) {
        this.view = view;
    }

    @Override
    public final Object apply(Object obj) {
        return this.view;
    }
}
