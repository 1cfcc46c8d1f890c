/*
 * Reads the category title and category id handed to the games list screen out of a navigation
 * Bundle. fromBundle is the only shown code that fills the argument map. It throws when either key
 * is missing or holds null, so every instance it returns has both strings. The keys match those
 * written by ActionGamesCategoryToGamesList.getArguments.
 */
package app.games.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class GamesListFragmentArgs implements NavArgs {
    /**
     * Map from argument name to value. After fromBundle it holds the two non-null strings it
     * validated.
     */
    public final HashMap arguments = new HashMap();

    public static GamesListFragmentArgs fromBundle(Bundle bundle) {
        GamesListFragmentArgs gamesListFragmentArgs = new GamesListFragmentArgs();
        // The Bundle uses this class loader if it has to unparcel its stored values while they are
        // being read.
        bundle.setClassLoader(GamesListFragmentArgs.class.getClassLoader());
        // The title is validated first, so a Bundle missing both keys reports the title. A key
        // that is present but holds null gets a different message from a key that is absent.
        if (bundle.containsKey("categoryTitle")) {
            String categoryTitle = bundle.getString("categoryTitle");
            if (categoryTitle != null) {
                gamesListFragmentArgs.arguments.put("categoryTitle", categoryTitle);
            } else {
                throw new IllegalArgumentException("Argument \"categoryTitle\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"categoryTitle\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("categoryId")) {
            String categoryId = bundle.getString("categoryId");
            if (categoryId != null) {
                gamesListFragmentArgs.arguments.put("categoryId", categoryId);
            } else {
                throw new IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue");
        }
        return gamesListFragmentArgs;
    }

    public String getCategoryId() {
        return (String) this.arguments.get("categoryId");
    }

    public String getCategoryTitle() {
        return (String) this.arguments.get("categoryTitle");
    }

    /**
     * Two instances are equal when each key is present in both or absent in both and the stored
     * strings match, with null matching only null.
     */
    public boolean equals(Object obj) {
        GamesListFragmentArgs gamesListFragmentArgs;
        if (this == obj) {
            return true;
        }
        if (obj == null || GamesListFragmentArgs.class != obj.getClass()) {
            return false;
        }
        gamesListFragmentArgs = (GamesListFragmentArgs) obj;
        if (this.arguments.containsKey("categoryTitle") != gamesListFragmentArgs.arguments.containsKey("categoryTitle")) {
            return false;
        }
        if (getCategoryTitle() != null) {
            if (!getCategoryTitle().equals(gamesListFragmentArgs.getCategoryTitle())) {
                return false;
            }
        } else if (gamesListFragmentArgs.getCategoryTitle() != null) {
            return false;
        }
        if (this.arguments.containsKey("categoryId") != gamesListFragmentArgs.arguments.containsKey("categoryId")) {
            return false;
        }
        if (getCategoryId() != null) {
            if (!getCategoryId().equals(gamesListFragmentArgs.getCategoryId())) {
                return false;
            }
        } else if (gamesListFragmentArgs.getCategoryId() != null) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same mixing as ActionGamesCategoryToGamesList but without the final multiply and
     * constant. For example, title "A" (65) and id "B" (66) give (65+31)*31 + 66 = 3042; a null
     * value counts as 0.
     */
    public int hashCode() {
        int i = 0;
        int hashCode = ((getCategoryTitle() != null ? getCategoryTitle().hashCode() : 0) + 31) * 31;
        if (getCategoryId() != null) {
            i = getCategoryId().hashCode();
        }
        return hashCode + i;
    }

    /**
     * Produces text of the form GamesListFragmentArgs{categoryTitle=A, categoryId=B}.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GamesListFragmentArgs{");
        sb.append("categoryTitle=");
        sb.append(getCategoryTitle());
        sb.append(", ");
        sb.append("categoryId=");
        sb.append(getCategoryId());
        sb.append("}");
        return sb.toString();
    }
}
