/*
 * Result of a card delete request, holding only its success flag.
 */
package cards.request

data class DeleteResponse(
    val isSuccess: Boolean
)
