/*
 * Returns a new NotificationsCentreFragment on every get(). The factory has no state, so one
 * shared instance held in InstanceHolder is enough.
 */
package app.privoza.listeners;

import com.ralrorix.zallenor.ui.privoza.fragments.NotificationsCentreFragment;

import javax.inject.Provider;

public final class NotificationsCentreFragment_Factory implements Provider<NotificationsCentreFragment> {

    @Override
    public NotificationsCentreFragment get() {
        return new NotificationsCentreFragment();
    }

    /**
     * The nested class is initialised only when first accessed, so INSTANCE is created lazily.
     */
    public static final class InstanceHolder {
        public static final NotificationsCentreFragment_Factory INSTANCE = new NotificationsCentreFragment_Factory();
    }
}
