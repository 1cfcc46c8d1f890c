package sdk.moengage.firebase.controller.repository

import app.token.repository.TokenRepository

/**
 * The FCM module's repository: the push token and SDK state, as its delegate keeps them.
 */
class FirebaseRepository(val delegate: TokenRepository) : TokenRepository by delegate
