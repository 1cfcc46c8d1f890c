/*
 * Consumer bound to a ThemeFragmentViewModel whose accept ignores its argument, filling an RxJava
 * callback slot without side effects.
 */
package app.home.adapter;

import io.reactivex.functions.Consumer;

public final class ConnectionDisposableConsumer implements Consumer {
    public final ThemeFragmentViewModel presenter;

    @Override
    public final void accept(Object object) {
    }

    public ConnectionDisposableConsumer(ThemeFragmentViewModel themeFragmentViewModel) {
        this.presenter = themeFragmentViewModel;
    }
}
