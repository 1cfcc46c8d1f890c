/*
 * Click listener for a card action described by a JSON object. When the action has a screen entry,
 * it reads that string and the optional extras and reports them to the card view holder's listener
 * through trackEvent. Extras become a map through jsonToMap, or null when absent. With no screen
 * entry, or no listener, the click does nothing.
 */
package app.ui.screen.action;

import android.view.View;

import app.animation.ViewExtensionsKt;

import org.json.JSONObject;

public final class ScreenActionClickHandler implements View.OnClickListener {
    public final JSONObject $action;
    public final CardViewHolder this$0;

    public ScreenActionClickHandler(JSONObject jSONObject, CardViewHolder cardViewHolder) {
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
                // The listener is looked up on each click, so one set after construction is still
                // used.
                CardViewHolder.Listener listener = this.this$0.getListener();
                if (listener != null) {
                    listener.trackEvent(str, jSONObject == null ? null : ViewExtensionsKt.jsonToMap(jSONObject));
                }
            }
        } catch (Throwable throwable) {
            // Cast failures, such as a screen value that is not a string, also reach here and are
            // rethrown unchanged.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions (JSONException) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
