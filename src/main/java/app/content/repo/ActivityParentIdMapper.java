/*
 * Stamps every activity in an incoming list with a parent id built from the two constructor
 * values, and returns a new list holding the same activity objects, now changed, in input order.
 */
package app.content.repo;

import com.ralrorix.core.domain.model.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class ActivityParentIdMapper implements io.reactivex.functions.Function {
    public final String parentIdDate;
    public final String ageGroup;

    public ActivityParentIdMapper(String parentIdDate, String ageGroup) {
        this.parentIdDate = parentIdDate;
        this.ageGroup = ageGroup;
    }

    @Override
    public final Object apply(Object o) {
        Iterable activities = (List) o;
        // Capacity is the input's size, so an empty list yields an empty result.
        ArrayList result = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(activities, 10));

        // Parent id is "<date>;<age group in lower case>"
        for (Activity activity : (Iterable<Activity>) activities) {
            // Locale.ROOT keeps case mapping the same across device locales; with date part "d"
            // and age group "Toddler" the id becomes "d;toddler".
            String lowercase = ageGroup.toLowerCase(Locale.ROOT);
            activity.setParentId(parentIdDate + ";" + lowercase);
            result.add(activity);
        }
        return result;
    }
}
