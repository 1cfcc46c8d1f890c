/*
 * Pairs the stored fetchFromServer flag with the age group value read from a Child, so downstream
 * code gets both values together.
 */
package app.data;

import com.ralrorix.core.domain.model.Child;

public final class ChildAgeGroupMapper implements io.reactivex.functions.Function {
    /**
     * A boxed Boolean that may be null; it goes into the pair unchanged.
     */
    public final Boolean fetchFromServer;

    public ChildAgeGroupMapper(Boolean bool) {
        this.fetchFromServer = bool;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object it) {
        Child child = (Child) it;
        return new kotlin.Pair(fetchFromServer, child.getAgeGroup().getAgeGroup());
    }
}
