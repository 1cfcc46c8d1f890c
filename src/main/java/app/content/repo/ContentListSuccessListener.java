/*
 * Parses a fetched Firestore document into a ContentListResponse, gives each content item a
 * thumbnail resource taken from its thumbnail map, and completes the Single with the response. A
 * missing document fails the Single with a DocumentNotFoundException carrying the document id.
 * Errors go through tryOnError, and when the Single has already ended or been disposed they are
 * routed to the RxJava global error handler instead of being lost.
 */
package app.content.repo;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.ralrorix.core.ContentListResponse;
import com.ralrorix.core.domain.model.Content;
import com.ralrorix.core.domain.model.ResourceType;

import app.data.DocumentNotFoundException;
import io.reactivex.SingleEmitter;

import java.util.ArrayList;
import java.util.Map;

public final class ContentListSuccessListener implements OnSuccessListener {
    public final SingleEmitter emitter;

    @Override
    public final void onSuccess(Object obj) {
        SingleEmitter emitter = this.emitter;
        DocumentSnapshot children = (DocumentSnapshot) obj;
        if (children.exists()) {
            try {
                ContentListResponse contentListResponse = children.toObject(ContentListResponse.class);
                // A null conversion result leaves the Single uncompleted by this listener.
                if (contentListResponse != null) {
                    Iterable<Content> content = contentListResponse.getContent();
                    // The items are changed in place, so the response emitted below already
                    // carries their thumbnail resources.
                    ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(content, 10));
                    for (Content item : content) {
                        Map<String, Map<String, String>> thumbnailMap = item.getThumbnailMap();
                        // Prefer the lottie thumbnail, fall back to the image one.
                        Map<String, String> thumbnail = thumbnailMap.get("lottie");
                        if (thumbnail == null) {
                            thumbnail = thumbnailMap.get("image");
                        }
                        item.setThumbnailResource(new ResourceType(thumbnail));
                        arrayList.add(item);
                    }
                    emitter.onSuccess(contentListResponse);
                }
            } catch (Exception e) {
                if (!emitter.tryOnError(e)) {
                    io.reactivex.plugins.RxJavaPlugins.onError(e);
                }
            }
        } else {
            String id = children.getId();
            DocumentNotFoundException documentNotFoundException = new DocumentNotFoundException(id);
            if (!emitter.tryOnError(documentNotFoundException)) {
                io.reactivex.plugins.RxJavaPlugins.onError(documentNotFoundException);
            }
        }
    }

    public ContentListSuccessListener(SingleEmitter emitter) {
        this.emitter = emitter;
    }
}
