/*
 * Keeps the TracingCategoriesViewModel passed in at construction.
 */
package app.tracing.category;

public final class ViewModelHolder {
    public final TracingCategoriesViewModel viewModel;

    public ViewModelHolder(TracingCategoriesViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
