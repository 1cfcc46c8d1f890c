package app.data;

import com.ralrorix.core.domain.model.Child;

public final class CategoryChildMapper implements io.reactivex.functions.Function {
    public final DataRepositoryImpl repository;
    public final String categoryId;

    public CategoryChildMapper(DataRepositoryImpl contentRepository, String str) {
        this.repository = contentRepository;
        this.categoryId = str;
    }

    @Override
    public final Object apply(Object obj) {
        DataRepositoryImpl contentRepository = this.repository;
        String str = this.categoryId;
        Child child = (Child) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentRepository, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "$categoryId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(child, "it");
        // The child's id is read at apply time, so every emitted child produces its own query.
        return contentRepository.databaseManager.getTracingByCategory(child.getId(), str);
    }
}
