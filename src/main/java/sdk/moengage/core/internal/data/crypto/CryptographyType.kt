/*
 * Selects one of exactly two directions for a cryptography request.
 */
package sdk.moengage.core.internal.data.crypto

/** Whether a text is to be encrypted or decrypted. */
enum class CryptographyType {
    ENCRYPTION,
    DECRYPTION
}
