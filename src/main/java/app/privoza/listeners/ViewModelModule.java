package app.privoza.listeners;

/**
 * Module of the checkout view model: DataViewModelFactory builds the view model from the repository.
 */
public final class ViewModelModule {
}
