// Helper of the stand-in for com.google.android.material:material (not a class of the library): reads the
// library's XML attributes by name from a layout's AttributeSet, resolving @resource and ?theme values.
package com.google.android.material.internal;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

public final class StandInAttrs {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private StandInAttrs() {
    }

    /** The index of the attribute with this name (in any namespace but android's unless asked), or -1. */
    public static int indexOf(AttributeSet attrs, String name, boolean androidNamespace) {
        if (attrs == null) {
            return -1;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (!name.equals(attrs.getAttributeName(i))) {
                continue;
            }
            boolean isAndroid = attrs.getAttributeNameResource(i) != 0
                    && (attrs.getAttributeNameResource(i) >>> 24) == 0x01;
            if (attrs instanceof org.xmlpull.v1.XmlPullParser) {
                String ns = ((org.xmlpull.v1.XmlPullParser) attrs).getAttributeNamespace(i);
                if (ns != null && !ns.isEmpty()) {
                    isAndroid = ANDROID_NS.equals(ns);
                }
            }
            if (isAndroid == androidNamespace) {
                return i;
            }
        }
        return -1;
    }

    public static boolean has(AttributeSet attrs, String name) {
        return indexOf(attrs, name, false) >= 0;
    }

    /** The resource id behind the value: a reference, or a theme attribute that resolves to one; 0 if none. */
    private static int resource(Context context, AttributeSet attrs, int index, TypedValue out) {
        int res = attrs.getAttributeResourceValue(index, 0);
        String raw = attrs.getAttributeValue(index);
        if (raw != null && raw.startsWith("?")) {
            try {
                int attr = Integer.parseInt(raw.substring(1));
                if (context.getTheme().resolveAttribute(attr, out, true)) {
                    return out.resourceId != 0 ? out.resourceId : -1;
                }
            } catch (NumberFormatException e) {
                return 0;
            }
            return 0;
        }
        return res;
    }

    public static int resourceId(Context context, AttributeSet attrs, String name, int defValue) {
        int index = indexOf(attrs, name, false);
        if (index < 0) {
            return defValue;
        }
        int res = resource(context, attrs, index, new TypedValue());
        return res > 0 ? res : defValue;
    }

    public static int dimension(Context context, AttributeSet attrs, String name, int defValue) {
        int index = indexOf(attrs, name, false);
        if (index < 0) {
            return defValue;
        }
        TypedValue out = new TypedValue();
        int res = resource(context, attrs, index, out);
        if (res > 0) {
            return context.getResources().getDimensionPixelSize(res);
        }
        if (res == -1 && out.type == TypedValue.TYPE_DIMENSION) {
            return TypedValue.complexToDimensionPixelSize(out.data, context.getResources().getDisplayMetrics());
        }
        return parseDimension(context, attrs.getAttributeValue(index), defValue);
    }

    static int parseDimension(Context context, String value, int defValue) {
        if (value == null) {
            return defValue;
        }
        String[] units = {"dip", "dp", "sp", "px", "pt", "in", "mm"};
        int[] kinds = {TypedValue.COMPLEX_UNIT_DIP, TypedValue.COMPLEX_UNIT_DIP, TypedValue.COMPLEX_UNIT_SP,
                TypedValue.COMPLEX_UNIT_PX, TypedValue.COMPLEX_UNIT_PT, TypedValue.COMPLEX_UNIT_IN,
                TypedValue.COMPLEX_UNIT_MM};
        for (int u = 0; u < units.length; u++) {
            if (value.endsWith(units[u])) {
                try {
                    float number = Float.parseFloat(value.substring(0, value.length() - units[u].length()));
                    return Math.round(TypedValue.applyDimension(kinds[u], number,
                            context.getResources().getDisplayMetrics()));
                } catch (NumberFormatException e) {
                    return defValue;
                }
            }
        }
        try {
            return Math.round(Float.parseFloat(value));
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    public static ColorStateList colors(Context context, AttributeSet attrs, String name) {
        int index = indexOf(attrs, name, false);
        if (index < 0) {
            return null;
        }
        TypedValue out = new TypedValue();
        int res = resource(context, attrs, index, out);
        if (res > 0) {
            return context.getColorStateList(res);
        }
        if (res == -1 && out.type >= TypedValue.TYPE_FIRST_COLOR_INT && out.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return ColorStateList.valueOf(out.data);
        }
        String value = attrs.getAttributeValue(index);
        if (value != null && value.startsWith("#")) {
            try {
                return ColorStateList.valueOf(Color.parseColor(value));
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        return null;
    }

    public static Drawable drawable(Context context, AttributeSet attrs, String name) {
        int res = resourceId(context, attrs, name, 0);
        return res != 0 ? context.getDrawable(res) : null;
    }

    public static CharSequence text(Context context, AttributeSet attrs, String name, boolean androidNamespace) {
        int index = indexOf(attrs, name, androidNamespace);
        if (index < 0) {
            return null;
        }
        int res = attrs.getAttributeResourceValue(index, 0);
        if (res != 0) {
            return context.getText(res);
        }
        return attrs.getAttributeValue(index);
    }

    public static boolean bool(AttributeSet attrs, String name, boolean defValue) {
        int index = indexOf(attrs, name, false);
        if (index < 0) {
            return defValue;
        }
        String value = attrs.getAttributeValue(index);
        if ("true".equals(value) || "-1".equals(value)) {
            return true;
        }
        if ("false".equals(value) || "0".equals(value)) {
            return false;
        }
        return defValue;
    }

    public static int integer(AttributeSet attrs, String name, int defValue) {
        int index = indexOf(attrs, name, false);
        if (index < 0) {
            return defValue;
        }
        String value = attrs.getAttributeValue(index);
        try {
            return Integer.decode(value);
        } catch (RuntimeException e) {
            return attrs.getAttributeIntValue(index, defValue);
        }
    }
}
