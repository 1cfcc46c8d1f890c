package app.auth.signin;

public final class AuthSourceSubscriber implements w.c.t_2 {
    public final /* synthetic */ AuthRepositoryImpl repository;

    public AuthSourceSubscriber(AuthRepositoryImpl authRepositoryImpl) {
        this.repository = authRepositoryImpl;
    }

    @Override // w.c.t_2
    public final void a(w.c.r emitter) {
        AuthRepositoryImpl authRepositoryImpl = this.repository;
        ((com.google.firebase.firestore.DocumentReference) authRepositoryImpl.welcomeConfigRefLazy.getValue()).addSnapshotListener(new WelcomeConfigListener(authRepositoryImpl, emitter));
    }
}
