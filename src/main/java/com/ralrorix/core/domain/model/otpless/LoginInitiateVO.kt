/*
 * Holds a response code, a message and an optional LoginInitiateData, and compares, hashes and
 * prints them by value across all three.
 */
package com.ralrorix.core.domain.model.otpless

class LoginInitiateVO {
    private var responseCode: String = ""
    private var message: String = ""
    private var data: LoginInitiateData? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginInitiateVO) return false

        if (responseCode != other.responseCode) return false
        if (message != other.message) return false
        // Compares through LoginInitiateData's data-class equality, so two payloads with the same
        // intent match, and two null payloads match too.
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the fields in the order equals checks them, multiplying by 31 at each step, so
        // equal objects give equal hashes.
        var result = responseCode.hashCode()
        result = 31 * result + message.hashCode()
        // A null data, which is its initial value, contributes 0 to the hash.
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LoginInitiateVO(responseCode=$responseCode, message=$message, data=$data)"
    }
}
