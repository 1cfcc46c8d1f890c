/*
 * Base activity whose onCreate first runs the setupViews, inject, injectDependencies chain (empty
 * by default), then installs fragmentFactory, then calls super.onCreate.
 */
package app.ui.adapters;

import android.os.Bundle;

import app.animation.ProviderFragmentFactory;

public abstract class BaseBindingActivity extends androidx.appcompat.app.AppCompatActivity {
    public ProviderFragmentFactory fragmentFactory;

    @Override
    public void onCreate(Bundle bundle) {
        setupViews();
        // This must come before super.onCreate, which can recreate saved fragments through the
        // FragmentManager's factory.
        getSupportFragmentManager().setFragmentFactory(this.fragmentFactory);
        super.onCreate(bundle);
    }

    public void setupViews() {
        inject();
    }

    /** The same hook (the screen's injection) under the names some screens override. */
    public void inject() {
        injectDependencies();
    }

    public void injectDependencies() {
    }
}
