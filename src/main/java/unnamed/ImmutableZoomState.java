/*
 * Immutable value object for four zoom floats, set once in the constructor and read through the
 * ZoomStateBase getters; equals, hashCode and toString all cover the same four fields.
 */
package unnamed;

public final class ImmutableZoomState extends ZoomStateBase  {

    public ImmutableZoomState(float zoomRatio, float maxZoomRatio, float minZoomRatio, float linearZoom) {
        this.zoomRatio = zoomRatio;
        this.maxZoomRatio = maxZoomRatio;
        this.minZoomRatio = minZoomRatio;
        this.linearZoom = linearZoom;
    }

    @Override
    public float getMinZoomRatio() {
        return this.minZoomRatio;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any ZoomStateBase whose getters return equal values counts as equal, not only this
        // class; null also fails this instanceof check and yields false.
        if (!(obj instanceof ZoomStateBase)) {
            return false;
        }
        ZoomStateBase that = (ZoomStateBase) obj;
        // Comparing bit patterns makes NaN equal NaN and treats 0.0f and -0.0f as different,
        // unlike the == operator.
        return Float.floatToIntBits(this.zoomRatio) == Float.floatToIntBits(that.getZoomRatio())
                && Float.floatToIntBits(this.maxZoomRatio) == Float.floatToIntBits(that.getMaxZoomRatio())
                && Float.floatToIntBits(this.minZoomRatio) == Float.floatToIntBits(that.getMinZoomRatio())
                && Float.floatToIntBits(this.linearZoom) == Float.floatToIntBits(that.getLinearZoom());
    }

    @Override
    public int hashCode() {
        // Uses the same bit patterns as equals, so equal states always hash alike; each step
        // multiplies by 1000003 and XORs in one field, so field order affects the result.
        int h = 1;
        h *= 1000003;
        h ^= Float.floatToIntBits(this.zoomRatio);
        h *= 1000003;
        h ^= Float.floatToIntBits(this.maxZoomRatio);
        h *= 1000003;
        h ^= Float.floatToIntBits(this.minZoomRatio);
        h *= 1000003;
        h ^= Float.floatToIntBits(this.linearZoom);
        return h;
    }

    @Override
    public float getZoomRatio() {
        return this.zoomRatio;
    }

    @Override
    public float getMaxZoomRatio() {
        return this.maxZoomRatio;
    }

    @Override
    public String toString() {
        return "ImmutableZoomState{" +
                "zoomRatio=" + zoomRatio +
                ", maxZoomRatio=" + maxZoomRatio +
                ", minZoomRatio=" + minZoomRatio +
                ", linearZoom=" + linearZoom +
                "}";
    }

    public final float zoomRatio;
    public final float maxZoomRatio;
    public final float minZoomRatio;
    public final float linearZoom;

    @Override
    public float getLinearZoom() {
        return this.linearZoom;
    }
}
