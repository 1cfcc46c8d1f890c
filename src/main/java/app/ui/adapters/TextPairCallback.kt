/*
 * Single-method callback receiving a chosen pair of texts, where the second may be null.
 */
package app.ui.adapters

fun interface TextPairCallback {
    fun onPairChosen(textOne: String, textTwo: String?)
}
