/*
 * Shared-instance consumer that casts each item to List and then discards it; a non-List item
 * throws ClassCastException, while null passes.
 */
package app.zallenor.listeners;

import com.ralrorix.zallenor.ZallenorApp;

import java.util.List;
import java.util.Map;

import io.reactivex.functions.Consumer;

public final class ListIgnorer implements Consumer {
    public static final ListIgnorer instance = new ListIgnorer();

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        Map companion = ZallenorApp.Companion;
    }
}
