/*
 * Combines a SubLearningPath with a PhonicsHistoryNode. It logs the path, copies the history's
 * completion percentage onto it and returns the same path object.
 */
package app.data;

import timber.log.Timber;

import com.ralrorix.core.domain.model.PhonicsHistoryNode;
import com.ralrorix.core.domain.model.SubLearningPath;

public final class PhonicsPathMerger implements io.reactivex.functions.BiFunction {
    public static final PhonicsPathMerger INSTANCE = new PhonicsPathMerger();

    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object obj, Object obj2) {
        SubLearningPath originalPath = (SubLearningPath) obj;
        PhonicsHistoryNode historyPath = (PhonicsHistoryNode) obj2;
        Timber.d("originalPath: " + originalPath, new Object[0]);
        // The path is changed in place, so any other holder of this object also sees the new
        // percentage.
        originalPath.setPercentageCompleted(historyPath.getPercentageCompleted());
        return originalPath;
    }
}
