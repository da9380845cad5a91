/*
 * Base for a set of style attributes with a type, a default type, a regex pattern for matching
 * names, a mode and a parameter map. Subclasses parse values from XML attributes, accept parameter
 * maps and flag sets, and produce copies. The helpers turn loosely typed values into int, float or
 * boolean.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.HashSet;

public abstract class StyleAttributes {

    /**
     * Public and not final. Changing it affects only instances created afterwards, because the
     * initializer below reads it at construction.
     */
    public static int UNSET_VALUE = -1;

    public abstract void parseAttributes(Context context, AttributeSet set);

    public abstract void setParams(HashMap hashMap);

    public abstract void applyFlags(HashSet flags);

    public int defaultType;

    /**
     * The chained assignment sets defaultType first and then type, so both start as UNSET_VALUE.
     */
    public int type = defaultType = UNSET_VALUE;

    public String pattern = null;


    public boolean matchesPattern(String name) {
        // A null pattern or a null name never matches.
        if (pattern == null || name == null) {
            return false;
        }
        // String.matches requires the whole name to match. For example, the pattern btn matches
        // btn but not btn_ok. An invalid pattern throws PatternSyntaxException.
        return name.matches(pattern);
    }

    public StyleAttributes setType(int type) {
        this.type = type;
        // Returns this so calls can be chained.
        return this;
    }

    public void setDefaultType(int defaultType) {
        this.defaultType = defaultType;
    }

    public abstract StyleAttributes copy();

    /**
     * Copies the attributes of another instance into this one.
     */
    public StyleAttributes copyFrom(StyleAttributes attr) {

        this.defaultType = attr.defaultType;
        this.type = attr.type;
        this.pattern = attr.pattern;
        this.mode = attr.mode;
        // The map is shared, not copied. Both instances refer to the same params afterwards.
        this.params = attr.params;
        return this;
    }

    public int toInt(Object target) {
        if (target instanceof Integer) {
            return ((Integer) target).intValue();
        }
        // Other values are parsed from their string form. For example, "12" gives 12, while "1.5"
        // throws NumberFormatException and a null target throws NullPointerException.
        return Integer.parseInt(target.toString());
    }

    public float toFloat(Object target) {
        if (target instanceof Float) {
            return ((Float) target).floatValue();
        }
        return Float.parseFloat(target.toString());
    }

    public boolean toBoolean(Object target) {
        if (target instanceof Boolean) {
            return ((Boolean) target).booleanValue();
        }
        // parseBoolean returns true only for "true" in any letter case. Every other string gives
        // false.
        return Boolean.parseBoolean(target.toString());
    }

    public HashMap params;

    /**
     * Does nothing here. Subclasses may override it.
     */
    public void applyParams(HashMap params) {
    }

    public int mode;
}
