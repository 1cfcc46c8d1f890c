/*
 * Handles a click on a card action held as JSON. If the action carries a screen entry, it passes
 * that string and the optional extras to the card view holder's listener through trackEvent. The
 * extras are converted with jsonToMap, or sent as null when missing. A missing screen entry or a
 * null listener makes the click a no-op.
 */
package app.ui.screen.action;

import android.view.View;

import app.animation.ViewExtensionsKt;

import org.json.JSONObject;

public final class ScreenActionClickListener implements View.OnClickListener {
    public final JSONObject $action;
    public final CardViewHolder this$0;

    public ScreenActionClickListener(JSONObject jSONObject, CardViewHolder cardViewHolder) {
        this.$action = jSONObject;
        this.this$0 = cardViewHolder;
    }

    @Override
    public final void onClick(View view) {
        try {
            JSONObject jSONObject = null;
            if (this.$action.has("screen")) {
                String str = (String) this.$action.get("screen");
                if (this.$action.has("extras")) {
                    jSONObject = (JSONObject) this.$action.get("extras");
                }
                // Fetched at click time rather than at construction, so the current listener of
                // the holder receives the event.
                CardViewHolder.Listener listener = this.this$0.getListener();
                if (listener != null) {
                    listener.trackEvent(str, jSONObject == null ? null : ViewExtensionsKt.jsonToMap(jSONObject));
                }
            }
        } catch (Throwable throwable) {
            // A non-string screen value or non-object extras value fails the cast and is rethrown
            // here unchanged.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions (JSONException) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
