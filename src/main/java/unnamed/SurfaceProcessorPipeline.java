package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/** Node graph that forwards Surfaces from an input node to transformed child nodes. */
public class SurfaceProcessorPipeline {
    public final CameraHandle surfaceProcessor;
    public final AdHandle outputNode;
    public NodeGroup nodeGroup;
    public NodeMap nodeMap;

    public SurfaceProcessorPipeline(
            CameraHandle surfaceProcessor,
            AdHandle outputNode
    ) {

        this.surfaceProcessor = surfaceProcessor;
        this.outputNode = outputNode;
    }

    /**
     * The output node is released at once. Child nodes are closed later when this is called off
     * the main thread.
     */
    public void release() {
        outputNode.release();
        // Child nodes are closed on the main thread.
        runOnMainThread(this::releaseAll);
    }

    /** Runs the task directly on the main thread, otherwise posts it there. */
    public static void runOnMainThread(Runnable runnable) {
        // Runs synchronously when already on the main thread, so callers there see the work
        // finished on return.
        if (ThreadChecks.isMainThread()) {
            runnable.run();
        } else {
            MainExecutors.mainThread().execute(runnable);
        }
    }

    public AdHandle getOutputNode() {
        return outputNode;
    }

    /**
     * Builds the node graph.
     *
     * @param nodeGroup input nodes
     */
    public NodeMap buildGraph(NodeGroup nodeGroup) {
        // Must run on the main thread. Each call replaces nodeMap, so release closes only the
        // nodes of the latest build.
        ThreadChecks.checkMainThread();
        this.nodeGroup = nodeGroup;
        nodeMap = new NodeMap();
        SurfaceNode inputNode = nodeGroup.getNode();
        // Create transformed nodes and map them to the node map.
        for (TransformInfo transformInfo : (List<TransformInfo>) nodeGroup.getChildren()) {
            SurfaceNode transformedNode = createTransformedNode(inputNode,
                                                                               transformInfo);
            // Keys are TransformInfo objects, so the same info listed twice maps only to the last
            // node created.
            nodeMap.put(transformInfo, transformedNode);
        }

        // Set up rotation tracking.
        setupRotationTracking(inputNode, nodeMap);

        // Connect nodes.
        attachNodes(inputNode, nodeMap);

        // The caller gets the same map instance that rotation updates and release later iterate.
        return nodeMap;
    }

    /** Creates a child node whose transform, size and rotation follow the given info. */
    public final SurfaceNode createTransformedNode(SurfaceNode inputNode, TransformInfo transformInfo) {
        Rect cropRect = transformInfo.getCropRect();
        int rotation = transformInfo.getFormat();
        boolean mirrored = transformInfo.isMirrored();
        // Starts from a copy of the input transform before appending the crop-to-output mapping,
        // so the input node's matrix stays unchanged.
        Matrix matrix = new Matrix(inputNode.getTransform());
        matrix.postConcat(TransformUtils.createTransformMatrix(new RectF(cropRect),
                TransformUtils.toRectF(transformInfo.getSize()), rotation, mirrored));
        // The rotated crop size is checked against the target size. For example, a 640x480 crop
        // rotated 90 degrees must target 480x640.
        Preconditions2.checkArgument(TransformUtils.matches(TransformUtils.rotatedSize(cropRect, rotation),
                transformInfo.getSize()));
        SurfaceSpec spec = inputNode.getSpec().toBuilder().setSize(transformInfo.getSize()).build();
        SurfaceNode transformedNode;
        // Child rotation is the input rotation minus this info's getFormat() value, for example 90
        // - 90 = 0, and it is not normalized here. Mirroring toggles, so a mirrored child of a
        // mirrored input is unmirrored.
        transformedNode = new SurfaceNode(transformInfo.getSourceRotation(), transformInfo.getTargetRotation(), spec,
                matrix, false, TransformUtils.toRect(transformInfo.getSize()), inputNode.getRotation() - rotation, -1,
                inputNode.isMirrored() != mirrored);
        return transformedNode;
    }

    /** Closes all child nodes. */
    private void releaseAll() {
        if (nodeMap != null) {
            // Closes every child from the latest build; a release before buildGraph closes
            // nothing.
            for (SurfaceNode node : (Collection<SurfaceNode>) nodeMap.values()) {
                node.close();
            }
        }
    }

    public void registerRotationListener(SurfaceRequest listener, Map nodes) {
        // Updates arrive on the main thread, the same thread that builds and closes nodes.
        listener.setTransformListener(MainExecutors.mainThread(), rotationInfo -> updateRotation(nodes, rotationInfo));
    }

