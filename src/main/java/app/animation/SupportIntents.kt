/*
 * Builds the ACTION_VIEW intents used to reach support: WhatsApp chats with prefilled text, a
 * mailto link and a web page.
 */
package app.animation

import android.content.Intent
import android.net.Uri

object SupportIntents {

    /**
     * Already percent-encoded, so it goes into the URL query as it stands.
     */
    @JvmField
    val LIVE_CLASS_MESSAGE =
        """Hi,%20I'm%20a%20KidsApp%20app%20user.%20Can%20you%20tell%20me%20more%20about%20your%20Live%20Class%20program?"""

    /**
     * Built once when the object initialises, so every read returns the same intent instance.
     */
    @JvmStatic
    val liveClassWhatsAppIntent: Intent =
        buildViewIntent("""https://api.whatsapp.com/send?phone=910000000001&text=$LIVE_CLASS_MESSAGE""")

    /**
     * Each call builds a new intent. An empty phone drops the registered-number clause, and the
     * phone is otherwise inserted unencoded.
     */
    val contactUsIntentFunction: (String, String) -> Intent = { languageCode, phone ->
        buildViewIntent(
            """https://api.whatsapp.com/send?phone=910000000002&text=Hi,%20I'm%20using%20version%C2%A0${BuildVersion.version}%2C${if (
                phone.isNotEmpty()
            ) "%20my%20registered%20phone%20number%20is%20$phone" else ""}%20and%20I%20need%20your%20assistance."""
        )
    }

    private val helpText =
        """Hi,%20I'm%20using%20KidsApp's%20Android%20App%C2%A0${BuildVersion.version}.%20I%20am%20selecting%20my%20language%20preference%20and%20need%20your%20help.%C2%A0"""

    private val firstTimeHelpText =
        """Hi,%20I'm%20using%20KidsApp's%20Android%20App%20${BuildVersion.version}%20and%20need%20your%20help"""


    /**
     * A getter, so each read creates a fresh intent, unlike the fields built once.
     */
    val supportEmailIntent: Intent
        get() = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("mailto:support@kidsapp.example")
        }

    val booksFromZallenorIntent: Intent = buildViewIntent("https://kidsapp-info.example/books-from-app")

    fun buildViewIntent(link: String): Intent {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(link)
        return intent
    }
}
