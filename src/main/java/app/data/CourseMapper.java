package app.data;

import com.ralrorix.core.domain.model.Product;
import com.ralrorix.core.domain.model.course.Course;

import java.util.List;

/**
 * Builds a Course from the product list using the item picked by CollectionsKt.first.
 */
public final class CourseMapper implements io.reactivex.functions.Function {
    public static final CourseMapper INSTANCE = new CourseMapper();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object it) {
        List<Product> products = (List) it;
        return new Course(kotlin.collections.CollectionsKt.first(products));
    }
}
