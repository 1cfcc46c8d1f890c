/*
 * Ignores its input and returns the list given at construction, so a chain can replace whatever it
 * emitted with the completed-challenges list.
 */
package app.auth.signin;

import java.util.List;

public final class ChallengesPassThrough implements io.reactivex.functions.Function {
    public final /* synthetic */ List challengesCompleted;

    public ChallengesPassThrough(List list) {
        this.challengesCompleted = list;
    }

    @Override
    public final Object apply(Object obj) {
        List list = this.challengesCompleted;
        return list;
    }
}
