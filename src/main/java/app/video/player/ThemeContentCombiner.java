/*
 * Rx BiFunction that joins a content list with a Theme. It stores the theme on the view model and
 * marks the first item whose id equals the chosen id by setting its display position to -1. It
 * returns a mutable copy of the list. With a null id or no match, the list is copied unchanged.
 */
package app.video.player;

import com.ralrorix.core.domain.model.Content;
import com.ralrorix.core.domain.model.Theme;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeContentCombiner implements io.reactivex.functions.BiFunction {
    public final String contentId;
    public final VideoPlayerViewModel viewModel;

    public ThemeContentCombiner(VideoPlayerViewModel viewModel, String contentId) {
        this.viewModel = viewModel;
        this.contentId = contentId;
    }

    @Override
    public final Object apply(Object contentListValue, Object themeValue) {
        Object match;
        List contentList = (List) contentListValue;
        Theme theme = (Theme) themeValue;
        // The theme is saved on the view model each time a pair is combined, before any list
        // handling.
        this.viewModel.theme = theme;
        String selectedId = this.contentId;
        if (selectedId != null) {
            Iterator iterator = contentList.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (Intrinsics.areEqual(((Content) next).getId(), selectedId)) {
                        match = next;
                        break;
                    }
                } else {
                    match = null;
                    break;
                }
            }
            Content content = (Content) match;
            if (content != null) {
                // The item is changed in place, so the same object in both the original list and
                // the returned copy carries -1.
                content.setDisplayPosition(-1L);
            }
        }
        return kotlin.collections.CollectionsKt.toMutableList(contentList);
    }
}
