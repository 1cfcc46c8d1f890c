/*
 * Stateless stream mapper that unwraps a ContentListResponse into its content, with one shared
 * instance for reuse.
 */
package app.tracing.ui;

import com.ralrorix.core.ContentListResponse;

public final class ContentListMapper implements io.reactivex.functions.Function {
    public static final ContentListMapper INSTANCE = new ContentListMapper();

    @Override
    public final Object apply(Object obj) {
        ContentListResponse response = (ContentListResponse) obj;
        return response.getContent();
    }
}
