/*
 * Provider that creates a new InteractiveQuestionModal on each get call, resolving the
 * AnalyticsTracker at once but handing over the view-model provider itself.
 */
package app.modal.question;

import com.ralrorix.core.ui.modal.interactiveQuestion.InteractiveQuestionModal;

import javax.inject.Provider;

import app.analytics.AnalyticsTracker;

public final class InteractiveQuestionModalFactory implements Provider{
    private final Provider<InteractiveQuestionViewModel> viewModelProvider;
    private final Provider<AnalyticsTracker> dataProvider;

    public InteractiveQuestionModalFactory(Provider<InteractiveQuestionViewModel> viewModelProvider,
                                           Provider<AnalyticsTracker> dataProvider) {
        this.viewModelProvider = viewModelProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public Object get() {
        AnalyticsTracker tracker = this.dataProvider.get();
        // The view-model provider goes in unresolved, so no InteractiveQuestionViewModel is built
        // here and the modal calls get on it when it needs one.
        return new InteractiveQuestionModal(viewModelProvider, tracker);
    }
}
