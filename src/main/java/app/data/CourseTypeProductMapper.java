/*
 * Maps a course type to a Single of that type with its courses filled in from products. It asks
 * dataFirestoreDb.getProducts for products matching two filters. It then turns the product list
 * into courses with CourseTypeCoursesMapper, which is given the course type.
 */
package app.data;

import com.ralrorix.core.domain.model.FirestoreFilter;
import com.ralrorix.core.domain.model.FirestoreOperators;
import com.ralrorix.core.domain.model.course.CourseType;
import com.ralrorix.core.domain.model.orderid.PurchaseItemType;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CourseTypeProductMapper implements Function {
    public final DataRepositoryImpl owner;

    @Override
    public final Object apply(Object obj) {
        DataRepositoryImpl owner = this.owner;
        CourseType courseType = (CourseType) obj;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(courseType, "it");
        // The two filters are an IN filter on "type", listing the typeIds of DIGITAL_WORKSHEET and
        // DIGITAL_RECORDING, and an EQUALS filter on "metadata.courseTypeId" against this course
        // type's id. Adding a product type means extending the inner list.
        Single map = owner.dataFirestoreDb.getProducts(CollectionsKt.listOf(new FirestoreFilter[]{new FirestoreFilter.Advanced("type", CollectionsKt.listOf(new String[]{PurchaseItemType.DIGITAL_WORKSHEET.getTypeId(), PurchaseItemType.DIGITAL_RECORDING.getTypeId()}), FirestoreOperators.IN), new FirestoreFilter.Primitive("metadata.courseTypeId", courseType.getId(), FirestoreOperators.EQUALS)})).map(new CourseTypeCoursesMapper(courseType));
        // Throws if the mapped Single is null; the long string is only the failure message and has
        // no other effect.
        Intrinsics.checkNotNullExpressionValue(map, "dataFirestoreDb.getProducts(\n            listOf(\n                FirestoreFilter.Advanced(\n                    \"type\",\n                    listOf(\n                        PurchaseItemType.DIGITAL_WORKSHEET.typeId,\n                        PurchaseItemType.DIGITAL_RECORDING.typeId\n                    ),\n                    FirestoreOperators.IN\n                ),\n                FirestoreFilter.Primitive(\n                    \"metadata.courseTypeId\",\n                    courseType.id,\n                    FirestoreOperators.EQUALS\n                )\n//                FirestoreFilter.Primitive(\n//                    \"platform\",\n//                    \"lumora\",\n//                    FirestoreOperators.ARRAY_CONTAINS\n//                )\n            )\n        ).map { productsList ->\n            courseType.copy(courses = productsList.map { product ->\n                Timber.d(\"${courseType.title} : product: $product\")\n                Course(product).apply {\n                    this.courseTypeId = courseType.id\n                    this.courseColor = courseType.courseColor ?: \"#DDDDDD\"\n                    this.courseTypeSequence = courseType.sequence\n                    this.courseTypeName = courseType.title\n                }\n            })\n        }");
        return map;
    }

    public CourseTypeProductMapper(DataRepositoryImpl dataRepositoryImpl) {
        this.owner = dataRepositoryImpl;
    }
}