    /** Sets up rotation tracking. */
    public final void setupRotationTracking(
            SurfaceNode inputNode,
            Map nodes
    ) {
        // Rotation reported for the input node's request is applied to the child nodes.
        SurfaceRequest rotationProvider = inputNode.createRequest(surfaceProcessor);

        // Set up rotation tracking.
        registerRotationListener(rotationProvider, nodes);

        // Hand the request to the output node.
        outputNode.acceptRequest(rotationProvider);
    }

    /** Applies the reported rotation to the child nodes. */
    public static void updateRotation(Map map,
            SurfaceRequest.RotationInfo rotationInfo) {
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            TransformInfo transformInfo = (TransformInfo) entry.getKey();
            SurfaceNode childNode = (SurfaceNode) entry.getValue();
            // Reported rotation minus the child's getFormat() value, negated when mirrored, then
            // normalized. For example, reported 0 with format 90 gives -90, and mirroring flips it
            // to 90.
            int rotation = rotationInfo.getRotation() - transformInfo.getFormat();
            if (transformInfo.isMirrored()) {
                rotation = -rotation;
            }
            rotation = TransformUtils.normalizeDegrees(rotation);
            childNode.updateTransformation(rotation, -1);
        }
    }

    /** Connects nodes after they are created. */
    public final void attachNodes(
            SurfaceNode inputNode,
            Map nodes
    ) {
        // The Surface is forwarded now and again on every invalidation, so the output node may
        // receive several outputs per child.
        for (Map.Entry entry : (Set<Map.Entry>) nodes.entrySet()) {
            forwardSurface(inputNode, entry);
            // Forward the Surface again when the child node asks for it.
            ((SurfaceNode) entry.getValue()).addInvalidationListener(() -> onChildReady(inputNode, entry));
        }
    }

    private void onChildReady(SurfaceNode inputNode,
            Map.Entry entry) {
        forwardSurface(inputNode, entry);
    }

    /** Forwards the child node's Surface output to the output node. */
    public final void forwardSurface(
            SurfaceNode inputNode,
            Map.Entry entry) {
        TransformInfo transformInfo = (TransformInfo) entry.getKey();
        SurfaceNode childNode = (SurfaceNode) entry.getValue();
        // The output uses the input node's size, not the child's, together with the child's crop
        // and rotation.
        FutureUtils.addCallback(childNode.createOutputFuture(
                inputNode.getSpec().getSize(),
                transformInfo.getTargetRotation(),
                transformInfo.getCropRect(),
                transformInfo.getFormat(),
                transformInfo.isMirrored(),
                inputNode.hasTransform() ? surfaceProcessor : null), new FutureListener<SurfaceOutput>() {
            // Runs on the main thread because of the executor passed below. Only non-null outputs
            // reach the output node.
            @Override
            public void onSuccess(SurfaceOutput surface) {
                Preconditions2.checkNotNull(surface);
                outputNode.acceptOutput(surface);
            }

            @Override
            public void onFailure(Throwable t) {
                // Failure is only logged; the child is forwarded again on its next invalidation.
                LogUtil.warn("SurfaceProcessorNode", "Downstream node failed to provide Surface.", t);
            }
        }, MainExecutors.mainThread());
    }

    /**
     * Raw map from TransformInfo to SurfaceNode. It is not synchronized, and this class uses it
     * from the main thread.
     */
    public static class NodeMap extends HashMap {}

    /**
     * A list of child nodes' configuration and the parent node.
     */
    public abstract static class NodeGroup {

        public abstract SurfaceNode getNode();

        public abstract List getChildren();

        public static NodeGroup create(SurfaceNode node,
                List transformInfoList) {
            return new NodeGroupImpl(node, transformInfoList);
        }
    }

    /**
     * Contains the transformation information for the child nodes.
     */
    public abstract static class TransformInfo {

        public abstract Rect getCropRect();

        public abstract int getFormat();

        public abstract boolean isMirrored();

        public abstract int getTargetRotation();

        public abstract Size getSize();

        public abstract int getSourceRotation();

        public abstract UUID getUuid();

        public static TransformInfo create(
                int sourceRotation,
                int targetRotation,
                Rect cropRect,
                Size size,
                int format,
                boolean mirroring) {

            // Each create call gets a fresh random UUID, so two infos with equal fields still
            // differ by id.
            return new TransformInfoImpl(UUID.randomUUID(), sourceRotation,
                    targetRotation, cropRect, size, format, mirroring);
        }
    }
}
