/*
 * Zero-argument callback that runs a fixed sequence on a RacingGameFragment: it reports a single
 * star, plays the jump voice, then runs the translation start and end and the progress start and
 * end animations, in that order, and returns Unit. Ids 0 and 1 do the same; any other id throws a
 * NullPointerException.
 */
package unnamed;

import com.ralrorix.game.ui.base.BaseGameActivityFragment;
import com.ralrorix.game.ui.racinggame.RacingGameFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RacingGameSetupAction extends Lambda<Unit> implements Function0<Unit> {
    public final int id;
    /**
     * Cast to RacingGameFragment on every call, so any other object fails when invoked.
     */
    public final Object fragment;

    public RacingGameSetupAction(int i, Object obj) {
        super(0);
        this.id = i;
        this.fragment = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        switch (this.id) {
            case 0:
                ((RacingGameFragment) this.fragment).reportStars("single", 1);
                // Runs after the star report; the four animation helpers that follow are static
                // methods that take the fragment, and translation is started before progress.
                RacingGameFragment.playJumpVoice((RacingGameFragment) this.fragment);
                RacingGameFragment.animateTranslationStart((RacingGameFragment) this.fragment);
                RacingGameFragment.animateTranslationEnd((RacingGameFragment) this.fragment);
                RacingGameFragment.animateProgressStart((RacingGameFragment) this.fragment);
                RacingGameFragment.animateProgressEnd((RacingGameFragment) this.fragment);
                return Unit.INSTANCE;
            case 1:
                ((RacingGameFragment) this.fragment).reportStars("single", 1);
                RacingGameFragment.playJumpVoice((RacingGameFragment) this.fragment);
                RacingGameFragment.animateTranslationStart((RacingGameFragment) this.fragment);
                RacingGameFragment.animateTranslationEnd((RacingGameFragment) this.fragment);
                RacingGameFragment.animateProgressStart((RacingGameFragment) this.fragment);
                RacingGameFragment.animateProgressEnd((RacingGameFragment) this.fragment);
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}
