/*
 * Stores a list of content in the local database through the repository's database manager. It
 * returns the save operation's Single so the chain can continue from it.
 */
package app.auth.signin;

import com.ralrorix.core.domain.model.Child;

import app.animation.ViewExtensionsKt;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import com.ralrorix.core.domain.model.Content;

public final class ChildrenSaver implements Function<List<Content>, io.reactivex.SingleSource<List<Content>>> {
    public final AuthRepositoryImpl repository;

    public ChildrenSaver(AuthRepositoryImpl authRepositoryImpl) {
        this.repository = authRepositoryImpl;
    }

    @Override
    public final io.reactivex.SingleSource<List<Content>> apply(final List<Content> list) {
        Intrinsics.checkNotNullParameter(list, "it");
        return this.repository.databaseManager.saveContents(list, null);
    }
}
