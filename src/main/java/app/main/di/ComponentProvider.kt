package app.main.di

/**
 * The application's DI graph as the collection screen reaches it (`ComponentProvider.from(this)`):
 * [app.kit.inject.ComponentInjector] under another name.
 */
typealias ComponentProvider = app.kit.inject.ComponentInjector
