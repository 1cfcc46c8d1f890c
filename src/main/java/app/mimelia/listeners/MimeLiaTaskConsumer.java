/*
 * LiveData observer that loads the task at a newly selected index into the fragment. It looks the
 * index up in the view model's task list. When a task exists, it clears the finished flag,
 * rebuilds the right list's sizing decoration and heights if the view binding is present, restarts
 * the idle timer, and refills both the character and image adapters.
 */
package app.mimelia.listeners;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.input.DimensionUtils;
import app.ui.binding3.DualListSimpleBinding;

import com.ralrorix.core.domain.model.mimelia.MimeLiaCharacter;
import com.ralrorix.core.domain.model.mimelia.MimeLiaImageOption;
import com.ralrorix.core.domain.model.mimelia.MimeLiaTask;
import com.ralrorix.game.ui.tapletter.MimeLiaFragment;

import java.util.List;
import java.util.Objects;

import androidx.lifecycle.Observer;

public final class MimeLiaTaskConsumer implements Observer {
    public final MimeLiaFragment fragment;

    public MimeLiaTaskConsumer(MimeLiaFragment mimeLiaFragment) {
        this.fragment = mimeLiaFragment;
    }

    @Override
    public final void onChanged(Object object) {
        MimeLiaFragment this_$receiver = this.fragment;
        Integer num = (Integer) object;
        int i = MimeLiaFragment.DEFAULT_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_$receiver, "this$0");
        List<MimeLiaTask> tasks = this_$receiver.getViewModel().tasks;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(num, "position");
        // getOrNull gives null for an index outside the list, for example index 3 on a three-task
        // list, so such positions are ignored rather than throwing.
        MimeLiaTask task = kotlin.collections.CollectionsKt.getOrNull(tasks, num);
        if (task != null) {
            // The binding is null when the fragment has no view; layout work is skipped then, but
            // the adapters below are still refilled.
            DualListSimpleBinding dualListSimpleBinding = this_$receiver.viewLifeCycleHelper.value;
            if (dualListSimpleBinding != null) {
                this_$receiver.isFinished = false;
                // Only the decoration at index 0 is removed, and one is added per task, so the
                // list never holds more than one decoration.
                if (dualListSimpleBinding.rightList.getItemDecorationCount() > 0) {
                    RecyclerView rightList = this_$receiver.viewLifeCycleHelper.value.rightList;
                    int itemDecorationCount = rightList.getItemDecorationCount();
                    if (itemDecorationCount <= 0) {
                        throw new IndexOutOfBoundsException("0 is an invalid index for size " + itemDecorationCount);
                    }
                    // Remove the decoration added for the previous task
                    rightList.removeItemDecoration(rightList.getItemDecorationAt(0));
                }
                // The decoration receives the character count, the screen width less 32dp, and
                // half the screen height. On a 1920-pixel-high screen, that last value is 960.
                this_$receiver.viewLifeCycleHelper.value.rightList.addItemDecoration(new ImageSizeDecoration(y_size(task), (1.0d * this_$receiver.requireContext().getResources().getDisplayMetrics().widthPixels) - ((double) DimensionUtils.dpToPx(32)), ((double) this_$receiver.requireContext().getResources().getDisplayMetrics().heightPixels) * 0.5d));
                dualListSimpleBinding.rightList.getLayoutParams().height = (int) (((double) this_$receiver.getResources().getDisplayMetrics().heightPixels) * 0.5d);
                dualListSimpleBinding.rightList.requestLayout();
                // Detaching the left list's layout manager and setting its height to zero
                // collapses it, leaving only the right list visible.
                dualListSimpleBinding.leftList.setLayoutManager(null);
                dualListSimpleBinding.leftList.getLayoutParams().height = 0;
                dualListSimpleBinding.leftList.requestLayout();
            }
            timber.log.Timber.e(kotlin.jvm.internal.Intrinsics.stringPlus("ccGame1: ", task), new Object[0]);
            this_$receiver.resetIdleTimer();
            MimeLiaCharacterAdapter mimeLiaCharacterAdapter = this_$receiver.charactersAdapter;
            List<MimeLiaCharacter> characters = task.getCharacters();
            Objects.requireNonNull(mimeLiaCharacterAdapter);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(characters, "characters");
            // Selection restarts at the first character, the only cell whose clicks
            // MimeLiaCharacterClickListener forwards until selectedPosition changes.
            mimeLiaCharacterAdapter.selectedPosition = 0;
            mimeLiaCharacterAdapter.characters.clear();
            mimeLiaCharacterAdapter.characters.addAll(characters);
            mimeLiaCharacterAdapter.notifyDataSetChanged();
            MimeLiaImageAdapter mimeLiaImageAdapter = this_$receiver.imageAdapter;
            List<MimeLiaImageOption> options = task.getOptions();
            Objects.requireNonNull(mimeLiaImageAdapter);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(options, "characters");
            // Clearing before addAll replaces the previous task's options instead of appending to
            // them.
            mimeLiaImageAdapter.options.clear();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(options, "characters");
            mimeLiaImageAdapter.options.addAll(options);
            mimeLiaImageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Number of characters in the task, used as the decoration's first argument.
     */
    private static int y_size(MimeLiaTask task) {
        return task.getCharacters().size();
    }
}
