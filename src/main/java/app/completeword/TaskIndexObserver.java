/*
 * Reacts to a new task index by rendering that task from the fragment's view model onto the game
 * board. It shows instructions when the instructions Lottie file is found in the first default
 * asset pack, then sets the answer text and the reference image. Each answer letter becomes a
 * CompleteWordQuestion paired with a matching option. Both grids get spacing decorations sized
 * from the screen, and the blanks and options adapters are refilled with the new questions and
 * option letters. A null index is read as 0.
 */
package app.completeword;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrorix.core.domain.model.completeword.AudioDestinationEnum;
import com.ralrorix.core.domain.model.completeword.AudioTypeModel;
import com.ralrorix.core.domain.model.completeword.CompleteTheWordOption;
import com.ralrorix.core.domain.model.completeword.CompleteTheWordTask;
import com.ralrorix.core.domain.model.completeword.CompleteWordQuestion;
import com.ralrorix.game.ui.completeword.CompleteTheWordFragment;
import com.ralrorix.game.ui.view.GameInstructionView;

import app.ui.input.DimensionUtils;
import app.data.AssetSource;
import app.ui.binding3.GameBoardBinding;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class TaskIndexObserver implements androidx.lifecycle.Observer {
    public final CompleteTheWordFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        CompleteTheWordFragment fragment = this.fragment;
        Integer index = (Integer) obj;
        int ignored = CompleteTheWordFragment.INIT_MARKER;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        List<CompleteTheWordTask> tasks = fragment.getViewModel().questions;
        int charIndex = 0;
        // getOrNull returns null for an index outside the task list, including any index into an
        // empty list, and then nothing below runs.
        CompleteTheWordTask task = kotlin.collections.CollectionsKt.getOrNull(tasks, index == null ? 0 : index.intValue());
        if (task != null) {
            com.google.android.play.core.assetpacks.AssetPackManager cache = fragment.getAssetPackManager();
            Objects.requireNonNull(AssetSource.AssetDefaults);
            // The instructions file is looked up only in the first pack of
            // AssetSource.AssetDefaults. Kotlin's first throws if that pack list is empty.
            File file = DimensionUtils.getAssetFile(cache, kotlin.collections.CollectionsKt.first(AssetSource.AssetDefaults.getAssetPacks()), "complete_word_instructions_lottie.json");
            if (file != null) {
                GameBoardBinding binding = fragment.viewLifeCycleHelper.value;
                if (binding != null) {
                    GameInstructionView instructionView = binding.instructions;
                    if (instructionView != null) {
                        // The instruction audio is tagged with the TTS destination value and
                        // carries a fixed English sentence. It is shown together with the Lottie
                        // file found above.
                        String type = AudioDestinationEnum.TTS.getValue();
                        instructionView.showInstructions(new AudioTypeModel(type, "Drag and drop letters to form the word"), file);
                    }
                }
            }
            // Everything from here needs the view binding. If the fragment's binding is gone, the
            // task is not rendered.
            GameBoardBinding binding = fragment.viewLifeCycleHelper.value;
            if (binding != null) {
                binding.wordText.setText(task.getAnswer());
                LottieAnimationView referenceImage = binding.referenceImage;
                Intrinsics.checkNotNullExpressionValue(referenceImage, "referenceImage");
                app.image.LottieMapLoaderKt.loadLottie(referenceImage, task.getReferenceImageURL());
                String answer = task.getAnswer();
                int length = answer.length();
                ArrayList list = new ArrayList<>(length);
                // position counts every answer character, matched or not, so each question keeps
                // the index of its letter in the answer.
                int position = 0;
                // Each answer letter becomes a question, paired with the option of the same letter (case-insensitive)
                while (charIndex < answer.length()) {
                    char character = answer.charAt(charIndex);
                    int nextPosition = position + 1;
                    Iterator<CompleteTheWordOption> iterator = task.getOptions().iterator();
                    Object match;
                    String letter;
                    String upper;
                    // Finds the first option whose letter equals the character, ignoring case, or
                    // null when no option does. If letters are duplicated, the earliest option
                    // wins.
                    do {
                        if (!iterator.hasNext()) {
                            match = null;
                            break;
                        }
                        match = iterator.next();
                        letter = ((CompleteTheWordOption) match).getLetter();
                        upper = String.valueOf(character).toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(upper, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                    } while (!kotlin.text.StringsKt.equals(letter, upper, true));
                    CompleteTheWordOption option = (CompleteTheWordOption) match;
                    CompleteWordQuestion question;
                    if (option == null) {
                        question = null;
                    } else {
                        String questionLetter = String.valueOf(character).toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(questionLetter, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                        AudioTypeModel audio = option.getAudio();
                        // The question stores the answer position, the upper-cased letter, an
                        // unsolved flag and the matched option's audio. Example: answer "Cat" with
                        // options C, A and X gives questions (0, "C") and (1, "A"). The "t" finds
                        // no option, so position 2 gets no question.
                        question = new CompleteWordQuestion(position, questionLetter, false, audio);
                    }
                    list.add(question);
                    charIndex++;
                    position = nextPosition;
                }
                // Characters with no matching option are dropped here, so the blanks list can be
                // shorter than the answer.
                List questions = kotlin.collections.CollectionsKt.filterNotNull(list);
                RecyclerView optionsList = fragment.viewLifeCycleHelper.value.tileList;
                int optionCount = task.getOptions().size();
                // Both grids span 70% of the screen width less 32 dp. The options grid gets 30% of
                // the screen height and the answer grid 40%. Example: on a 1000 by 2000 pixel
                // screen, the options area is 700 pixels minus 32 dp wide and 600 pixels high.
                double optionsWidth = fragment.requireContext().getResources().getDisplayMetrics().widthPixels * 0.7 - DimensionUtils.dpToPx(32);
                double optionsHeight = fragment.requireContext().getResources().getDisplayMetrics().heightPixels * 0.3;
                // The options grid decoration is sized by the number of options.
                optionsList.addItemDecoration(new GridSpacingDecoration(optionCount, optionsWidth, optionsHeight));
                RecyclerView answerList = fragment.viewLifeCycleHelper.value.list;
                int answerLength = task.getAnswer().length();
                double answerWidth = fragment.requireContext().getResources().getDisplayMetrics().widthPixels * 0.7 - DimensionUtils.dpToPx(32);
                double answerHeight = fragment.requireContext().getResources().getDisplayMetrics().heightPixels * 0.4;
                // The answer grid decoration uses the full answer length, including letters whose
                // questions were dropped above.
                answerList.addItemDecoration(new GridSpacingDecoration(answerLength, answerWidth, answerHeight));
                QuestionsAdapter questionAdapter = fragment.blanksAdapter;
                Objects.requireNonNull(questionAdapter);
                Intrinsics.checkNotNullParameter(questions, "questions");
                // Each adapter's own list is cleared and refilled in place, followed by a full
                // notifyDataSetChanged, so no item diffing takes place.
                questionAdapter.getQuestions().clear();
                questionAdapter.getQuestions().addAll(questions);
                questionAdapter.notifyDataSetChanged();
                OptionsAdapter optionAdapter = fragment.optionsAdapter;
                Iterable options = task.getOptions();
                // Only each option's letter reaches the options adapter; the option audio travels
                // with the questions instead.
                int capacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(options, 10);
                ArrayList letters = new ArrayList<>(capacity);
                for (CompleteTheWordOption option : (Iterable<CompleteTheWordOption>) options) {
                    letters.add(option.getLetter());
                }
                Objects.requireNonNull(optionAdapter);
                Intrinsics.checkNotNullParameter(letters, "options");
                optionAdapter.getOptions().clear();
                optionAdapter.getOptions().addAll(letters);
                optionAdapter.notifyDataSetChanged();
            }
        }
    }

    public TaskIndexObserver(CompleteTheWordFragment fragment) {
        this.fragment = fragment;
    }
}
