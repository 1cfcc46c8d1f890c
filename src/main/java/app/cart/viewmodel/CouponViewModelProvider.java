package app.cart.viewmodel;

import app.data.AppRepository;

/**
 * Builds a new DataRepositoryViewModel from the current repository on every call.
 */
public final class CouponViewModelProvider implements x.a.a<DataRepositoryViewModel> {
  public final x.a.a<AppRepository> repositoryProvider;

  public CouponViewModelProvider(x.a.a<AppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DataRepositoryViewModel get() {
    return new DataRepositoryViewModel(repositoryProvider.get());
  }
}
