package app.home.callbacks;

import java.util.List;

/**
 * Reads the size of the loaded course list; the result is not used.
 */
public final class CoursesSizeChecker implements io.reactivex.functions.Consumer<Object> {

    public final HomeViewModel viewModel;

    public CoursesSizeChecker(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Throws if the value is not a List; the size is read and discarded, so nothing downstream
     * depends on it.
     */
    @Override
    public void accept(Object courses) {
        ((List) courses).size();
    }
}
