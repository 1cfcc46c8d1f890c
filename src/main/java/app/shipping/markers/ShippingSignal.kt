/*
 * Declares an empty marker interface for shipping signals, with no members.
 */
package app.shipping.markers

interface ShippingSignal
