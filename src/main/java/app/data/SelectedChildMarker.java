/*
 * Rx Function that reads the selected child id from prefManager on every apply and sets each
 * child's active flag to whether its id equals that id, changing the children in place and
 * returning the same list.
 */
package app.data;

import com.ralrorix.core.domain.model.Child;

import java.util.List;

/**
 * Marks exactly the child whose id equals the stored selected child id as active; every other
 * child is cleared.
 */
public final class SelectedChildMarker implements io.reactivex.functions.Function {

    public final DataRepositoryImpl repository;

    @Override
    public final Object apply(Object obj) {
        DataRepositoryImpl dataRepositoryImpl = this.repository;
        List<Child> list = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataRepositoryImpl, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
        String selectedChildId = dataRepositoryImpl.prefManager.getSelectedChildId();
        // Children with ids a and b and selected id b end with a inactive and b active.
        for (Child child : list) {
            // If no child is selected, or the id matches none, every child ends up inactive.
            child.setActive(kotlin.jvm.internal.Intrinsics.areEqual(child.getId(), selectedChildId));
        }
        return list;
    }

    public SelectedChildMarker(DataRepositoryImpl dataRepositoryImpl) {
        this.repository = dataRepositoryImpl;
    }
}
