/*
 * Shared singleton consumer whose accept discards any received value, acting as a success handler
 * that does nothing.
 */
package app.modal.rewards;

import io.reactivex.functions.Consumer;

public final class AcknowledgeConsumer implements Consumer {
    public static final AcknowledgeConsumer INSTANCE = new AcknowledgeConsumer();

    @Override
    public final void accept(Object value) {
        // The result is ignored.
    }
}
