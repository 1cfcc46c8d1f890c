/*
 * A marker interface with no members.
 */
package app.privoza

interface PrivoZaListener
