/*
 * Turns a list of Content into a ContentListResponse. Each item's thumbnail resource is resolved
 * from its thumbnail map before the item is copied into the response. The incoming Content objects
 * are changed in place, so callers holding the input list see the new thumbnail resource too.
 */
package app.content.repo;

import com.ralrorix.core.ContentListResponse;
import com.ralrorix.core.domain.model.Content;
import com.ralrorix.core.domain.model.ResourceType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ContentListResponseMapper<T, R> implements Function<List<Content>, ContentListResponse> {
    public static final ContentListResponseMapper INSTANCE = new ContentListResponseMapper();

    public ContentListResponseMapper() {
    }

    public final ContentListResponse apply(List<Content> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ContentListResponse response = new ContentListResponse();
        // The size is taken from the input so the list is allocated once; 10 is only the fallback
        // used when the input's size can't be read.
        ArrayList<Content> contents = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(it, 10));
        for (Content content : it) {
            Map<String, Map<String, String>> assetMap = content.getThumbnailMap();
            // The "lottie" entry wins over "image": a map with both yields the lottie map, and one
            // with only "image" yields the image map. With neither key, ResourceType is built with
            // null.
            content.setThumbnailResource(new ResourceType(assetMap.get("lottie") != null ? assetMap.get("lottie") : assetMap.get("image")));
            contents.add(content);
        }
        response.setContent(contents);
        return response;
    }
}
