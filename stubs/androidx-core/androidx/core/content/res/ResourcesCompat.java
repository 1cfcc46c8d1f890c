// Stand-in for androidx.core:core (ResourcesCompat): only the members this app calls.
package androidx.core.content.res;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

public final class ResourcesCompat {

    private ResourcesCompat() {
    }

    public static Typeface getFont(Context context, int id) throws Resources.NotFoundException {
        if (context.isRestricted()) {
            return null;
        }
        return context.getResources().getFont(id);
    }

    public static int getColor(Resources res, int id, Resources.Theme theme) throws Resources.NotFoundException {
        return res.getColor(id, theme);
    }

    public static Drawable getDrawable(Resources res, int id, Resources.Theme theme)
            throws Resources.NotFoundException {
        return res.getDrawable(id, theme);
    }
}
