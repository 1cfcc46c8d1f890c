/*
 * Supplies the body of a Single. Each subscription adds its own WelcomeConfigListener to the
 * repository's lazily created welcome-config document reference, and that listener then decides
 * the Single's result.
 */
package app.auth.signin;

public final class AuthSourceSubscriber implements io.reactivex.SingleOnSubscribe {
    public final /* synthetic */ AuthRepositoryImpl repository;

    public AuthSourceSubscriber(AuthRepositoryImpl authRepositoryImpl) {
        this.repository = authRepositoryImpl;
    }

    @Override // io.reactivex.SingleOnSubscribe
    public final void subscribe(io.reactivex.SingleEmitter emitter) {
        AuthRepositoryImpl authRepositoryImpl = this.repository;
        authRepositoryImpl.welcomeConfigRefLazy.getValue().addSnapshotListener(new WelcomeConfigListener(authRepositoryImpl, emitter));
    }
}
