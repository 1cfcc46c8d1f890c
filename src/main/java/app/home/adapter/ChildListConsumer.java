/*
 * RxJava consumer for list emissions, created with its ThemeScreenViewModel; the emitted value
 * must be a java.util.List, or the cast throws ClassCastException.
 */
package app.home.adapter;

import java.util.Collection;
import java.util.List;

import io.reactivex.functions.Consumer;

public final class ChildListConsumer implements Consumer {
    public final ThemeScreenViewModel viewModel;

    @Override
    public final void accept(Object object) {
        Collection collection = (List) object;
        collection.isEmpty();
    }

    public ChildListConsumer(ThemeScreenViewModel themeScreenViewModel) {
        this.viewModel = themeScreenViewModel;
    }
}
