package app.ui.privoza.di;

import app.di.factories.LiveClassItemListener;

/**
 * The factory of the parent zone's sub-graph (AppComponent.settingsComponent): the type under
 * which AppComponent hands it out, so it is also LiveClassItemListener.
 */
public interface PrivoZaComponentFactory extends LiveClassItemListener {
}
