package app.data;

public final class SessionResetMapper implements io.reactivex.functions.Function {
    public final DataRepositoryImpl repository;

    public SessionResetMapper(DataRepositoryImpl contentRepository) {
        this.repository = contentRepository;
    }

    @Override
    public final Object apply(Object obj) {
        DataRepositoryImpl contentRepository = this.repository;
        Boolean bool = (Boolean) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentRepository, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bool, "it");
        // Sign-out and preference clearing run synchronously inside apply, before anyone
        // subscribes to the returned clear.
        com.google.firebase.auth.ktx.AuthKt.getAuth(com.google.firebase.ktx.Firebase.INSTANCE).signOut();
        contentRepository.prefManager.clearData();
        return contentRepository.databaseManager.clearSession();
    }
}
