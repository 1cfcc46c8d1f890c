package app.home.callbacks;

import com.ralrorix.core.domain.model.Theme;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import logger.Logger;
import io.reactivex.functions.Consumer;

/**
 * Reduces an emitted theme list to the themes flagged as new and publishes the first of them to
 * the owner's new-theme live data.
 */
public final class ThemeNewFilterConsumer implements Consumer {
    public final HomeViewModel owner;

    public ThemeNewFilterConsumer(HomeViewModel owner) {
        this.owner = owner;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        List<Theme> it = (List) obj;
        androidx.lifecycle.MutableLiveData mutableLiveData = this.owner.newThemeLiveData;
        ArrayList list = new ArrayList();
        Iterator<Theme> iterator = it.iterator();
        // Keep only the themes flagged as new
        while (iterator.hasNext()) {
            Theme next = iterator.next();
            if (next.isThemeNew()) {
                list.add(next);
            }
        }
        // The first new theme is published; an empty input, or one with no new themes, skips the
        // update.
        if (!list.isEmpty()) {
            mutableLiveData.setValue(list.get(0));
        }
    }
}
