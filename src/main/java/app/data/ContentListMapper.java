/*
 * Saves the incoming content list into the local database and returns the save's result, passing
 * null as the second argument; no scheduler or error handling is added here.
 */
package app.data;

import app.animation.ViewExtensionsKt;

import java.util.List;

import io.reactivex.functions.Function;

public final class ContentListMapper implements Function {
    public final DataRepositoryImpl repository;

    public ContentListMapper(DataRepositoryImpl dataRepositoryImpl) {
        this.repository = dataRepositoryImpl;
    }

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        return repository.databaseManager.saveContents(list, null);
    }
}
