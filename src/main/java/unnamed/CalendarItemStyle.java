package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.widget.TextView;

import com.google.android.material.R;

/** Styling holder for Calendar cells that describes how the cell should look and fit within the cell slot. */
public final class CalendarItemStyle {

    public final Rect insets;
    public final int strokeWidth;
    public final ColorStateList fillColor;
    public final ColorStateList textColor;
    public final ColorStateList strokeColor;
    public final ShapeAppearanceBuilder shapeAppearanceModel;

    /**
     * @param insets of the background within the cell
     * @param fillColor of the cell
     * @param textColor of the cell
     * @param strokeColor of the cell
     * @param strokeWidth of the cell
     * @param shapeAppearanceModel for shaping the cell
     */
    public CalendarItemStyle(
            ColorStateList fillColor,
            ColorStateList textColor,
            ColorStateList strokeColor,
            int strokeWidth,
            ShapeAppearanceBuilder shapeAppearanceModel,
            Rect insets) {
        // Negative insets are rejected here, before any field is set. The Rect is kept by
        // reference, so later changes by the caller alter these insets.
        Preconditions2.checkArgumentNonnegative(insets.left);
        Preconditions2.checkArgumentNonnegative(insets.top);
        Preconditions2.checkArgumentNonnegative(insets.right);
        Preconditions2.checkArgumentNonnegative(insets.bottom);
        this.insets = insets;
        this.textColor = textColor;
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.shapeAppearanceModel = shapeAppearanceModel;
    }

    public static CalendarItemStyle createFromStyle(Context context, int styleResId) {
        // A resource id of 0 means no style, so it is rejected before any TypedArray is obtained.
        Preconditions2.checkArgument(styleResId != 0, "Cannot create a CalendarItemStyle with a styleResId of 0");
        final TypedArray itemStyle =
                context.obtainStyledAttributes(
                        styleResId, R.styleable.MaterialCalendarItem);

        // A missing attribute defaults to 0, meaning no inset. getDimensionPixelOffset truncates,
        // while the stroke width below uses getDimensionPixelSize. That one rounds and keeps any
        // nonzero size at least one pixel.
        final int insetLeft =
                itemStyle.getDimensionPixelOffset(
                        R.styleable.MaterialCalendarItem_android_insetLeft, 0);

        final int insetTop =
                itemStyle.getDimensionPixelOffset(
                        R.styleable.MaterialCalendarItem_android_insetTop, 0);

        final int insetRight =
                itemStyle.getDimensionPixelOffset(
                        R.styleable.MaterialCalendarItem_android_insetRight, 0);

        final int insetBottom =
                itemStyle.getDimensionPixelOffset(
                        R.styleable.MaterialCalendarItem_android_insetBottom, 0);

        final Rect insets = new Rect(insetLeft, insetTop, insetRight, insetBottom);

        final ColorStateList fillColor =
                ColorStateListResolver.getColorStateList(
                        context, itemStyle, R.styleable.MaterialCalendarItem_itemFillColor);

        final ColorStateList textColor =
                ColorStateListResolver.getColorStateList(
                        context, itemStyle, R.styleable.MaterialCalendarItem_itemTextColor);

        final ColorStateList strokeColor =
                ColorStateListResolver.getColorStateList(
                        context, itemStyle, R.styleable.MaterialCalendarItem_itemStrokeColor);

        final int strokeWidth =
                itemStyle.getDimensionPixelSize(
                        R.styleable.MaterialCalendarItem_itemStrokeWidth, 0);

        // An absent appearance or overlay attribute is passed as resource id 0.
        final ShapeAppearanceBuilder shapeAppearanceModel =
                ShapeAppearanceBuilder.builder(
                                context,
                                itemStyle.getResourceId(
                                        R.styleable.MaterialCalendarItem_itemShapeAppearance, 0),
                                itemStyle.getResourceId(
                                        R.styleable
                                                .MaterialCalendarItem_itemShapeAppearanceOverlay,
                                        0))
                        .build();

        // This must stay after the last read from itemStyle, because a recycled TypedArray may no
        // longer be used.
        itemStyle.recycle();

        return new CalendarItemStyle(
                fillColor, textColor, strokeColor, strokeWidth, shapeAppearanceModel, insets);
    }

    /**
     * Returns the bottom inset that the day content should be adjusted to fit within the cell slot.
     */
    public int getBottomInset() {
        // Only the vertical insets are exposed. Left and right are applied solely through the
        // InsetDrawable in applyStyle.
        return insets.bottom;
    }

    /** Returns the top inset that the day content should be adjusted to fit within the cell slot. */
    public int getTopInset() {
        return insets.top;
    }

    /** Applies this styling to the day content and {@code dayContainer}. */
    public void applyStyle(TextView dayContainer, ColorStateList rippleColor) {
        final MaterialShapeDrawable background = new MaterialShapeDrawable();
        final MaterialShapeDrawable rippleMask = new MaterialShapeDrawable();

        background.setShapeAppearanceModel(this.shapeAppearanceModel);
        rippleMask.setShapeAppearanceModel(this.shapeAppearanceModel);

        // With no color given, the background falls back to the style's fill color. The passed
        // color fills the background; the ripple color itself comes from textColor.
        if (rippleColor == null) {
            rippleColor = fillColor;
        }

        background.setFillColor(rippleColor);
        background.setStroke(strokeWidth, strokeColor);
        dayContainer.setTextColor(textColor);
        // withAlpha(30) sets alpha to 30 out of 255, roughly 12% opacity. textColor must be
        // non-null here.
        final ColorStateList rippleAlpha =
                textColor.withAlpha(30);
        // The mask shares the background's shape, so the ripple stays inside the shaped cell.
        final RippleDrawable rippleDrawable = new RippleDrawable(rippleAlpha, background, rippleMask);
        // The insets wrap the ripple and background together, so both shrink within the cell slot.
        final InsetDrawable calendarItemInset =
                new InsetDrawable(
                        rippleDrawable, insets.left, insets.top, insets.right, insets.bottom);
        ViewBackgroundHelper.setBackground(dayContainer, calendarItemInset);
    }

    /** Same as {@link #applyStyle} but uses the fill color instead of a given color. */
    public void applyDefaultStyle(TextView dayContainer) {
        applyStyle(dayContainer, null);
    }
}
