// Stand-in for androidx.databinding:viewbinding (ViewBinding): the interface of generated binding classes.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
