/*
 * Provider that creates a new CountryCodePickerModal on every get(); only the provider itself is
 * shared, through SingletonHolder, which the JVM initializes on first access.
 */
package app.ui.adapters;

import com.ralrorix.core.ui.CountryCodePickerModal;

public final class CountryCodePickerModalProvider implements javax.inject.Provider {

    public static final class SingletonHolder {
        public static final CountryCodePickerModalProvider instance = new CountryCodePickerModalProvider();
    }

    /** The same shared provider, under the name the sign-in screen reads. */
    public static final class InstanceHolder {
        public static final CountryCodePickerModalProvider INSTANCE = SingletonHolder.instance;
    }

    @Override
    public Object get() {
        return new CountryCodePickerModal();
    }
}
