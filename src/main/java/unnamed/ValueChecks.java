/*
 * Static helpers for simple value tests on strings, ints and int arrays, plus one that builds a
 * SRC_ATOP color filter from a color resource. Two regex checks scan text for format placeholders
 * that end in a digit and for a parenthesized group.
 */
package unnamed;

import android.content.Context;
import android.graphics.ColorFilter;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class ValueChecks {
    /**
     * TextUtils.isEmpty is true for null and for "", so both give false here.
     */
    public static boolean isNotEmpty(String value) {
        return !TextUtils.isEmpty(value);
    }

    public static boolean isPositive(int value) {
        return value > 0;
    }

    /**
     * Resolves the resource to a color value first, then combines it with SRC_ATOP blending.
     */
    public static ColorFilter createColorFilter(Context context, int colorResId) {
        int colorValue = ContextColors.getColor(context, colorResId);
        return ColorFilterFactory.create(colorValue, BlendModes.SRC_ATOP);
    }

    public static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * A null array and a zero-length array both give false.
     */
    public static boolean isNonEmpty(int[] array) {
        return array != null && array.length > 0;
    }

    /**
     * Counts matches of a percent sign followed by non-percent characters up to a digit; "%1$s and
     * %2$d" matches at "%1" and "%2", giving 2 and true, while "%d %s" has no digit after either
     * sign and gives false.
     */
    public static boolean hasMultipleFormatArgs(String format) {
        Pattern pattern = Pattern.compile("%[^%]*\\d");
        Matcher matcher = pattern.matcher(format);
        int count = 0;
        while (matcher.find()) {
            count++;
        }
        return count >= 2;
    }

    /**
     * True only if an opening parenthesis is later followed by a closing one with no other ")"
     * between; "(a)" gives true, while ")(" and "(" give false.
     */
    public static boolean containsParentheses(String text) {
        Pattern pattern = Pattern.compile("\\([^)]*\\)");
        Matcher matcher = pattern.matcher(text);
        return matcher.find();
    }
}
