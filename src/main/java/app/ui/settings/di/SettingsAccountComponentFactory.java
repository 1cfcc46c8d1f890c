package app.ui.settings.di;

import app.shipping.markers.ShippingResult;

/**
 * The factory of the account settings' sub-graph (AppComponent.billingComponent): the type under
 * which AppComponent hands it out, so it is also ShippingResult.
 */
public interface SettingsAccountComponentFactory extends ShippingResult {
}
