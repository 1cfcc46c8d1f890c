/*
 * Builds a UserChildViewModel on demand from whatever AppRepository the injected provider returns
 * at that moment.
 */
package app.cart.viewmodel;

import app.data.AppRepository;

public final class CartItemViewModelProvider implements javax.inject.Provider<UserChildViewModel> {
  public final javax.inject.Provider<AppRepository> repositoryProvider;

  public CartItemViewModelProvider(javax.inject.Provider<AppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserChildViewModel get() {
    // Each call constructs a new view model and asks the repository provider afresh.
    return new UserChildViewModel(repositoryProvider.get());
  }
}
