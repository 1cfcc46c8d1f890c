/*
 * Declares a member-less interface, so implementers have nothing to define.
 */
package app.shop.callback

interface ShopDataHandler
