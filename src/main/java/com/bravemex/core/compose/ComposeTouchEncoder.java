package com.bravemex.core.compose;

import android.graphics.RectF;
import android.view.View;

import androidx.annotation.Nullable;

import com.bravemex.core.util.logging.TaggedLogger;

import java.lang.reflect.InvocationTargetException;
import java.util.Deque;
import java.util.LinkedList;
import java.util.List;

/**
 * Builds the chain of Compose layout nodes under a touch point, from the root down to the topmost
 * hit node.
 */
public class ComposeTouchEncoder {
    private static final TaggedLogger logger = new TaggedLogger("ComposeTouchEncoder");

    private static final String emptyBoxPolicyName = "EmptyBoxMeasurePolicy";

    @Nullable
    private static Object findTopPlacedChild(Object parent, Float touchX, Float touchY) throws InvocationTargetException, IllegalAccessException {
        Object[] childrenNodes = ComposeUtils.getChildrenNodes(parent);
        Object emptyBoxMeasurePolicy = null;

        // Iterate over the children node in reverse to iterate from the topmost element
        for (int i = childrenNodes.length - 1; i >= 0; i--) {
            Object childNode = childrenNodes[i];
            if (childNode == null) {
                continue;
            }

            // Skip unplaced nodes and nodes that don't contain the touch point
            if (!ComposeUtils.isLayoutNodePlaced(childNode) || !containsPoint(childNode, touchX, touchY)) {
                continue;
            }

            // If the child node does not use EmptyBoxMeasurePolicy return it as that indicates a real UI component
            if (!childNode.toString().contains(emptyBoxPolicyName)) {
                return childNode;
            }

            // Fall back to a node that uses EmptyBoxMeasurePolicy. Can either be a UI component
            // or a wrapper
            if (emptyBoxMeasurePolicy == null) {
                emptyBoxMeasurePolicy = childNode;
            }
        }

        return emptyBoxMeasurePolicy;
    }

    private static boolean containsPoint(Object node, Float touchX, Float touchY) throws InvocationTargetException, IllegalAccessException {
        RectF bounds = ComposeUtils.getLayoutNodeBounds(node);
        // Coordinates are tested as floats against the float bounds. An empty RectF never
        // contains a point.
        return bounds.contains(touchX, touchY);
    }

    public static Deque<LayoutNodeDescriptor> getComposeTouchPath(float touchX, float touchY, View androidComposeView, RectF androidComposeViewBounds, List<Object> redactedIds, List<Object> allowedIds) {
        LinkedList<LayoutNodeDescriptor> touchPath = new LinkedList<>();

        if (!ComposeUtils.isSupported() || !ComposeUtils.isAndroidComposeView(androidComposeView)) {
            return touchPath;
        }

        // Node bounds are in root coordinates, so the touch is shifted into the view. A touch at
        // x=150 on a view whose left is 100 gives 50.
        Float relativeX = touchX - androidComposeViewBounds.left;
        Float relativeY = touchY - androidComposeViewBounds.top;

        LinkedList<LayoutNodeDescriptor> pendingTouchPathElements = new LinkedList<>();

        try {
            Object node = ComposeUtils.getRootNode(androidComposeView);
            while (node != null) {
                LayoutNodeDescriptor nodeDescriptor = ComposeUtils.getNodeDescriptor(node, redactedIds, allowedIds);

                if (nodeDescriptor == null) {
                    logger.warn("Could not extract LayoutNode descriptor.");
                    node = findTopPlacedChild(node, relativeX, relativeY);
                    continue;
                }

                if (nodeDescriptor.isAllowed()) {
                    // An allowed node releases the held nodes above it into the path, keeping
                    // their top-down order.
                    while (!pendingTouchPathElements.isEmpty()) {
                        touchPath.push(pendingTouchPathElements.remove());
                    }
                }

                // Once a redacted node is held, every deeper node is held too until an allowed
                // node appears. Nodes still held at the end are dropped, so the path stops above
                // the first redacted node.
                if (nodeDescriptor.isRedacted() || !pendingTouchPathElements.isEmpty()) {
                    pendingTouchPathElements.add(nodeDescriptor);
                } else {
                    // push adds at the head, so the deepest node ends up first in the returned
                    // deque.
                    touchPath.push(nodeDescriptor);
                }

                node = findTopPlacedChild(node, relativeX, relativeY);
            }
        } catch (Throwable th) {
            logger.error("Failed to process Jetpack Compose touch path", th);
        }

        return touchPath;
    }
}
