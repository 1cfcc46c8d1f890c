/*
 * Publishes an emitted Child to SongViewModel's childLiveData, then passes its getMiroRix value to
 * trackEventHelper.trackMiroRix.
 */
package app.home.song;

import com.ralrorix.core.domain.model.Child;

import io.reactivex.functions.Consumer;

public final class ChildStarsConsumer implements Consumer {
    public final SongViewModel owner;

    public ChildStarsConsumer(SongViewModel owner) {
        this.owner = owner;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Child it = (Child) obj;
        // LiveData.setValue must run on the main thread, so this consumer must receive items
        // there.
        this.owner.childLiveData.setValue(it);
        it.getMiroRix();
        this.owner.trackEventHelper.trackMiroRix(it.getMiroRix());
    }
}
