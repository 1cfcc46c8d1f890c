/*
 * Declares an empty interface that asks nothing of its implementers.
 */
package app.splash

interface SplashNavigator
