package app.ui.adapters;

import com.ralrorix.core.ui.CountryCodePickerModal;

public final class CountryCodePickerModalProvider implements javax.inject.Provider {

    public static final class SingletonHolder {
        public static final CountryCodePickerModalProvider instance = new CountryCodePickerModalProvider();
    }

    @Override
    public Object get() {
        // Returns a new modal on each call, never a shared one.
        return new CountryCodePickerModal();
    }
}
