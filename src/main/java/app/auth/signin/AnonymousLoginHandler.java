/*
 * Finishes an anonymous sign-in from the server response. It builds a local user holding one
 * child, marks the user anonymous, stores the active child and the anonymous tokens in the session
 * preferences, blanks the regular auth tokens there, and saves the account through the database
 * manager. As an RxJava Consumer it acts once per success value and returns nothing. The
 * repository and the optional birth date are fixed at construction.
 */
package app.auth.signin;

import android.content.SharedPreferences;

import app.session.prefs.SessionPrefsStore;

import com.ralrorix.core.AuthTokensModel;
import com.ralrorix.core.domain.model.Child;
import com.ralrorix.core.domain.model.GenericCDSResponse;
import com.ralrorix.core.domain.model.User;
import com.ralrorix.zallenor.domain.login.AnonymousUser;

import app.fragment.util.DateUtils;

import java.util.Date;
import java.util.Objects;

public final class AnonymousLoginHandler implements io.reactivex.functions.Consumer {

    public final AuthRepositoryImpl repository;
    public final String birthDate;

    public AnonymousLoginHandler(AuthRepositoryImpl repository, String birthDate) {
        this.repository = repository;
        this.birthDate = birthDate;
    }

    @Override
    public final void accept(Object o) {
        GenericCDSResponse<AnonymousUser> response = (GenericCDSResponse<AnonymousUser>) o;

        // requireNonNull makes a response without data throw here, before any preference or
        // database write happens.
        timber.log.Timber.d("anonymous user is " + Objects.requireNonNull(response.getData()), new Object[0]);

        final User user = new User(response.getData()
            .getAnonymousUserId());

        // A local copy leaves the field untouched, so while the field is null each call derives a
        // fresh default from the current date.
        String birthDate = this.birthDate;

        if (birthDate == null) {
            // no birth date given: derive a default one from today's date
            Date date = new Date();
            DateUtils.INSTANCE.shiftDate(date, -912);
            birthDate = DateUtils.format(DateUtils.INSTANCE, date, DateUtils.Template.ISO, null, 4);
        }

        user.setChildren(
            kotlin.collections.CollectionsKt.listOf(new Child(
                response.getData()
                .getAnonymousChildId(),
                null,
                null,
                birthDate,
                user.getId(), null, null,
                null, 0, null, null, true,
                2022, null))
        );

        user.setAnonymous(true);
        repository.sessionPrefs.saveActiveChild(response.getData()
            .getAnonymousChildId(), response.getData()
            .getTokens()
            .getAccessToken());

        SessionPrefsStore anonymous_auth_tokens = repository.sessionPrefs;
        AuthTokensModel tokens = response.getData()
            .getTokens();
        SharedPreferences.Editor editor = anonymous_auth_tokens.getEncryptedPrefs().edit();
        editor.putString("anonymous_auth_tokens", anonymous_auth_tokens.getAuthTokensAdapter().toJson(tokens));
        editor.apply();

        // auth_tokens is overwritten with a model of empty strings and a null, so any earlier
        // value stored under that key is replaced.
        SessionPrefsStore auth_tokens = repository.sessionPrefs;
        AuthTokensModel authTokensModel = new AuthTokensModel("", "", "", null);
        SharedPreferences.Editor editor3 = auth_tokens.getEncryptedPrefs().edit();
        editor3.putString("auth_tokens", auth_tokens.getAuthTokensAdapter().toJson(authTokensModel));
        editor3.apply();
        // The account is saved last; if this call throws, the preference writes above have already
        // been applied.
        repository.databaseManager.saveAccount(user, user.getChildren(), user.getSubscription());
    }

}
