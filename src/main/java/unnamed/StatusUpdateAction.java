/*
 * Zero-argument callback that marks one game resource as loaded or failed in the runner view
 * model's resource maps, then asks the view model to refresh the matching task's status.
 * resourceMaps holds a list of string-keyed maps; index chooses the map and key chooses the entry.
 * Id 0 writes LOADED and id 1 writes FAILED, both return true, and other ids throw a
 * NullPointerException.
 */
package unnamed;

import app.game.model.LoadState;
import app.resource.GameResourceModel;
import app.game.runner.callbacks.RunnerGameViewModel;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StatusUpdateAction extends Lambda implements Function0 {
    public final int id;
    /**
     * Chooses both the map in the resource list and the task passed to updateTaskStatus.
     */
    public final int index;
    public final Object viewModel;
    /**
     * Resource key inside that map, cast to String when read.
     */
    public final Object key;

    public StatusUpdateAction(int i, int i2, Object obj, Object obj2) {
        super(0);
        this.id = i;
        this.index = i2;
        this.viewModel = obj;
        this.key = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.id;
        if (i == 0) {
            // The list is fetched twice, first to find the current entry and then to store its
            // copy; the copy goes into the map the second fetch returns at index.
            List<Map<String, GameResourceModel>> maps = ((RunnerGameViewModel) this.viewModel).getResourceMaps().getValue();
            if (maps != null) {
                // CollectionsKt.getOrNull takes the map at index; if no map comes back the update is skipped, yet
                // the status refresh below still runs.
                Map<String, GameResourceModel> map = kotlin.collections.CollectionsKt.getOrNull(maps, this.index);
                if (map != null) {
                    // An absent key gives null, so nothing is written for a resource the map does
                    // not hold.
                    GameResourceModel gameResourceModel = map.get((String) this.key);
                    if (gameResourceModel != null) {
                        List<Map<String, GameResourceModel>> maps2 = ((RunnerGameViewModel) this.viewModel).getResourceMaps().getValue();
                        if (maps2 != null) {
                            Map<String, GameResourceModel> map2 = kotlin.collections.CollectionsKt.getOrNull(maps2, this.index);
                            if (map2 != null) {
                                // Only the load state changes in the copy; the other
                                // fields are passed on as they are.
                                map2.put((String) this.key, gameResourceModel.copy(gameResourceModel.getUrl(), gameResourceModel.getResourceType(), LoadState.LOADED, gameResourceModel.getAssetType(), gameResourceModel.getMandatory()));
                            }
                        }
                    }
                }
            }
            ((RunnerGameViewModel) this.viewModel).updateTaskStatus(this.index);
            // Returns true whether or not an entry was updated.
            return Boolean.TRUE;
        } else if (i == 1) {
            List<Map<String, GameResourceModel>> maps = ((RunnerGameViewModel) this.viewModel).getResourceMaps().getValue();
            if (maps != null) {
                Map<String, GameResourceModel> map = kotlin.collections.CollectionsKt.getOrNull(maps, this.index);
                if (map != null) {
                    GameResourceModel gameResourceModel = map.get((String) this.key);
                    if (gameResourceModel != null) {
                        List<Map<String, GameResourceModel>> maps2 = ((RunnerGameViewModel) this.viewModel).getResourceMaps().getValue();
                        if (maps2 != null) {
                            Map<String, GameResourceModel> map2 = kotlin.collections.CollectionsKt.getOrNull(maps2, this.index);
                            if (map2 != null) {
                                // The FAILED branch follows id 0 step for step and changes only
                                // this state; it also refreshes the task status and returns true.
                                map2.put((String) this.key, gameResourceModel.copy(gameResourceModel.getUrl(), gameResourceModel.getResourceType(), LoadState.FAILED, gameResourceModel.getAssetType(), gameResourceModel.getMandatory()));
                            }
                        }
                    }
                }
            }
            ((RunnerGameViewModel) this.viewModel).updateTaskStatus(this.index);
            return Boolean.TRUE;
        } else {
            throw null;
        }
    }
}
