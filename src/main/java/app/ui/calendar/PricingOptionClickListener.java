/*
 * Click handler for one pricing option: marks its index as selected in the radio group, refreshes
 * the group's display, then passes the product at the same index to the callback.
 */
package app.ui.calendar;

import android.view.View;

import com.ralrorix.zallenor.ui.customview.CustomPricingRadioGroup;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class PricingOptionClickListener implements View.OnClickListener {
    public final CustomPricingRadioGroup group;
    public final int index;
    public final Function1 onClick;
    public final List products;

    @Override
    public final void onClick(View view) {
        group.setSelectedIndex(index);
        group.refreshSelectedVariant();
        // This runs after the selection update, so the callback sees the group already showing the
        // choice. The index must lie within products, or get throws IndexOutOfBoundsException.
        onClick.invoke(products.get(index));
    }

    public PricingOptionClickListener(CustomPricingRadioGroup group, int index, Function1 onClick, List products) {
        this.group = group;
        this.index = index;
        this.onClick = onClick;
        this.products = products;
    }
}
