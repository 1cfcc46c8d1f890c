/*
 * Consumer that takes each emitted list of Content and discards it; one stateless instance is
 * shared.
 */
package app.favorites.ui;

import com.ralrorix.core.domain.model.Content;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class EmptyListConsumer implements Consumer {

    public static final EmptyListConsumer instance = new EmptyListConsumer();

    @Override
    public void accept(Object t) {
        List<Content> list = (List<Content>) t;
    }
}
