package app.cart.checkout

/** Names of the fields that the cart's Firestore queries filter on. */
object Fields {
    /** A product's id. */
    const val id = "id"
}
package app.cart.checkout

/** Names of the Firestore document fields that the cart's queries filter on. */
object Fields {
    /** A product document's id field. */
    const val id = "id"
}
