// Stand-in for com.github.bumptech.glide:glide (Glide): only the members this app calls.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/** Entry point: hands out request managers for a context, an activity or a view. */
public class Glide {
    private static volatile Glide glide;
    private final Context applicationContext;

    private Glide(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public static Glide get(Context context) {
        if (glide == null) {
            synchronized (Glide.class) {
                if (glide == null) {
                    Context app = context.getApplicationContext();
                    glide = new Glide(app != null ? app : context);
                }
            }
        }
        return glide;
    }

    public Context getContext() {
        return applicationContext;
    }

    public static RequestManager with(Context context) {
        if (context == null) {
            throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null");
        }
        get(context);
        return new RequestManager(context);
    }

    public static RequestManager with(Activity activity) {
        return with((Context) activity);
    }

    public static RequestManager with(FragmentActivity activity) {
        return with((Context) activity);
    }

    public static RequestManager with(Fragment fragment) {
        if (fragment.getContext() == null) {
            throw new NullPointerException("You cannot start a load on a fragment before it is attached or after it is destroyed");
        }
        return with(fragment.getContext());
    }

    public static RequestManager with(View view) {
        return with(view.getContext());
    }
}
