package app.cart.checkout

/** Names of the fields that the cart's Firestore queries filter on. */
object Fields {
    /** A product's id. */
    const val id = "id"
}
