/*
 * When new image URLs arrive, gathers the main background, the parallax background and every
 * billboard URL into one list, then hands the usable ones to an ImagePagerAdapter built with the
 * activity.
 */
package app.dailychallenge.listeners;

import androidx.lifecycle.Observer;

import com.ralrorix.core.DailyChallengeImageUrlModel;
import com.ralrorix.zallenor.ui.dailychallenge.DailyChallengeActivity;

import app.zallenor.listeners.ImagePagerAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ImageUrlObserver implements Observer {
    public final DailyChallengeActivity activity;

    @Override
    public final void onChanged(Object o) {
        DailyChallengeImageUrlModel t = (DailyChallengeImageUrlModel) o;
        List imagesToPreload = new ArrayList<>(kotlin.collections.CollectionsKt.listOf(new String[]{t.getMainBg(), t.getParallaxBg()}));
        imagesToPreload.addAll(t.getBillboardUrls().values());
        // Blank entries, empty or whitespace only, are dropped, and distinct then removes repeats
        // while keeping first-occurrence order. Example: main a, a blank parallax, and billboards
        // a and b give [a, b].
        ArrayList nonBlankUrls = new ArrayList<>();
        Iterator iterator = imagesToPreload.iterator();
        while (iterator.hasNext()) {
            Object url = iterator.next();
            if (!kotlin.text.StringsKt.isBlank((String) url)) {
                nonBlankUrls.add(url);
            }
        }
        List validUrls = kotlin.collections.CollectionsKt.distinct(nonBlankUrls);
        new ImagePagerAdapter(activity, validUrls, activity);
    }

    public ImageUrlObserver(DailyChallengeActivity activity) {
        this.activity = activity;
    }
}
