/*
 * Declares a class with no constructor parameters, fields or methods.
 */
package app.di.factories

class SupportModel
