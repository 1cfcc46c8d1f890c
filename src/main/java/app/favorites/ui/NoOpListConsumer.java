/*
 * Consumer that receives each emitted list of Content and ignores it; a single shared instance is
 * reused.
 */
package app.favorites.ui;

import com.ralrorix.core.domain.model.Content;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class NoOpListConsumer implements Consumer {

    public static final NoOpListConsumer instance = new NoOpListConsumer();

    @Override
    public void accept(Object t) {
        List<Content> it = (List<Content>) t;
    }
}
