/*
 * Carries a category title and a category id as the arguments of one fixed navigation action. The
 * constructor requires both strings and stores them in a map. getArguments copies them into a
 * Bundle under the keys "categoryTitle" and "categoryId", the same keys
 * GamesListFragmentArgs.fromBundle reads, so a Bundle built here round-trips into that class.
 * Equality and hashing compare the two stored strings, so two instances built from equal strings
 * are interchangeable, for example as map keys.
 */
package app.games.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ralrorix.zallenor.R;

import java.util.HashMap;

public class ActionGamesCategoryToGamesList implements NavDirections {
    /**
     * Map from argument name to value. Once the constructor returns, both keys hold non-null
     * strings unless this public map is changed directly.
     */
    public final HashMap arguments = new HashMap();

    /**
     * The title is checked before the id, so when both are null the title error is the one thrown.
     * The third parameter is never read.
     */
    public ActionGamesCategoryToGamesList(String categoryTitle, String categoryId, ActionGamesCategoryDirections actionGamesCategoryDirections) {
        if (categoryTitle != null) {
            this.arguments.put("categoryTitle", categoryTitle);
            if (categoryId != null) {
                this.arguments.put("categoryId", categoryId);
                return;
            }
            throw new IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Argument \"categoryTitle\" is marked as non-null but was passed a null value.");
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A key missing from the map is left out of the Bundle rather than written as null.
        if (this.arguments.containsKey("categoryTitle")) {
            bundle.putString("categoryTitle", (String) this.arguments.get("categoryTitle"));
        }
        if (this.arguments.containsKey("categoryId")) {
            bundle.putString("categoryId", (String) this.arguments.get("categoryId"));
        }
        return bundle;
    }

    public String getCategoryId() {
        return (String) this.arguments.get("categoryId");
    }

    public String getCategoryTitle() {
        return (String) this.arguments.get("categoryTitle");
    }

    @Override
    public int getActionId() {
        return R.id.action_games_category_to_games_list;
    }

    /**
     * Two instances are equal when each argument key is present in both or absent in both and the
     * stored strings match, with null matching only null.
     */
    public boolean equals(Object obj) {
        ActionGamesCategoryToGamesList actionGamesCategoryToGamesList;
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionGamesCategoryToGamesList.class != obj.getClass()) {
            return false;
        }
        actionGamesCategoryToGamesList = (ActionGamesCategoryToGamesList) obj;
        if (this.arguments.containsKey("categoryTitle") != actionGamesCategoryToGamesList.arguments.containsKey("categoryTitle")) {
            return false;
        }
        if (getCategoryTitle() != null) {
            if (!getCategoryTitle().equals(actionGamesCategoryToGamesList.getCategoryTitle())) {
                return false;
            }
        } else if (actionGamesCategoryToGamesList.getCategoryTitle() != null) {
            return false;
        }
        if (this.arguments.containsKey("categoryId") != actionGamesCategoryToGamesList.arguments.containsKey("categoryId")) {
            return false;
        }
        if (getCategoryId() != null) {
            if (!getCategoryId().equals(actionGamesCategoryToGamesList.getCategoryId())) {
                return false;
            }
        } else if (actionGamesCategoryToGamesList.getCategoryId() != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int i = 0;
        // Uses 31-based mixing, with a null value counting as 0. For example, title "A" (hash 65)
        // with a null id gives (65+31)*31 = 2976, then (2976+0)*31 = 92256, and the fixed constant
        // is added to that; int overflow wraps silently.
        int hashCode = ((getCategoryTitle() != null ? getCategoryTitle().hashCode() : 0) + 31) * 31;
        if (getCategoryId() != null) {
            i = getCategoryId().hashCode();
        }
        return (hashCode + i) * 31 + 2131361879;
    }

    /**
     * Produces text of the form ActionGamesCategoryToGamesList(actionId=<id>){categoryTitle=A,
     * categoryId=B}.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionGamesCategoryToGamesList(actionId=");
        sb.append(getActionId());
        sb.append("){");
        sb.append("categoryTitle=");
        sb.append(getCategoryTitle());
        sb.append(", ");
        sb.append("categoryId=");
        sb.append(getCategoryId());
        sb.append("}");
        return sb.toString();
    }
}
