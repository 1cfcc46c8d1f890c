/*
 * Rebuilds the badges screen each time a Triple arrives: the first value is the full reward list,
 * the second the user's earned rewards and the third the badge categories. The observer refills
 * the activity's allRewards, earnedRewards and displayedRewards lists and flags earned rewards. It
 * fills the adapter with sorted "general" rewards, rebuilds the category tabs and, when a category
 * is already selected, switches the list to that tab. Finally it sends one analytics event listing
 * the earned badge names.
 */
package app.badges;

import com.google.android.material.tabs.TabLayout;
import com.ralrorix.core.domain.model.badges.BadgeCategory;
import com.ralrorix.core.domain.model.badges.Reward;
import com.ralrorix.core.domain.model.badges.UserRewards;
import com.ralrorix.zallenor.ui.badges.BadgesActivity;

import androidx.lifecycle.Observer;

import app.analytics.AnalyticsTracker;
import app.analytics.BadgeEarnedEvent;
import app.ui.binding.TabbedListBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BadgesRewardsObserver implements Observer {
    public final BadgesActivity activity;

    public BadgesRewardsObserver(BadgesActivity badgesActivity) {
        this.activity = badgesActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        BadgesActivity activity = this.activity;
        Triple triple = (Triple) obj;
        Iterable userRewards = (Iterable) triple.getSecond();
        // Presized to the user-rewards count, or 10 when that value is not a collection.
        ArrayList<Reward> earned = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(userRewards, 10));
        for (UserRewards rewards : (Iterable<UserRewards>) userRewards) {
            earned.add(rewards.getReward());
        }
        // Each list is cleared before refilling, so a repeated delivery replaces its contents
        // instead of appending to them.
        activity.allRewards.clear();
        activity.allRewards.addAll((Collection) triple.getFirst());
        activity.earnedRewards.clear();
        activity.earnedRewards.addAll(earned);
        // Mark every reward the user has already earned
        for (Reward reward : activity.allRewards) {
            for (Reward earnedReward : activity.earnedRewards) {
                // Rewards match by id, so an earned entry held as a different object still flags
                // the catalog reward; flags are only set here, never reset.
                if (Intrinsics.areEqual(reward.getId(), earnedReward.getId())) {
                    reward.setUserEarned(true);
                    break;
                }
            }
        }
        activity.displayedRewards.clear();
        activity.displayedRewards.addAll(activity.allRewards);
        String defaultCategory = "general";
        ArrayList generalRewards = new ArrayList<>();
        for (Object item : activity.displayedRewards) {
            if (Intrinsics.areEqual(((Reward) item).getCategory(), defaultCategory)) {
                generalRewards.add(item);
            }
        }
        // Before any tab logic runs, the adapter shows only "general" rewards, in the order
        // PositionComparator gives.
        List sortedGeneral = CollectionsKt.sortedWith(generalRewards, new PositionComparator());
        activity.adapter.setRewards(sortedGeneral);
        List categories = (List) triple.getThird();
        TabbedListBinding binding = activity.getBinding();
        if (binding != null) {
            TabLayout tabLayout = binding.tabLayout;
            if (tabLayout != null) {
                // Old tabs are removed first, so each delivery ends with one tab per category, in
                // list order.
                tabLayout.removeAllTabs();
            }
        }
        for (BadgeCategory category : (List<BadgeCategory>) categories) {
            TabbedListBinding categoryBinding = activity.getBinding();
            if (categoryBinding == null) {
                continue;
            }
            TabLayout tabLayout = categoryBinding.tabLayout;
            if (tabLayout == null) {
                continue;
            }
            TabLayout.Tab tab = activity.getBinding().tabLayout.newTab();
            tab.setText(String.valueOf(category.getDisplayName()));
            tabLayout.addTab(tab);
        }
        List tabCategories = (List) triple.getThird();
        // The listener gets the same category list, so tab index i maps to category i.
        activity.getBinding().tabLayout.addOnTabSelectedListener(new BadgeTabListener(activity, tabCategories));
        // Example: with categories general and sports and "sports" selected, the search ends at
        // index 1, tab 1 is selected and the list shows sports rewards; a category not in the list
        // gives index -1.
        if (activity.getSelectedCategory() != null) {
            Iterator iterator = tabCategories.iterator();
            int index = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1;
                    break;
                }
                if (Intrinsics.areEqual(((BadgeCategory) iterator.next()).getValue(), activity.getSelectedCategory())) {
                    break;
                }
                index++;
            }
            String selectedCategory = activity.getSelectedCategory();
            activity.setSelectedCategory(selectedCategory != null ? selectedCategory : defaultCategory);
            // getTabAt returns null for -1, so in that case no tab is selected.
            TabLayout.Tab tabAt = activity.getBinding().tabLayout.getTabAt(index);
            if (tabAt != null) {
                tabAt.select();
            }
            activity.getBinding().badgesEarnedProgressHorizontal.setPercentage(0.0);
            activity.getBinding().badgesRewardsRecyclerView.scrollToPosition(0);
            ArrayList categoryRewards = new ArrayList<>();
            for (Object item : activity.displayedRewards) {
                // An index of -1 falls back to the "general" category.
                if (Intrinsics.areEqual(((Reward) item).getCategory(), index >= 0 ? ((BadgeCategory) tabCategories.get(index)).getValue() : defaultCategory)) {
                    categoryRewards.add(item);
                }
            }
            // This branch sorts with RewardPositionComparator and then tells the adapter its whole
            // data set changed.
            List sortedCategory = CollectionsKt.sortedWith(categoryRewards, new RewardPositionComparator());
            BadgesAdapter adapter = activity.adapter;
            adapter.setRewards(sortedCategory);
            adapter.notifyDataSetChanged();
        }
        // Names come from the rewards earned in this delivery, in the order the second Triple
        // value gave them.
        ArrayList<String> earnedNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(earned, 10));
        for (Reward reward : earned) {
            earnedNames.add(reward.getName());
        }
        // The event is sent only when at least one reward has been earned; an uninitialized
        // trackEventHelper throws instead.
        if (!earnedNames.isEmpty()) {
            AnalyticsTracker trackEventHelper = activity.trackEventHelper;
            if (trackEventHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("trackEventHelper");
                throw null;
            }
            trackEventHelper.trackEvent("user_badge_earned", new BadgeEarnedEvent(earnedNames));
        }
    }
}
