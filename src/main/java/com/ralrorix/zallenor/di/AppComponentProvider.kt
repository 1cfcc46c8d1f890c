package com.ralrorix.zallenor.di

/**
 * The application that holds the DI graph, under the name the screens' injectors use: it is
 * app.di.mavericks.ComponentProvider, which ZallenorApp implements.
 */
typealias AppComponentProvider = app.di.mavericks.ComponentProvider
