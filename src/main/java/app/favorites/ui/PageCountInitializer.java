/*
 * Sets nextToken from the size of a loaded content list, but only while nextToken still holds the
 * unset value.
 */
package app.favorites.ui;

import com.ralrorix.core.domain.model.Content;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class PageCountInitializer implements Consumer {

    public final FavoritesViewModel owner;

    public PageCountInitializer(FavoritesViewModel owner) {

        this.owner = owner;
    }

    @Override
    public void accept(Object t) {
        FavoritesViewModel this$0 = owner;
        List<Content> list = (List<Content>) t;
        // -99 means the next page has not been computed yet
        if (this$0.nextToken != null && this$0.nextToken == -99) {
            double size = list.size();
            // The size is a double, so the fraction is kept: 23 items give ceil(2.3) + 1 = 4, and
            // an empty list gives 1.
            this$0.nextToken = ((int) Math.ceil(size / 10)) + 1;
        }
    }
}
