/*
 * Starts the OTP request screen from the child profile when clicked, attaching a HomeActivity
 * intent under the extra key activity_resume_bundle.
 */
package app.privoza.listeners;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralrorix.zallenor.ui.home.HomeActivity;
import com.ralrorix.zallenor.ui.login.RequestOtpActivity;
import com.ralrorix.zallenor.ui.privoza.fragments.ChildProfileFragment;

public final class RequestOtpClickListener implements View.OnClickListener {
    public final ChildProfileFragment fragment;

    public RequestOtpClickListener(ChildProfileFragment childProfileFragment) {
        this.fragment = childProfileFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        // requireContext throws IllegalStateException if the fragment is no longer attached, so a
        // click after detaching fails before any intent is built.
        Intent intent = new Intent(fragment.requireContext(), RequestOtpActivity.class);
        // Where to return once the login is done
        Intent resumeIntent = new Intent(fragment.requireContext(), HomeActivity.class);
        resumeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // With CLEAR_TOP and SINGLE_TOP together, if a HomeActivity is already in the task, the
        // activities above it are closed and that instance receives the intent instead of a new
        // one being created.
        resumeIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("activity_resume_bundle", resumeIntent);
        fragment.startActivity(intent);
    }
}
