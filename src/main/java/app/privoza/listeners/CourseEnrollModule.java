package app.privoza.listeners;

/**
 * Module of the course enrolment view model: DataRepositoryProviderFactory builds the view model from the repository.
 */
public final class CourseEnrollModule {
}
