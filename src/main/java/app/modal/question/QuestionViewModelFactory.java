/*
 * Provider that builds a fresh InteractiveQuestionViewModel on every get call, using an
 * AppRepository taken from the injected provider at that moment.
 */
package app.modal.question;

import app.data.AppRepository;

import javax.inject.Provider;

public final class QuestionViewModelFactory implements Provider{
    private final Provider<AppRepository> dataRepositoryProvider;

    public QuestionViewModelFactory(Provider<AppRepository> dataRepositoryProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;
    }

    @Override
    public Object get() {
        AppRepository dataRepository = dataRepositoryProvider.get();
        return new InteractiveQuestionViewModel(dataRepository);
    }

}
