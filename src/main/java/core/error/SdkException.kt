/*
 * Message-only exception with a fixed serialization version id.
 */
package core.error

class SdkException(message: String) : Exception(message){
    companion object {
        private const val serialVersionUID = -5429313798902234160L
    }
}
