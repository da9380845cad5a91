/*
 * Builds a closed outline for a rectangle from four corner treatments and four edge treatments
 * supplied by a ShapeAppearanceBuilder. A first pass lets each corner treatment draw its shape and
 * computes two matrices per side: one placing the corner at its rectangle corner, and one placing
 * the following edge where that corner ends. A second pass walks the sides in index order, linking
 * each corner to the contour and then appending the edge that leads to the next corner. Edge
 * pieces that overlap a corner are collected in a separate path and unioned in at the end. All
 * intermediate state lives in shared scratch fields that every build rewrites.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

public class RoundedRectPathBuilder {
    /**
     * When false, every edge is appended straight to the output path without overlap checks.
     */
    public boolean clipEnabled = true;
    /**
     * Scratch edge that appendCorner reuses for each edge treatment's output.
     */
    public final Edge edge = new Edge();
    /**
     * Holds the bounds rectangle of the current build.
     */
    public final Path clipPath = new Path();
    /**
     * One corner shape per side, indexed 0 to 3 in the order used by getEdgeTreatment.
     */
    public final Edge[] edges = new Edge[4];
    public final PointF tmpPoint = new PointF();
    /**
     * Collects edges that overlap a corner; it is unioned into the output after the main contour
     * closes.
     */
    public final Path cornerPath = new Path();
    /**
     * Point buffers for Matrix.mapPoints; tmpPoints2 lets appendCorner hold two mapped points at
     * once.
     */
    public final float[] tmpPoints = new float[2];
    public final float[] tmpPoints2 = new float[2];
    /**
     * Per-side matrices: edgeMatrices place each corner shape, and edgeTransforms place the edge
     * that follows it.
     */
    public final Matrix[] edgeMatrices = new Matrix[4];
    public final Matrix[] edgeTransforms = new Matrix[4];

    /**
     * Build callbacks: onCornerPath comes from appendVertex with a corner and its matrix, and
     * onVertex comes from appendCorner with the edge and its transform.
     */
    public interface EdgeListener {
        void onCornerPath(Edge t, Matrix matrix, int i);
        void onVertex(Edge t, Matrix matrix, int i);
    }

    /**
     * Arguments of a single build call, passed to each per-side step.
     */
    public static final class ShapeParams {
        public final EdgeListener listener;
        public final float interpolation;
        public final Path path;
        public final RectF bounds;
        public final ShapeAppearanceBuilder shapeModel;

        public ShapeParams(ShapeAppearanceBuilder shapeModel, float interpolation, RectF bounds, EdgeListener edgeListener, Path path) {
            this.listener = edgeListener;
            this.shapeModel = shapeModel;
            this.interpolation = interpolation;
            this.bounds = bounds;
            this.path = path;
        }
    }

    /**
     * The holder's class initialization creates the shared instance on the first getInstance call.
     */
    public abstract static class InstanceHolder {
        public static final RoundedRectPathBuilder INSTANCE = new RoundedRectPathBuilder();
    }

    /**
     * Fills the per-side arrays so each index from 0 to 3 has its own Edge and two matrices.
     */
    public RoundedRectPathBuilder() {
        for (int i = 0; i < 4; i++) {
            this.edges[i] = new Edge();
            this.edgeMatrices[i] = new Matrix();
            this.edgeTransforms[i] = new Matrix();
        }
    }

    /**
     * Every build rewrites the shared scratch fields, so calls on this shared instance must not
     * overlap.
     */
    public static RoundedRectPathBuilder getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Rotation in degrees for a side: index 0 gives 90, 1 gives 180, 2 gives 270, and 3 wraps to 0
     * through the modulo.
     */
    public final float getEdgeAngle(int i) {
        return (float) ((i + 1) % 4 * 90);
    }

    /**
     * Maps the corner's stored x,y point into rectangle space with that corner's matrix and
     * measures its distance from the bounds' center: horizontally for indices 1 and 3, vertically
     * for 0 and 2. Requires appendEdge to have set that matrix first.
     */
    public final float getEdgeOffset(RectF rectF, int i) {
        this.tmpPoints[0] = this.edges[i].x;
        this.tmpPoints[1] = this.edges[i].y;
        this.edgeMatrices[i].mapPoints(this.tmpPoints);
        if (i == 1 || i == 3) {
            return Math.abs(rectF.centerX() - this.tmpPoints[0]);
        }
        return Math.abs(rectF.centerY() - this.tmpPoints[1]);
    }

    /**
     * Index 0 gives the right edge, 1 the bottom, 2 the left and 3 the top. The corner and size
     * lookups below use the same order for the corner that starts each side: 0 top-right, 1
     * bottom-right, 2 bottom-left, 3 top-left.
     */
    public final EdgeTreatment getEdgeTreatment(int i, ShapeAppearanceBuilder shapeAppearanceBuilder) {
        return i != 1 ? i != 2 ? i != 3 ? shapeAppearanceBuilder.getRightEdge() : shapeAppearanceBuilder.getTopEdge() : shapeAppearanceBuilder.getLeftEdge() : shapeAppearanceBuilder.getBottomEdge();
    }

    public final NoOpDrawer getCornerTreatment(int i, ShapeAppearanceBuilder shapeAppearanceBuilder) {
        return i != 1 ? i != 2 ? i != 3 ? shapeAppearanceBuilder.getTopRightCorner() : shapeAppearanceBuilder.getTopLeftCorner() : shapeAppearanceBuilder.getBottomLeftCorner() : shapeAppearanceBuilder.getBottomRightCorner();
    }

    public final CornerSize getCornerSizeFor(int i, ShapeAppearanceBuilder shapeAppearanceBuilder) {
        return i != 1 ? i != 2 ? i != 3 ? shapeAppearanceBuilder.getTopRightCornerSize() : shapeAppearanceBuilder.getTopLeftCornerSize() : shapeAppearanceBuilder.getBottomLeftCornerSize() : shapeAppearanceBuilder.getBottomRightCornerSize();
    }

    /**
     * Index 1 gives bottom-right, 2 bottom-left, 3 top-left, and 0 or any other value top-right.
     */
    public final void setCornerPoint(int index, RectF bounds, PointF point) {
        if (index == 1) {
            point.set(bounds.right, bounds.bottom);
        } else if (index != 2) {
            if (index != 3) {
                point.set(bounds.right, bounds.top);
            } else {
                point.set(bounds.left, bounds.top);
            }
        } else {
            point.set(bounds.left, bounds.bottom);
        }
    }

    /**
     * The corner treatment draws its shape into edges[index] in local coordinates with a 90 degree
     * sweep. The matrix then translates to the rectangle corner and rotates by the side angle. For
     * example, with bounds (0,0,100,50), index 2 moves to (0,50) and rotates by 270 degrees.
     */
    public final void appendEdge(ShapeParams shapeParams, int index) {
        CornerSize cornerSize = getCornerSizeFor(index, shapeParams.shapeModel);
        getCornerTreatment(index, shapeParams.shapeModel).drawBackground(this.edges[index], 90.0f, shapeParams.interpolation, shapeParams.bounds, cornerSize);
        float curveTo = getEdgeAngle(index);
        this.edgeMatrices[index].reset();
        setCornerPoint(index, shapeParams.bounds, this.tmpPoint);
        this.edgeMatrices[index].setTranslate(this.tmpPoint.x, this.tmpPoint.y);
        this.edgeMatrices[index].preRotate(curveTo);
    }

    /**
     * Maps the corner's start into rectangle space. Index 0 opens the contour with moveTo; later
     * indices draw a straight line from where the previous edge ended. The corner shape itself is
     * then appended through its matrix.
     */
    public final void appendVertex(ShapeParams shapeParams, int index) {
        this.tmpPoints[0] = this.edges[index].getStartX();
        this.tmpPoints[1] = this.edges[index].getStartY();
        this.edgeMatrices[index].mapPoints(this.tmpPoints);
        if (index == 0) {
            shapeParams.path.moveTo(this.tmpPoints[0], this.tmpPoints[1]);
        } else {
            shapeParams.path.lineTo(this.tmpPoints[0], this.tmpPoints[1]);
        }
        this.edges[index].addToPath(this.edgeMatrices[index], shapeParams.path);
        EdgeListener listener = shapeParams.listener;
        if (listener != null) {
            listener.onCornerPath(this.edges[index], this.edgeMatrices[index], index);
        }
    }

    /**
     * Places the edge that follows a corner at the point where that corner ends, rotated by the
     * same side angle, so the two meet flush. It depends on edgeMatrices for the same index being
     * set already.
     */
    public final void computeEdgeTransform(int curveTo) {
        this.tmpPoints[0] = this.edges[curveTo].getEndX();
        this.tmpPoints[1] = this.edges[curveTo].getEndY();
        this.edgeMatrices[curveTo].mapPoints(this.tmpPoints);
        float f = getEdgeAngle(curveTo);
        this.edgeTransforms[curveTo].reset();
        this.edgeTransforms[curveTo].setTranslate(this.tmpPoints[0], this.tmpPoints[1]);
        this.edgeTransforms[curveTo].preRotate(f);
    }

    /**
     * Reads the matrices of both this corner and the next one, so it can run only after all four
     * appendEdge calls are done.
     */
    public final void appendCorner(ShapeParams shapeParams, int index) {
        // Next corner in index order; index 3 wraps to 0.
        int i = (index + 1) % 4;
        this.tmpPoints[0] = this.edges[index].getEndX();
        this.tmpPoints[1] = this.edges[index].getEndY();
        this.edgeMatrices[index].mapPoints(this.tmpPoints);
        this.tmpPoints2[0] = this.edges[i].getStartX();
        this.tmpPoints2[1] = this.edges[i].getStartY();
        this.edgeMatrices[i].mapPoints(this.tmpPoints2);
        // The edge length is the gap between this corner's end and the next corner's start, less
        // 0.001 and never below zero. For example, ends at (100,10) and (100,40) give 29.999.
        float f1 = Math.max(((float) Math.hypot(this.tmpPoints[0] - this.tmpPoints2[0], this.tmpPoints[1] - this.tmpPoints2[1])) - 0.001f, 0.0f);
        float f2 = getEdgeOffset(shapeParams.bounds, index);
        this.edge.set(0.0f, 0.0f);
        EdgeTreatment edgeTreatment = getEdgeTreatment(index, shapeParams.shapeModel);
        edgeTreatment.getEdgePath(f1, f2, shapeParams.interpolation, this.edge);
        this.tmpPathA.reset();
        this.edge.addToPath(this.edgeTransforms[index], this.tmpPathA);
        // Edges that overlap a corner are drawn into a separate path and merged later
        if (this.clipEnabled && (edgeTreatment.forceIntersection() || intersectsCorner(this.tmpPathA, index) || intersectsCorner(this.tmpPathA, i))) {
            // The edge is added to cornerPath as its own subpath, opened with moveTo at its mapped
            // start, and is unioned into the result later.
            this.tmpPathA.op(this.tmpPathA, this.clipPath, Path.Op.DIFFERENCE);
            this.tmpPoints[0] = this.edge.getStartX();
            this.tmpPoints[1] = this.edge.getStartY();
            this.edgeTransforms[index].mapPoints(this.tmpPoints);
            this.cornerPath.moveTo(this.tmpPoints[0], this.tmpPoints[1]);
            this.edge.addToPath(this.edgeTransforms[index], this.cornerPath);
        } else {
            // Otherwise the edge extends the main contour directly from the current point.
            this.edge.addToPath(this.edgeTransforms[index], shapeParams.path);
        }
        // The listener receives the shared edge object, which the next appendCorner call
        // overwrites.
        EdgeListener listener = shapeParams.listener;
        if (listener != null) {
            listener.onVertex(this.edge, this.edgeTransforms[index], index);
        }
    }

    /**
     * Scratch paths: tmpPathA holds the current edge in rectangle space, and tmpPathB holds a
     * corner shape for intersection tests.
     */
    public final Path tmpPathA = new Path();
    public final Path tmpPathB = new Path();

    /**
     * Rebuilds the corner's shape in tmpPathB and intersects the given path with it in place, so
     * the argument path is changed by this call.
     */
    public final boolean intersectsCorner(Path path, int index) {
        this.tmpPathB.reset();
        this.edges[index].addToPath(this.edgeMatrices[index], this.tmpPathB);
        RectF rectF = new RectF();
        path.computeBounds(rectF, true);
        this.tmpPathB.computeBounds(rectF, true);
        path.op(this.tmpPathB, Path.Op.INTERSECT);
        path.computeBounds(rectF, true);
        // A non-empty bounds rectangle for the remaining intersection counts as an overlap.
        return !rectF.isEmpty() || (rectF.width() > 1.0f && rectF.height() > 1.0f);
    }

    /**
     * Equivalent to buildPathWithListener with no listener.
     */
    public void buildPath(ShapeAppearanceBuilder shapeModel, float interpolation, RectF bounds, Path path) {
        buildPathWithListener(shapeModel, interpolation, bounds, null, path);
    }

    public void buildPathWithListener(ShapeAppearanceBuilder shapeModel, float interpolation, RectF bounds, EdgeListener edgeListener, Path path) {
        // Rewinding keeps each path's storage while clearing its contents, and clipPath becomes
        // the bounds rectangle.
        path.rewind();
        this.cornerPath.rewind();
        this.clipPath.rewind();
        this.clipPath.addRect(bounds, Path.Direction.CW);
        ShapeParams shapeParams = new ShapeParams(shapeModel, interpolation, bounds, edgeListener, path);
        // The first pass sets every corner shape and both matrices. The second pass needs the next
        // side's matrix, so the two loops cannot be merged.
        for (int i = 0; i < 4; i++) {
            appendEdge(shapeParams, i);
            computeEdgeTransform(i);
        }
        for (int i = 0; i < 4; i++) {
            appendVertex(shapeParams, i);
            appendCorner(shapeParams, i);
        }
        path.close();
        this.cornerPath.close();
        // The union runs only when some edge was diverted into cornerPath.
        if (!this.cornerPath.isEmpty()) {
            path.op(this.cornerPath, Path.Op.UNION);
        }
    }
}
