package app.childprofile.listeners;

import com.ralrorix.core.domain.model.Avatar;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

/**
 * Maps the emitted flag to a random avatar choice for the current gender.
 */
public final class AvatarIdMapper implements Function<Boolean, Unit> {
    public final OnboardingViewModel viewModel;

    /**
     * Picks a random avatar out of the three that belong to the selected gender
     * (boy: 0-2, girl: 3-5, other: 6-8) and stores its id.
     */
    @Override
    public final Unit apply(Boolean it) {
        List avatars = kotlin.collections.ArraysKt.asList(Avatar.values());
        String gender = viewModel.gender;
        // Any gender other than "boy" or "girl", including null, falls into group 2. For example,
        // "girl" gives offset 3 and picks an index from 3 to 5.
        int group = Intrinsics.areEqual(gender, "boy") ? 0 : Intrinsics.areEqual(gender, "girl") ? 1 : 2;
        int offset = group * 3;
        // The upper bound of nextInt is exclusive, so offset + 3 keeps the pick inside the three
        // avatars of the group.
        viewModel.loginRepository.markVersionSeen(
                ((Avatar) avatars.get(Random.Default.nextInt(offset, offset + 3))).getAvatarId());
        return Unit.INSTANCE;
    }

    public AvatarIdMapper(OnboardingViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
