/*
 * On a tap, starts the screen described by the intent that IntentFactory builds from
 * IntentOptions.INSTANCE. A second intent, targeting PrivoZaActivity, travels inside it as an
 * extra.
 */
package app.privoza.listeners;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralrorix.zallenor.ui.privoza.PrivoZaActivity;
import com.ralrorix.zallenor.ui.privoza.fragments.ChildProfileFragment;

import app.fragment.util.IntentFactory;
import app.fragment.util.IntentOptions;
import kotlin.jvm.internal.Intrinsics;

public final class ChildProfilePrivoZaClickListener implements View.OnClickListener {
    public final ChildProfileFragment fragment;

    public ChildProfilePrivoZaClickListener(ChildProfileFragment childProfileFragment) {
        this.fragment = childProfileFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intent createIntent = IntentFactory.createIntent(IntentOptions.INSTANCE);
        // Return to the parents menu once the started screen finishes
        createIntent.putExtra("activity_resume_bundle", new Intent(fragment.requireContext(), PrivoZaActivity.class));
        fragment.startActivity(createIntent);
    }
}
