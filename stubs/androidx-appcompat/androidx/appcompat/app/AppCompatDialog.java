// Stand-in for androidx.appcompat:appcompat (AppCompatDialog): only the members this app calls.
package androidx.appcompat.app;

import android.content.Context;

import androidx.activity.ComponentDialog;

public class AppCompatDialog extends ComponentDialog {

    public AppCompatDialog(Context context) {
        super(context);
    }

    public AppCompatDialog(Context context, int theme) {
        super(context, theme);
    }

    public boolean supportRequestWindowFeature(int featureId) {
        return requestWindowFeature(featureId);
    }
}
