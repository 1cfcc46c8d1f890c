package app.ui.settings.di;

import app.shipping.markers.ShippingAction;

/**
 * The factory of the settings' sub-graph (AppComponent.reminderComponent): the type under which
 * AppComponent hands it out, so it is also ShippingAction.
 */
public interface SettingsComponentFactory extends ShippingAction {
}
