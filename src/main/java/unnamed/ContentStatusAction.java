/*
 * Zero-argument callback that records the load result of one game resource in the host's resource
 * maps and then tells the host that content status changed. The host's resourceMaps value is a
 * list of string-keyed maps; index picks the map and key picks the entry. Id 0 stores LOADED and
 * id 1 stores FAILED, and both return true; any other id throws a NullPointerException.
 */
package unnamed;

import app.game.model.LoadState;
import app.ui.extensions.CompleteWordUtils;
import app.resource.GameResourceModel;
import app.feedback.RacingGameHost;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContentStatusAction extends Lambda<Boolean> implements Function0<Boolean> {
    public final int id;
    /**
     * Position in the resource map list; the same value is passed to notifyContentStatusChanged.
     */
    public final int index;
    public final Object host;
    /**
     * Resource key within the chosen map, cast to String on each read.
     */
    public final Object key;

    public ContentStatusAction(int i, int i2, Object obj, Object obj2) {
        super(0);
        this.id = i;
        this.index = i2;
        this.host = obj;
        this.key = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Boolean invoke() {
        int i = this.id;
        if (i == 0) {
            // The maps value is read twice, once to find the entry and again to write it back; the
            // write goes to whichever map the second read returns at index.
            List<Map<String, GameResourceModel>> maps = (List) ((RacingGameHost) this.host).getResourceMaps().getValue();
            if (maps != null) {
                // CollectionsKt.getOrNull takes the map at index; if no map or resource comes back the write is
                // skipped, but the notification still goes out.
                Map<String, GameResourceModel> map = kotlin.collections.CollectionsKt.getOrNull(maps, this.index);
                if (map != null) {
                    GameResourceModel gameResourceModel = map.get((String) this.key);
                    if (gameResourceModel != null) {
                        List<Map<String, GameResourceModel>> maps2 = (List) ((RacingGameHost) this.host).getResourceMaps().getValue();
                        if (maps2 != null) {
                            Map<String, GameResourceModel> map2 = kotlin.collections.CollectionsKt.getOrNull(maps2, this.index);
                            if (map2 != null) {
                                // The copy keeps the url, resource type, asset type and mandatory
                                // flag and changes only the state, to LOADED; put replaces the old
                                // entry under the same key.
                                map2.put((String) this.key, gameResourceModel.copy(gameResourceModel.getUrl(), gameResourceModel.getResourceType(), LoadState.LOADED, gameResourceModel.getAssetType(), gameResourceModel.getMandatory()));
                            }
                        }
                    }
                }
            }
            CompleteWordUtils.notifyContentStatusChanged((RacingGameHost) this.host, this.index);
            return Boolean.TRUE;
        } else if (i == 1) {
            List<Map<String, GameResourceModel>> maps = (List) ((RacingGameHost) this.host).getResourceMaps().getValue();
            if (maps != null) {
                Map<String, GameResourceModel> map = kotlin.collections.CollectionsKt.getOrNull(maps, this.index);
                if (map != null) {
                    GameResourceModel gameResourceModel = map.get((String) this.key);
                    if (gameResourceModel != null) {
                        List<Map<String, GameResourceModel>> maps2 = (List) ((RacingGameHost) this.host).getResourceMaps().getValue();
                        if (maps2 != null) {
                            Map<String, GameResourceModel> map2 = kotlin.collections.CollectionsKt.getOrNull(maps2, this.index);
                            if (map2 != null) {
                                // Same steps as id 0, with FAILED as the new state; the
                                // notification and the true result follow in the same order.
                                map2.put((String) this.key, gameResourceModel.copy(gameResourceModel.getUrl(), gameResourceModel.getResourceType(), LoadState.FAILED, gameResourceModel.getAssetType(), gameResourceModel.getMandatory()));
                            }
                        }
                    }
                }
            }
            CompleteWordUtils.notifyContentStatusChanged((RacingGameHost) this.host, this.index);
            return Boolean.TRUE;
        } else {
            throw null;
        }
    }
}
