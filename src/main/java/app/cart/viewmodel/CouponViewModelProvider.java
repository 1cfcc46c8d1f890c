/*
 * Creates a new DataRepositoryViewModel on each get call, giving it the AppRepository the injected
 * provider returns at that moment.
 */
package app.cart.viewmodel;

import app.data.AppRepository;

public final class CouponViewModelProvider implements javax.inject.Provider<DataRepositoryViewModel> {
  public final javax.inject.Provider<AppRepository> repositoryProvider;

  public CouponViewModelProvider(javax.inject.Provider<AppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DataRepositoryViewModel get() {
    return new DataRepositoryViewModel(repositoryProvider.get());
  }
}
