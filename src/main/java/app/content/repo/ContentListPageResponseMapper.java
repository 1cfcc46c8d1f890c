/*
 * Turns each emitted list into a one-page ContentListResponse whose page numbers come from the
 * page fixed at construction.
 */
package app.content.repo;

import com.ralrorix.core.ContentListResponse;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Wraps a list as one page, with next set to page+1 and previous to page-1. For page 0 that gives
 * 1 and -1.
 */
public final class ContentListPageResponseMapper implements Function {
    public final int page;

    @Override
    public final Object apply(Object obj) {
        int page = this.page;
        List list = (List) obj;
        // The third argument is always 0; page 3 gives 4, 2, 0 and the list.
        return new ContentListResponse(Integer.valueOf(page + 1), Integer.valueOf(page - 1), 0, list);
    }

    public ContentListPageResponseMapper(int page) {
        this.page = page;
    }
}
