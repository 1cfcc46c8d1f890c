/*
 * Static steps for the subscription screen's dialog listeners and link building.
 * dismissAndPurchase checks two arguments, closes the dialog, then passes the product and
 * selection to the fragment; handleProductDialogClick is the same call under another name. The
 * checked plan and the bought product are separate parameters, and the listeners shown pass the
 * same product for both.
 */
package app.outline;

import android.content.DialogInterface;

import com.ralrorix.core.domain.model.Product;
import com.ralrorix.zallenor.ui.privoza.fragments.SubscriptionFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Steps that several listeners of the subscription screen share: buying a plan from a dialog's
 * button and building a share link.
 */
public final class OutlineSupport {
    private OutlineSupport() {
    }

    /**
     * Closes the dialog and buys the plan with the given payment selection. The names are those of
     * the checked arguments.
     */
    public static void dismissAndPurchase(SubscriptionFragment fragment, String fragmentName, Product plan,
                                          String planName, DialogInterface dialog, Product product, String selection) {
        // Kotlin's parameter check throws, with the given name in its message, when the value is
        // null, so a bad call fails before the dialog is touched.
        Intrinsics.checkNotNullParameter(fragment, fragmentName);
        Intrinsics.checkNotNullParameter(plan, planName);
        // The dialog is closed before the purchase starts.
        dialog.dismiss();
        fragment.onProductSelected(product, selection);
    }

    /** The same step for the dialogs that confirm a plan change. */
    public static void handleProductDialogClick(SubscriptionFragment fragment, String fragmentName, Product plan,
                                                String planName, DialogInterface dialog, Product product, String selection) {
        dismissAndPurchase(fragment, fragmentName, plan, planName, dialog, product, selection);
    }

    /** Ends the builder with the two given parts and returns the text. */
    public static String appendAndBuild(StringBuilder builder, String part, String end) {
        // The builder is changed in place: holding "x", parts "a" and "b" return "xab" and leave
        // "xab" in the builder.
        return builder.append(part).append(end).toString();
    }
}
