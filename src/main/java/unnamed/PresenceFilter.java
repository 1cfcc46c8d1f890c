/*
 * Predicates over PresenceConfig entries, offered as four static instances. Each one first checks
 * that its argument is not null and then tests one of these: the state is set and not blank, the
 * state equals "online", the state equals "offline", or the session id equals the current one held
 * by PresenceManager. Results are Boolean; an unknown id throws a NullPointerException.
 */
package unnamed;

import app.zallenor.listeners.PresenceManager;

import com.ralrorix.zallenor.PresenceConfig;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PresenceFilter extends Lambda implements Function1 {
    public static final PresenceFilter hasStateFilter;
    public static final PresenceFilter offlineFilter;
    public static final PresenceFilter onlineFilter;
    public static final PresenceFilter sessionFilter;
    /**
     * Selects the test in invoke; the static instances fix it at 0 to 3.
     */
    public final int id;

    static {
        hasStateFilter = new PresenceFilter(0);
        onlineFilter = new PresenceFilter(1);
        offlineFilter = new PresenceFilter(2);
        sessionFilter = new PresenceFilter(3);
    }

    public PresenceFilter(int i) {
        super(1);
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                PresenceConfig presenceConfig2 = (PresenceConfig) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenceConfig2, "it");
                String state = presenceConfig2.getState();
                // True only for a non-null state that StringsKt.isBlank does not match.
                return Boolean.valueOf(!(state == null || kotlin.text.StringsKt.isBlank(state)));
            case 1:
                PresenceConfig presenceConfig3 = (PresenceConfig) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenceConfig3, "it");
                // Intrinsics.areEqual is null-safe, so a null state gives false rather than
                // throwing; the match is exact and case-sensitive.
                return Boolean.valueOf(kotlin.jvm.internal.Intrinsics.areEqual(presenceConfig3.getState(), "online"));
            case 2:
                PresenceConfig presenceConfig4 = (PresenceConfig) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenceConfig4, "it");
                return Boolean.valueOf(kotlin.jvm.internal.Intrinsics.areEqual(presenceConfig4.getState(), "offline"));
            case 3:
                PresenceConfig presenceConfig5 = (PresenceConfig) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenceConfig5, "it");
                String sessionId = presenceConfig5.getSessionId();
                PresenceManager presenceManager = PresenceManager.INSTANCE;
                // The current session id is read on every call, so the result follows changes to
                // it; when both ids are null they count as equal and the test returns true.
                return Boolean.valueOf(kotlin.jvm.internal.Intrinsics.areEqual(sessionId, PresenceManager.currentSessionId.getValue()));
            default:
                throw null;
        }
    }
}
