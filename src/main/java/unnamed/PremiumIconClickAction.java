/*
 * Click callback for the home screen's premium icon that either starts an activity or shows a
 * modal, passing "home_screen" and "Premium Icon" as source values each time, and returns Unit.
 */
package unnamed;

import android.content.Intent;

import app.fragment.util.InsightsIntentTarget;
import app.fragment.util.IntentFactory;

import com.ralrorix.zallenor.ui.home.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Id 0 opens the subscription menu from the home screen; id 1 shows the home screen's
 * subscription-ended modal. Other ids throw.
 */
public final class PremiumIconClickAction extends Lambda implements Function0 {
    public final int id;
    public final Object activity;

    public PremiumIconClickAction(int i, Object obj) {
        super(0);
        this.id = i;
        this.activity = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.id;
        if (i == 0) {
            HomeActivity homeActivity = (HomeActivity) this.activity;
            // IntentFactory builds the intent for the default insights target; the extras add the
            // subscription menu section plus the source id and name, and the home activity starts
            // the intent.
            Intent createIntent = IntentFactory.createIntent(InsightsIntentTarget.DEFAULT_TARGET);
            createIntent.putExtra("menu_option_key", "section_subscription");
            createIntent.putExtra("sourceId", "home_screen");
            createIntent.putExtra("sourceName", "Premium Icon");
            homeActivity.startActivity(createIntent);
        } else if (i == 1) {
            ((HomeActivity) this.activity).showSubscriptionEndedModal("home_screen", "Premium Icon");
        } else {
            throw null;
        }
        return Unit.INSTANCE;
    }
}
