/*
 * Side-effect consumer that, for any boolean it receives, stores false under the
 * spot_light_home_activity key in the repository's session preferences.
 */
package app.auth.signin;

import io.reactivex.functions.Consumer;

public final class SpotlightPrefClearer implements Consumer<Boolean> {
    public final AuthRepositoryImpl repository;

    public SpotlightPrefClearer(AuthRepositoryImpl authRepositoryImpl) {
        this.repository = authRepositoryImpl;
    }

    @Override
    public final void accept(Boolean bool) {
        this.repository.sessionPrefsStore.saveBoolean("spot_light_home_activity", false);
    }
}
