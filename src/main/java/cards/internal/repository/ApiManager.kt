/*
 * Declares ApiManager, a class with no members, which CardApiImpl receives in its constructor.
 */
package cards.internal.repository

class ApiManager
