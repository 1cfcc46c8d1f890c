/*
 * Provider that builds a new UserInsightsViewModel on each get, using an AppRepository taken from
 * the injected repository provider. The module must be non-null or requireNonNull throws.
 */
package app.insights;

import app.data.AppRepository;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class InsightsViewModelProvider implements javax.inject.Provider {
  public final javax.inject.Provider<AppRepository> dataRepositoryProvider;

  public final app.insights.UserInsightsFactory module;

  public InsightsViewModelProvider(app.insights.UserInsightsFactory module,
                                   javax.inject.Provider<AppRepository> dataRepositoryProvider) {
    this.module = module;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public Object get() {
    UserInsightsFactory module = this.module;
    // The repository is requested on every call, so whether calls share one instance depends on
    // how that provider is bound.
    AppRepository dataRepository = this.dataRepositoryProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
    return new UserInsightsViewModel(dataRepository);
  }
}
