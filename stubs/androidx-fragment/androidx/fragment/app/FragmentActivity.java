// Stand-in for androidx.fragment:fragment (FragmentActivity): only the members this app calls.
// Drives its FragmentManager with the activity: fragments are created in onCreate, get their views
// when the activity starts (after setContentView), then start/resume with it and go down with it.
// Activity results and permission results for a fragment's request go back to that fragment.
package androidx.fragment.app;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import java.util.HashMap;
import java.util.Map;

public class FragmentActivity extends ComponentActivity {

    private static final int FRAGMENT_REQUEST_BASE = 0xF000;

    private final FragmentManager fragments = new FragmentManager();
    private boolean created;
    private int nextFragmentRequestCode = FRAGMENT_REQUEST_BASE;
    private final Map<Integer, PendingRequest> fragmentRequests = new HashMap<>();

    private static final class PendingRequest {
        final Fragment fragment;
        final int requestCode;

        PendingRequest(Fragment fragment, int requestCode) {
            this.fragment = fragment;
            this.requestCode = requestCode;
        }
    }

    public FragmentActivity() {
        super();
        fragments.attachHost(this, null);
    }

    public FragmentActivity(int contentLayoutId) {
        this();
        this.contentLayoutId = contentLayoutId;
    }

    private int contentLayoutId;

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    @Deprecated
    public void onAttachFragment(Fragment fragment) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (contentLayoutId != 0) {
            setContentView(contentLayoutId);
        }
        // Fragments start empty here because savedInstanceState is never handed to the
        // FragmentManager, while the library restores the saved fragments from that bundle before
        // dispatching create.
        fragments.dispatchCreate();
    }

    @Override
    protected void onStart() {
        fragments.noteStateNotSaved();
        super.onStart();
        if (!created) {
            created = true;
            fragments.dispatchActivityCreated();
        }
        fragments.execPendingActions();
        fragments.dispatchStart();
    }

    @Override
    protected void onResume() {
        fragments.noteStateNotSaved();
        super.onResume();
        fragments.execPendingActions();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        onResumeFragments();
    }

    protected void onResumeFragments() {
        fragments.dispatchResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        fragments.dispatchPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing about the fragments is written into outState in this stub, whereas the library
        // stores the FragmentManager's state in the saved bundle so the fragments can be rebuilt
        // after the process is recreated.
        fragments.saveAllState();
    }

    @Override
    protected void onStop() {
        super.onStop();
        fragments.dispatchStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        fragments.dispatchDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        fragments.noteStateNotSaved();
        super.onNewIntent(intent);
    }

    void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode, Bundle options) {
        if (requestCode == -1) {
            startActivityForResult(intent, -1, options);
            return;
        }
        int code = nextFragmentRequestCode++;
        fragmentRequests.put(code, new PendingRequest(fragment, requestCode));
        startActivityForResult(intent, code, options);
    }

    void requestPermissionsFromFragment(Fragment fragment, String[] permissions, int requestCode) {
        int code = nextFragmentRequestCode++;
        fragmentRequests.put(code, new PendingRequest(fragment, requestCode));
        requestPermissions(permissions, code);
    }

    @Override
    @Deprecated
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        fragments.noteStateNotSaved();
        PendingRequest request = fragmentRequests.remove(requestCode);
        if (request != null) {
            request.fragment.onActivityResult(request.requestCode, resultCode, data);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    @Deprecated
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        fragments.noteStateNotSaved();
        PendingRequest request = fragmentRequests.remove(requestCode);
        if (request != null) {
            request.fragment.onRequestPermissionsResult(request.requestCode, permissions, grantResults);
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
