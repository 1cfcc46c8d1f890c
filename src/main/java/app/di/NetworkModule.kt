package app.di

/**
 * Holds no bindings.
 */
class NetworkModule {}
