/*
 * Maps each emitted string to a page request for the signed-in user's favourites, passing the view
 * model's current nextToken as the page value.
 */
package app.favorites.ui;

import app.data.AppRepository;

import io.reactivex.functions.Function;

public final class FavouriteSearchMapper implements Function {

    public final FavoritesViewModel owner;

    public FavouriteSearchMapper(FavoritesViewModel owner) {

        this.owner = owner;
    }

    @Override
    public Object apply(Object t) {
        FavoritesViewModel this$0 = owner;
        String it = (String) t;
        AppRepository appRepository = this$0.repository;
        String userId = com.google.firebase.auth.ktx.AuthKt.getAuth(com.google.firebase.ktx.Firebase.INSTANCE).getUid();
        // With no signed-in Firebase user the uid is null, and a single-space string is sent in
        // its place.
        if (userId == null) userId = " ";
        // 8 is the default-arguments mask: the fourth argument takes its default value
        return AppRepository.fetchFavouritesPage(appRepository, userId,
                it, this$0.nextToken, null, 8, null);
    }
}
