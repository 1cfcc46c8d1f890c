/*
 * Builds a new SessionPrefsStore from two SharedPreferences instances and a Moshi. get() reads the
 * module, both preference providers and the Moshi provider, null-checks each, and passes them to
 * the constructor. No instance is kept between calls.
 */
package app.di.provider;

import android.content.SharedPreferences;

import java.util.Objects;

import app.session.prefs.SessionPrefsStore;
import com.squareup.moshi.Moshi;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class LoginPrefManagerFactory implements Provider {
    public final Provider<SharedPreferences> sharedPrefsProvider;
    public final EmptyState module;
    public final Provider<Moshi> moshiProvider;
    public final Provider<SharedPreferences> unEncryptedSharedPrefsProvider;

    /**
     * Both preference parameters have the type SharedPreferences, so swapping them still compiles.
     * The first becomes sharedPrefsProvider and the second unEncryptedSharedPrefsProvider.
     */
    public LoginPrefManagerFactory(EmptyState emptyState, Provider<SharedPreferences> provider, Provider<SharedPreferences> provider2, Provider<Moshi> provider3) {
        this.module = emptyState;
        this.sharedPrefsProvider = provider;
        this.unEncryptedSharedPrefsProvider = provider2;
        this.moshiProvider = provider3;
    }

    @Override // javax.inject.Provider
    public Object get() {
        EmptyState emptyState = this.module;
        SharedPreferences sharedPreferences = this.sharedPrefsProvider.get();
        SharedPreferences unEncryptedSharedPreferences = this.unEncryptedSharedPrefsProvider.get();
        Moshi moshi = this.moshiProvider.get();
        Objects.requireNonNull(emptyState);
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(unEncryptedSharedPreferences, "unEncryptedSharedPreferences");
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Argument order matters for the same reason: the first preferences object passed here is
        // the one from sharedPrefsProvider.
        return new SessionPrefsStore(sharedPreferences, unEncryptedSharedPreferences, moshi);
    }
}
