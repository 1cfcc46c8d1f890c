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
public final class AccountViewModelFactory implements x.a.a {
    public final SupportModel module;
    public final x.a.a<AppRepository> appRepositoryProvider;
    public final x.a.a<AuthService> authServiceProvider;
    public final x.a.a<Context> contextProvider;

    public AccountViewModelFactory(SupportModel supportModel, x.a.a<AppRepository> appRepositoryProvider, x.a.a<AuthService> authServiceProvider, x.a.a<Context> contextProvider) {
        this.module = supportModel;
        this.appRepositoryProvider = appRepositoryProvider;
        this.authServiceProvider = authServiceProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        SupportModel supportModel = this.module;
        AppRepository appRepository = this.appRepositoryProvider.get();
        AuthService authService = this.authServiceProvider.get();
        // All three providers are read before any null check, so every dependency is resolved even
        // when one turns out null.
        Context context = this.contextProvider.get();
        Objects.requireNonNull(supportModel);
        j.z.c.i.e(appRepository, "dataRepository");
        j.z.c.i.e(authService, "loginRepository");
        j.z.c.i.e(context, "context");
        // The application context is used rather than the given one, so the instance is not bound
        // to a shorter-lived context.
        u.j0.b0.l instance = u.j0.b0.l.h(context.getApplicationContext());
        j.z.c.i.d(instance, "getInstance(context.applicationContext)");
        return new NonRecurringViewModel(appRepository, authService, instance);
    }
}
