package app.ui.settings.di;

import app.shipping.markers.ShippingSignal;

/**
 * The factory of the profile settings' sub-graph (AppComponent.profileComponent): the type under
 * which AppComponent hands it out, so it is also ShippingSignal.
 */
public interface SettingsProfileComponentFactory extends ShippingSignal {
}
