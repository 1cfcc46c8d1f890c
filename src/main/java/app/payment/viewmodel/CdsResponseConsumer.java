/*
 * Success consumer that discards every GenericCDSResponse. Its shared INSTANCE lets a stream be
 * subscribed when only completion or errors need handling.
 */
package app.payment.viewmodel;

import com.ralrorix.core.domain.model.GenericCDSResponse;

public final class CdsResponseConsumer implements io.reactivex.functions.Consumer<GenericCDSResponse> {
    public static final CdsResponseConsumer INSTANCE = new CdsResponseConsumer();

    public CdsResponseConsumer() {
    }

    @Override
    public final void accept(GenericCDSResponse genericCDSResponse) {
    }
}
