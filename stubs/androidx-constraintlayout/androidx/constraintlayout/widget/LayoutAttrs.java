// Part of the stand-in for androidx.constraintlayout:constraintlayout: reads the library's XML attributes
// by name from a layout's AttributeSet (not a library class; package-private helper).
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * Reads only attributes written on the layout tag itself, by index into the AttributeSet, whereas
 * the library uses obtainStyledAttributes, so values that come from a style or the theme are not
 * seen here.
 */
final class LayoutAttrs {
    private LayoutAttrs() {
    }

    /** A view id, or PARENT_ID for "parent" (compiled as the enum value 0), or UNSET. */
    static int reference(AttributeSet attrs, int index) {
        int res = attrs.getAttributeResourceValue(index, 0);
        if (res != 0) {
            return res;
        }
        String value = attrs.getAttributeValue(index);
        if (value == null) {
            return ConstraintLayout.LayoutParams.UNSET;
        }
        if ("parent".equals(value)) {
            return ConstraintLayout.LayoutParams.PARENT_ID;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return ConstraintLayout.LayoutParams.UNSET;
        }
    }

    static float floatValue(AttributeSet attrs, int index, float defValue) {
        String value = attrs.getAttributeValue(index);
        if (value == null) {
            return defValue;
        }
        try {
            return Float.parseFloat(value);
        } catch (NumberFormatException e) {
            return attrs.getAttributeFloatValue(index, defValue);
        }
    }

    static boolean booleanValue(AttributeSet attrs, int index, boolean defValue) {
        String value = attrs.getAttributeValue(index);
        if (value == null) {
            return defValue;
        }
        return "true".equals(value) || "-1".equals(value) || "1".equals(value);
    }

    /** An int or enum value; the names are those of the library's enums used below. */
    static int intValue(AttributeSet attrs, int index, int defValue) {
        String value = attrs.getAttributeValue(index);
        if (value == null) {
            return defValue;
        }
        switch (value) {
            case "spread":
            case "left":
            case "horizontal":
                return 0;
            case "spread_inside":
            case "wrap":
            case "right":
            case "vertical":
                return 1;
            case "packed":
            case "percent":
            case "top":
                return 2;
            case "bottom":
                return 3;
            case "start":
                return 5;
            case "end":
                return 6;
            default:
                try {
                    return Integer.decode(value);
                } catch (NumberFormatException e) {
                    return attrs.getAttributeIntValue(index, defValue);
                }
        }
    }

    /** A dimension in pixels, from a literal such as "16.0dip" or a @dimen reference. */
    static int dimension(Context context, AttributeSet attrs, int index, int defValue) {
        int res = attrs.getAttributeResourceValue(index, 0);
        if (res != 0) {
            try {
                return context.getResources().getDimensionPixelSize(res);
            } catch (RuntimeException e) {
                return defValue;
            }
        }
        String value = attrs.getAttributeValue(index);
        if (value == null) {
            return defValue;
        }
        String[][] units = {{"dip", "" + TypedValue.COMPLEX_UNIT_DIP}, {"dp", "" + TypedValue.COMPLEX_UNIT_DIP},
                {"sp", "" + TypedValue.COMPLEX_UNIT_SP}, {"px", "" + TypedValue.COMPLEX_UNIT_PX},
                {"pt", "" + TypedValue.COMPLEX_UNIT_PT}, {"in", "" + TypedValue.COMPLEX_UNIT_IN},
                {"mm", "" + TypedValue.COMPLEX_UNIT_MM}};
        for (String[] unit : units) {
            if (value.endsWith(unit[0])) {
                try {
                    float number = Float.parseFloat(value.substring(0, value.length() - unit[0].length()));
                    float px = TypedValue.applyDimension(Integer.parseInt(unit[1]), number,
                            context.getResources().getDisplayMetrics());
                    // Rounds half away from zero, as TypedValue.complexToDimensionPixelSize does,
                    // but without its rule that a nonzero size never becomes 0: 0.3dip at density
                    // 1.0 gives (int) 0.8 = 0 here, where the library gives 1.
                    return (int) (px >= 0 ? px + 0.5f : px - 0.5f);
                } catch (NumberFormatException e) {
                    return defValue;
                }
            }
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    /** The ids named in a comma-separated list such as app:constraint_referenced_ids. */
    static int[] ids(Context context, String names) {
        if (names == null || names.trim().isEmpty()) {
            return new int[0];
        }
        String[] parts = names.split(",");
        int[] result = new int[parts.length];
        int count = 0;
        for (String part : parts) {
            String name = part.trim();
            if (name.startsWith("@+id/")) {
                name = name.substring(5);
            } else if (name.startsWith("@id/")) {
                name = name.substring(4);
            }
            int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
            if (id != 0) {
                result[count++] = id;
            }
        }
        return java.util.Arrays.copyOf(result, count);
    }
}
