package app.ui.shop.di;

import app.shop.callback.ShopDataHandler;

/**
 * The factory of the shop profile's sub-graph (AppComponent.paymentComponent): the type under
 * which AppComponent hands it out, so it is also ShopDataHandler.
 */
public interface ShopProfileComponentFactory extends ShopDataHandler {
}
