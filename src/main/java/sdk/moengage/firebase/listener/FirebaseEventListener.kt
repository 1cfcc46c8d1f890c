/*
 * Callback contract for FCM events: a new token string, and RemoteMessage payloads the SDK leaves
 * to the app.
 */
package sdk.moengage.firebase.listener

import com.google.firebase.messaging.RemoteMessage

/**
 * Hears of FCM events the app may want: a new push token, and messages not meant for the SDK.
 */
interface FirebaseEventListener {
    fun onTokenAvailable(token: String)

    fun onNonMoEngageMessageReceived(remoteMessage: RemoteMessage)
}
