/*
 * Creates a new SubscriptionExpiryWarningDialog on each get(); one shared provider is held in
 * SingletonHolder and built on first access.
 */
package app.ui.adapters;

import com.ralrorix.core.ui.SubscriptionExpiryWarningDialog;

public final class SubscriptionExpiryWarningDialogProvider implements javax.inject.Provider {

    public static final class SingletonHolder {
        public static final SubscriptionExpiryWarningDialogProvider instance = new SubscriptionExpiryWarningDialogProvider();
    }

    @Override
    public Object get() {
        return new SubscriptionExpiryWarningDialog();
    }
}
