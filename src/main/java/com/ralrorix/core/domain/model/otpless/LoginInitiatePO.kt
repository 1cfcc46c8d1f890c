/*
 * Holds one private login method string, and that value alone decides equality, hashing and the
 * text form.
 */
package com.ralrorix.core.domain.model.otpless

class LoginInitiatePO {
    private var loginMethod: String = ""

    /**
     * Two instances are equal only when their loginMethod strings match, which is why hashCode
     * uses that field alone.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginInitiatePO) return false

        if (loginMethod != other.loginMethod) return false

        return true
    }

    override fun hashCode(): Int {
        return loginMethod.hashCode()
    }

    override fun toString(): String {
        return "LoginInitiatePO(loginMethod=$loginMethod)"
    }

}
