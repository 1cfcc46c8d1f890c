/*
 * Supplies a new NonRecurringViewModel on each get call, pulling a fresh repository, auth service
 * and context from their providers every time. The module is only checked for null and takes no
 * other part in construction.
 */
package app.di.factories;

import android.content.Context;

import java.util.Objects;

import app.data.AppRepository;
import app.login.AuthService;
import app.payment.viewmodel.NonRecurringViewModel;

/**
 * Builds a NonRecurringViewModel from the repository, auth service and an instance fetched with
 * the application context.
 */
public final class AccountViewModelFactory implements javax.inject.Provider<NonRecurringViewModel> {
    public final SupportModel module;
    public final javax.inject.Provider<AppRepository> appRepositoryProvider;
    public final javax.inject.Provider<AuthService> authServiceProvider;
    public final javax.inject.Provider<Context> contextProvider;

    public AccountViewModelFactory(SupportModel supportModel, javax.inject.Provider<AppRepository> appRepositoryProvider, javax.inject.Provider<AuthService> authServiceProvider, javax.inject.Provider<Context> contextProvider) {
        this.module = supportModel;
        this.appRepositoryProvider = appRepositoryProvider;
        this.authServiceProvider = authServiceProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public NonRecurringViewModel get() {
        SupportModel supportModel = this.module;
        // All three providers are queried before any null check, so a failing provider throws
        // before the checks below run.
        AppRepository appRepository = this.appRepositoryProvider.get();
        AuthService authService = this.authServiceProvider.get();
        Context context = this.contextProvider.get();
        Objects.requireNonNull(supportModel);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appRepository, "dataRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authService, "loginRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // WorkManager.getInstance returns the process-wide WorkManager. Passing the application
        // context ties the lookup to the application rather than to whatever context the provider
        // returns.
        androidx.work.WorkManager instance = androidx.work.WorkManager.getInstance(context.getApplicationContext());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(instance, "getInstance(context.applicationContext)");
        return new NonRecurringViewModel(appRepository, authService, instance);
    }
}
