/*
 * Declares an empty class with no members or companion object.
 */
package app.storefront.listeners

class StorefrontConstants
