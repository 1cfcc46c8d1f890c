/*
 * Injection provider that builds a new ColorMixFragment on each get, passing in the view-model
 * provider itself rather than a view-model instance.
 */
package app.provider;

import com.ralrorix.game.ui.colorMix.ColorMixFragment;

import javax.inject.Provider;

public final class ColorMixFragmentProvider implements Provider {

  public final Provider<ColorMixViewModel> factory;

  public ColorMixFragmentProvider(Provider<ColorMixViewModel> provider) {
    this.factory = provider;
  }

  @Override
  public Object get() {
    Provider<ColorMixViewModel> provider = this.factory;
    return new ColorMixFragment(provider);
  }
}
