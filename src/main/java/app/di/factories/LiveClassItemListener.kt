/*
 * Declares an interface with no members, so implementers take on no methods.
 */
package app.di.factories

/**
 * No methods are declared, so any class can implement it without adding code.
 */
interface LiveClassItemListener
