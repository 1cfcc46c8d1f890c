package app.ui.settings.di;

import app.shipping.markers.ShippingCallback;

/**
 * The factory of the notification settings' sub-graph (AppComponent.notificationComponent): the
 * type under which AppComponent hands it out, so it is also ShippingCallback.
 */
public interface SettingsNotificationsComponentFactory extends ShippingCallback {
}
