package app.cart.viewmodel;

import app.data.AppRepository;

/**
 * Builds a new UserChildViewModel from the current repository on every call.
 */
public final class CartItemViewModelProvider implements x.a.a<UserChildViewModel> {
  public final x.a.a<AppRepository> repositoryProvider;

  public CartItemViewModelProvider(x.a.a<AppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserChildViewModel get() {
    return new UserChildViewModel(repositoryProvider.get());
  }
}
