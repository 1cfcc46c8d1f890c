package app.provider;

import app.data.AppRepository;

import javax.inject.Provider;

/**
 * Injection provider that creates a new ColorMixViewModel on each get, using a repository fetched
 * from its provider at that moment.
 */
public final class PaintViewModelProvider implements Provider {

  public final Provider<AppRepository> factory;

  public PaintViewModelProvider(Provider<AppRepository> provider) {
    this.factory = provider;
  }

  @Override
  public Object get() {
    AppRepository appRepository = this.factory.get();
    return new ColorMixViewModel(appRepository);
  }
}
