/*
 * For a course type, queries Firestore products with three filters in one list. The type must
 * equal the mini-program purchase item type id, and metadata.courseTypeId must equal the course
 * type's id. The platform array must contain a fixed literal. The result is mapped through a
 * CourseTypeCoursesMapper built from the same course type.
 */
package app.data;

import com.ralrorix.core.domain.model.FirestoreFilter;
import com.ralrorix.core.domain.model.FirestoreOperators;
import com.ralrorix.core.domain.model.course.CourseType;
import com.ralrorix.core.domain.model.orderid.PurchaseItemType;

import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;

public final class MiniProgramCourseMapper implements Function {
    public final DataRepositoryImpl repository;

    @Override
    public final Object apply(Object o) {
        CourseType courseType = (CourseType) o;
        FirestoreOperators operators;
        return repository.dataFirestoreDb.getProducts(
                CollectionsKt.listOf(new FirestoreFilter.Primitive[]{
                        new FirestoreFilter.Primitive(
                                "type",
                                PurchaseItemType.MINI_PROGRAM.getTypeId(),
                                operators = FirestoreOperators.EQUALS),
                        new FirestoreFilter.Primitive(
                                "metadata.courseTypeId",
                                courseType.getId(),
                                operators),
                        new FirestoreFilter.Primitive(
                                "platform",
                                "zallenor",
                                FirestoreOperators.ARRAY_CONTAINS)
                })
        ).map(new CourseTypeCoursesMapper(courseType));
    }

    public MiniProgramCourseMapper(DataRepositoryImpl repository) {
        this.repository = repository;
    }
}
