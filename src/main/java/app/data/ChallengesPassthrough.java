/*
 * Ignores its upstream value and emits the challenge list captured at construction, so a save step
 * can pass the original list on.
 */
package app.data;

import java.util.List;

import io.reactivex.functions.Function;

public final class ChallengesPassthrough implements Function {
    public final List challenges;

    public ChallengesPassthrough(List list) {
        this.challenges = list;
    }

    @Override
    public final Object apply(Object obj) {
        return challenges;
    }
}
