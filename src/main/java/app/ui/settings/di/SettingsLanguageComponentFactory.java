package app.ui.settings.di;

import app.shipping.markers.ShippingEvent;

/**
 * The factory of the language settings' sub-graph (AppComponent.calendarComponent): the type under
 * which AppComponent hands it out, so it is also ShippingEvent.
 */
public interface SettingsLanguageComponentFactory extends ShippingEvent {
}
