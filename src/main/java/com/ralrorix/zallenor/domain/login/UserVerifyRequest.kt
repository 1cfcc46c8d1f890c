package com.ralrorix.zallenor.domain.login

import g.r.a.q

/**
 * Only uid differs from its JSON key "firebaseUid"; token and vendor may be null.
 */
data class UserVerifyRequest(
    @q(name = "firebaseUid")
    val uid: String,
    @q(name = "firebaseToken")
    val firebaseToken: String?,
    @q(name = "vendor")
    val vendor: String?
)
