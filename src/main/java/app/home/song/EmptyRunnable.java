/*
 * Completion action bound to a ThemeViewModel whose run does nothing, so completion leaves state
 * as it is.
 */
package app.home.song;

import io.reactivex.functions.Action;

public final class EmptyRunnable implements Action {
    public final ThemeViewModel owner;

    public EmptyRunnable(ThemeViewModel owner) {
        this.owner = owner;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        // Nothing to do on completion.
    }
}
