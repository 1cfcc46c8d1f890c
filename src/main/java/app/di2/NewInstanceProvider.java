/*
 * Provider whose get() builds a new FirestoreRemoteDataSource on every call; SingletonHolder keeps
 * one shared, field-less instance of the provider itself.
 */
package app.di2;

import app.content.repo.FirestoreRemoteDataSource;

import javax.inject.Provider;

public final class NewInstanceProvider implements Provider {

    public static final class SingletonHolder {
        public static final NewInstanceProvider INSTANCE = new NewInstanceProvider();
    }

    @Override
    public Object get() {
        return new FirestoreRemoteDataSource();
    }
}
