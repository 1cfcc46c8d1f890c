package app.ui.shop.di;

import app.shop.callback.ShopCallback;

/**
 * The factory of the shop cart's sub-graph (AppComponent.shopComponent): the type under which
 * AppComponent hands it out, so it is also ShopCallback.
 */
public interface ShopCartComponentFactory extends ShopCallback {
}
