/*
 * Shared no-op consumer that accepts a GenericCDSResponse and drops it unread, so a subscription
 * can ignore the reply.
 */
package app.payment.viewmodel;

import com.ralrorix.core.domain.model.GenericCDSResponse;

public final class IgnoreCdsResponseConsumer2 implements io.reactivex.functions.Consumer<GenericCDSResponse> {
    public static final IgnoreCdsResponseConsumer2 INSTANCE = new IgnoreCdsResponseConsumer2();

    @Override
    public final void accept(GenericCDSResponse genericCDSResponse) {
    }
}
