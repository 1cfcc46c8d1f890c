/*
 * Declares a class with no properties or methods.
 */
package app.di.provider

class EmptyState
