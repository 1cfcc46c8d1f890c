/*
 * LiveData observer for the product list. It stores the list in the view model, then collects each
 * product's variant title with its prices and its age-group title into the activity's lists.
 * Finally it tidies the age groups and asks the activity to refresh its views. Both activity lists
 * are added to on each emission, not cleared first.
 */
package app.shop.product;

import com.ralrorix.core.domain.model.Product;
import com.ralrorix.core.domain.model.ProductUI;
import com.ralrorix.zallenor.ui.shop.ProductActivity;

import app.payment.viewmodel.ProductViewModel;

import kotlin.jvm.internal.TypeIntrinsics;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.Observer;

import kotlin.Pair;

public final class ProductListObserver implements Observer {
    public final ProductActivity activity;

    public ProductListObserver(ProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        List list = (List) it;
        ProductViewModel viewModel = activity.getShopViewModel();
        viewModel.products = list;
        for (Product product : (List<Product>) list) {
            ProductUI mobileUiConfiguration = product.getMobileUiConfiguration();
            if (mobileUiConfiguration != null) {
                String variantTitle = mobileUiConfiguration.getVariantTitle();
                if (variantTitle != null) {
                    // Each entry pairs the title with a (list price, max price) pair, for example
                    // ("Large", (40, 60)).
                    activity.variantTitles.add(new Pair(variantTitle,
                            new Pair<>(Integer.valueOf(product.getPrice().getList()),
                            Integer.valueOf(product.getPrice().getMax()))));
                }
            }
            // The configuration is read again so that the age-group step runs whether or not a
            // variant title was found above.
            ProductUI mobileUiConfiguration1 = product.getMobileUiConfiguration();
            if (mobileUiConfiguration1 == null) {
                continue;
            }
            String ageGroupTitle = mobileUiConfiguration1.getAgeGroupTitle();
            if (ageGroupTitle == null) {
                continue;
            }
            activity.ageGroups.add(ageGroupTitle);
        }
        // With zero or one entry the list is left as it is, so a single empty title is kept.
        if (activity.ageGroups.size() > 1) {
            // Duplicates are removed while keeping first-seen order, and empty titles are dropped;
            // for example ["A", "", "A", "B"] becomes ["A", "B"] before sorting.
            Iterable ageGroupItems = kotlin.collections.CollectionsKt.distinct(activity.ageGroups);
            ArrayList nonEmptyAgeGroups = new ArrayList<>();
            for (Object ageGroup : ageGroupItems) {
                if (!"".equals(ageGroup)) {
                    nonEmptyAgeGroups.add(ageGroup);
                }
            }
            // The sorted copy replaces the activity's list instead of changing it in place, so any
            // other holder of the old list will not see the cleanup.
            activity.ageGroups = TypeIntrinsics.asMutableList(kotlin.collections.CollectionsKt.sortedWith(nonEmptyAgeGroups, new NumericStringComparator()));
        }
        // Views are refreshed only after both lists are final, so they read the complete variant
        // and age-group data.
        activity.updateViews();
    }
}
