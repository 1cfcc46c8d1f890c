package app.auth.signin;

import com.ralrorix.core.domain.model.Child;

import app.animation.ViewExtensionsKt;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ChildrenSaver implements Function<List<Child>, Object> {
    public final AuthRepositoryImpl repository;

    public ChildrenSaver(AuthRepositoryImpl authRepositoryImpl) {
        this.repository = authRepositoryImpl;
    }

    @Override
    public final Object apply(final List<Child> list) {
        Intrinsics.checkNotNullParameter(list, "it");
        // Passes the children list to the database helper with its defaulted second argument.
        return ViewExtensionsKt.databaseQueryList$default(this.repository.databaseManager, list, null, 2, null);
    }
}
