/*
 * Discards each CreateLeadResponse. The single INSTANCE gives lead-creation subscriptions a
 * success handler that ignores the result.
 */
package app.payment.viewmodel;

import com.ralrorix.core.domain.model.leadSquare.CreateLeadResponse;

public final class LeadResponseConsumer implements io.reactivex.functions.Consumer<CreateLeadResponse> {
    public static final LeadResponseConsumer INSTANCE = new LeadResponseConsumer();

    public LeadResponseConsumer() {
    }

    @Override
    public final void accept(CreateLeadResponse createLeadResponse) {
    }
}
