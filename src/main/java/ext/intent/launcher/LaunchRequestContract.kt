/*
 * Adapts a link contract to take a LaunchRequest as input, leaving the wrapped contract to build
 * the intent and read the answer.
 */
package ext.intent.launcher

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

/** Opens a [LaunchRequest]'s link through [contract] (which takes the link) and reads its answer the same way. */
class LaunchRequestContract<O>(private val contract: ActivityResultContract<Uri, O>) :
    ActivityResultContract<LaunchRequest, O>() {

    /**
     * Only the uri text is parsed; colorRes is not passed on.
     */
    override fun createIntent(context: Context, input: LaunchRequest): Intent =
        contract.createIntent(context, Uri.parse(input.uri))

    override fun parseResult(resultCode: Int, intent: Intent?): O = contract.parseResult(resultCode, intent)
}
