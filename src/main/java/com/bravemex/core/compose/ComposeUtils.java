/*
 * Resolves internal Jetpack Compose classes, fields and methods by reflection once, in the static
 * initializer, and caches them for the static helpers below. If a required lookup throws, the
 * throwable is stored, and isSupported() then returns false. getNodeDescriptor walks a node's
 * modifier chain through the CombinedModifier outer and inner fields. It hands each modifier to
 * updateNodeDescriptor, which reads semantics, layout ids or text and matches test tags and layout
 * ids against the caller's redacted and allowed lists. Other helpers read a node's placement,
 * touch bounds and z-sorted children, toggle placement to redact a node, and draw a node onto a
 * platform Canvas through an AndroidCanvas wrapper.
 */
package com.bravemex.core.compose;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.View;

import androidx.annotation.Nullable;

import com.bravemex.core.util.ReflectionUtils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ComposeUtils {
     // Cached reflection lookups
    private static final Throwable unsupportedError;

    /**
     * These classes are matched with exact equals, so subclasses are not recognised. Any of them
     * may be null if the static lookup failed before reaching it, and annotatedStringClass may be
     * null even when support succeeded.
     */
    private static final Class<?> androidComposeViewClass;
    private static final Class<?> androidCanvasClass;
    private static final Class<?> semanticsModifierClass;
    private static final Class<?> layoutIdModifierClass;
    private static final Class<?> annotatedStringClass;

    /**
     * The helpers never null-check these fields and methods at use, so calling one while
     * isSupported() is false can throw NullPointerException.
     */
    private static final Field rootField;
    private static final Field internalCanvasField;
    private static final Field outerModifierField;
    private static final Field innerModifierField;
    private static final Field modifierField;
    private static final Field isPlacedField;
    private static final Field semanticPropsField;
    private static final Field layoutIdField;
    private static final Field textField;
    private static final Field boundsLeftField;
    private static final Field boundsTopField;
    private static final Field boundsRightField;
    private static final Field boundsBottomField;
    private static final Field childrenField;

    /**
     * measurePassDelegateMethod stays null when isPlaced is a field of LayoutNode itself;
     * setLayoutNodePlaced and isLayoutNodePlaced test that null to decide where the flag lives.
     */
    private static final Method drawMethod;
    private static final Method zSortedChildrenMethod;
    private static final Method measurePolicyMethod;
    private static final Method innerWrapperMethod;
    private static final Method touchBoundsMethod;
    private static final Method semanticsConfigMethod;
    private static final Method measurePassDelegateMethod;

    static {
        // Results go into locals first because each static final can be assigned only once. After
        // the try, every final is set from its local, so lookups finished before a failure keep
        // their values and the later ones stay null.
        Throwable throwable = null;

        Class<?> android_composeViewClass = null;
        Class<?> android_androidCanvasClass = null;
        Class<?> semantics_semanticsModifierClass = null;
        Class<?> layoutId_layoutIdModifierClass = null;
        Class<?> text_annotatedStringClass = null;

        Field root_rootField = null;
        Field android_internalCanvasField = null;
        Field layout_outerModifierField = null;
        Field layout_innerModifierField = null;
        Field layout_modifierField = null;
        Field layout_isPlacedField = null;
        Field semantics_semanticPropsField = null;
        Field layoutId_layoutIdField = null;
        Field text_textField = null;
        Field bounds_boundsLeftField = null;
        Field bounds_boundsTopField = null;
        Field bounds_boundsRightField = null;
        Field bounds_boundsBottomField = null;
        Field mutableVector_childrenField = null;

        Method layout_drawMethod = null;
        Method layout_zSortedChildrenMethod = null;
        Method layout_getMeasurePolicyMethod = null;
        Method layout_getInnerCoordinatorFunction = null;
        Method bounds_getTouchBoundsInRootMethod = null;
        Method semantics_getSemanticsConfigurationMethod = null;
        Method layout_getMeasurePassDelegateMethod = null;

        try {
            android_composeViewClass = ReflectionUtils.getClass("androidx.compose.ui.platform.AndroidComposeView");
            android_androidCanvasClass = ReflectionUtils.getClass("androidx.compose.ui.graphics.AndroidCanvas");

            Class<?> layout_LayoutNodeClass = ReflectionUtils.getClass("androidx.compose.ui.node.LayoutNode");
            Class<?> canvas_canvasInterface = ReflectionUtils.getClass("androidx.compose.ui.graphics.Canvas");
            Class<?> layout_combinedModifierClass = ReflectionUtils.getClass("androidx.compose.ui.CombinedModifier");

            // This lookup is optional: if the element class is absent, text is not read from that
            // element, but support is not lost.
            text_annotatedStringClass = ReflectionUtils.maybeGetClass("androidx.compose.foundation.text.modifiers.TextAnnotatedStringElement");

            // The three names are tried in order and the first class found wins. The last one goes
            // through getClass, so any throwable from it is caught below and recorded as
            // unsupportedError.
            semantics_semanticsModifierClass = ReflectionUtils.maybeGetClass("androidx.compose.ui.semantics.SemanticsModifierCore");
            if (semantics_semanticsModifierClass == null) {
                semantics_semanticsModifierClass = ReflectionUtils.maybeGetClass("androidx.compose.ui.semantics.AppendedSemanticsElement");
            }
            if (semantics_semanticsModifierClass == null) {
                semantics_semanticsModifierClass = ReflectionUtils.getClass("androidx.compose.ui.semantics.AppendedSemanticsModifierNodeElement");
            }

            Class<?> semantics_semanticsConfigurationClass = ReflectionUtils.getClass("androidx.compose.ui.semantics.SemanticsConfiguration");

            // Same fallback pattern as above; touchBoundsInRoot is later resolved on whichever of
            // the two classes is found.
            Class<?> layout_wrapperClass = ReflectionUtils.maybeGetClass("androidx.compose.ui.node.LayoutNodeWrapper");
            if (layout_wrapperClass == null) {
                layout_wrapperClass = ReflectionUtils.getClass("androidx.compose.ui.node.NodeCoordinator");
            }

            Class<?> geometry_rectClass = ReflectionUtils.getClass("androidx.compose.ui.geometry.Rect");
            Class<?> collection_mutableVectorClass = ReflectionUtils.getClass("androidx.compose.runtime.collection.MutableVector");

            // Three candidate layout id classes, tried in order; the first one found is used, and
            // only the last goes through getClass.
            layoutId_layoutIdModifierClass = ReflectionUtils.maybeGetClass("androidx.compose.ui.layout.LayoutId");
            if (layoutId_layoutIdModifierClass == null) {
                layoutId_layoutIdModifierClass = ReflectionUtils.maybeGetClass("androidx.compose.ui.layout.LayoutIdModifierElement");
            }
            if (layoutId_layoutIdModifierClass == null) {
                layoutId_layoutIdModifierClass = ReflectionUtils.getClass("androidx.compose.ui.layout.LayoutIdElement");
            }
            root_rootField = ReflectionUtils.getField(android_composeViewClass, "root");

            // internalCanvas is the platform Canvas that AndroidCanvas forwards to;
            // getAndroidCanvas writes this field.
            android_internalCanvasField = ReflectionUtils.getField(android_androidCanvasClass, "internalCanvas");
            android_internalCanvasField.setAccessible(true);

            layout_modifierField = ReflectionUtils.getField(layout_LayoutNodeClass, "modifier");

            // When this returns null, the delegate accessor is resolved. Its non-null value
            // records that isPlaced has to be read from the delegate rather than from the node.
            layout_isPlacedField = ReflectionUtils.maybeGetField(layout_LayoutNodeClass, "isPlaced");
            if (layout_isPlacedField == null) {
                // isPlaced is not on LayoutNode itself, it lives on the measure pass delegate
                layout_getMeasurePassDelegateMethod = ReflectionUtils.getMethod(layout_LayoutNodeClass, "getMeasurePassDelegate$ui_release");
                layout_isPlacedField = ReflectionUtils.getField(
                        ReflectionUtils.getClass("androidx.compose.ui.node.LayoutNodeLayoutDelegate$MeasurePassDelegate"),
                        "isPlaced"
                );
            }
            layout_isPlacedField.setAccessible(true);

            layout_outerModifierField = ReflectionUtils.getField(layout_combinedModifierClass, "outer");
            layout_innerModifierField = ReflectionUtils.getField(layout_combinedModifierClass, "inner");

            // props holds the semantics key/value map, which getSemanticProperties returns when it
            // is a HashMap.
            semantics_semanticPropsField = ReflectionUtils.getBlacklistedField(semantics_semanticsConfigurationClass, "props");

            bounds_boundsTopField = ReflectionUtils.getField(geometry_rectClass, "top");
            bounds_boundsLeftField = ReflectionUtils.getField(geometry_rectClass, "left");
            bounds_boundsBottomField = ReflectionUtils.getField(geometry_rectClass, "bottom");
            bounds_boundsRightField = ReflectionUtils.getField(geometry_rectClass, "right");

            // content is the MutableVector's backing array, which getChildrenNodes hands out
            // directly.
            mutableVector_childrenField = ReflectionUtils.getField(collection_mutableVectorClass, "content");

            layoutId_layoutIdField = ReflectionUtils.getField(layoutId_layoutIdModifierClass, "layoutId");
            // textField is only looked up when the element class exists, and it may still end up
            // null; updateNodeDescriptor checks it before use.
            if (text_annotatedStringClass != null) {
                text_textField = ReflectionUtils.maybeGetBlacklistedField(text_annotatedStringClass, "text");
            }

            layout_drawMethod = ReflectionUtils.getMethod(layout_LayoutNodeClass, "draw$ui_release", canvas_canvasInterface);
            layout_zSortedChildrenMethod = ReflectionUtils.getMethod(layout_LayoutNodeClass, "getZSortedChildren");
            layout_getMeasurePolicyMethod = ReflectionUtils.getMethod(layout_LayoutNodeClass, "getMeasurePolicy");

            semantics_getSemanticsConfigurationMethod = ReflectionUtils.getMethod(semantics_semanticsModifierClass, "getSemanticsConfiguration");

            layout_getInnerCoordinatorFunction = ReflectionUtils.maybeGetMethod(layout_LayoutNodeClass, "getInnerLayoutNodeWrapper$ui_release");
            if (layout_getInnerCoordinatorFunction == null) {
                // Fall back to the coordinator-based accessor
                layout_getInnerCoordinatorFunction = ReflectionUtils.getMethod(layout_LayoutNodeClass, "getInnerCoordinator$ui_release");
            }

            // touchBoundsInRoot returns a geometry Rect; getLayoutNodeBounds reads its four side
            // fields.
            bounds_getTouchBoundsInRootMethod = ReflectionUtils.getMethod(layout_wrapperClass, "touchBoundsInRoot");
        } catch (Throwable t) {
            // The Throwable is kept rather than rethrown, so a missing Compose version does not
            // fail class loading; isSupported() and getUnsupportedReason() expose the result.
            throwable = t;
        }

        unsupportedError = throwable;

        androidComposeViewClass = android_composeViewClass;
        androidCanvasClass = android_androidCanvasClass;
        semanticsModifierClass = semantics_semanticsModifierClass;
        layoutIdModifierClass = layoutId_layoutIdModifierClass;
        annotatedStringClass = text_annotatedStringClass;

        rootField = root_rootField;
        internalCanvasField = android_internalCanvasField;
        outerModifierField = layout_outerModifierField;
        innerModifierField = layout_innerModifierField;
        modifierField = layout_modifierField;
        isPlacedField = layout_isPlacedField;
        semanticPropsField = semantics_semanticPropsField;
        layoutIdField = layoutId_layoutIdField;
        textField = text_textField;
        boundsLeftField = bounds_boundsLeftField;
        boundsTopField = bounds_boundsTopField;
        boundsRightField = bounds_boundsRightField;
        boundsBottomField = bounds_boundsBottomField;
        childrenField = mutableVector_childrenField;

        drawMethod = layout_drawMethod;
        zSortedChildrenMethod = layout_zSortedChildrenMethod;
        measurePassDelegateMethod = layout_getMeasurePassDelegateMethod;
        measurePolicyMethod = layout_getMeasurePolicyMethod;
        innerWrapperMethod = layout_getInnerCoordinatorFunction;
        touchBoundsMethod = bounds_getTouchBoundsInRootMethod;
        semanticsConfigMethod = semantics_getSemanticsConfigurationMethod;
    }

    /**
     * Mirrors isLayoutNodePlaced: it writes the flag either on the node or on the delegate
     * returned by the accessor, depending on which case init found.
     */
    private static void setLayoutNodePlaced(Object node, boolean isPlaced) throws IllegalAccessException, InvocationTargetException {
        if (measurePassDelegateMethod == null) {
            // isPlaced lives on the LayoutNode itself
            isPlacedField.set(node, isPlaced);
        } else {
            // isPlaced lives on the measure pass delegate
            Object measurePassDelegate = measurePassDelegateMethod.invoke(node);
            isPlacedField.set(measurePassDelegate, isPlaced);
        }
    }

    /**
     * canvas must be a Compose canvas, such as the one from getAndroidCanvas, because
     * draw$ui_release was resolved with the Compose Canvas interface as its parameter type.
     */
    public static void drawToCanvas(Object node, Object canvas) throws IllegalAccessException, InvocationTargetException {
        drawMethod.invoke(node, canvas);
    }

    /**
     * Builds an AndroidCanvas through its no-argument constructor and points its internalCanvas at
     * the given platform Canvas, so drawing through drawToCanvas lands on that Canvas.
     */
    public static Object getAndroidCanvas(Canvas canvas) throws IllegalAccessException, InstantiationException {
        Object androidCanvas = androidCanvasClass.newInstance();
        internalCanvasField.set(androidCanvas, canvas);
        return androidCanvas;
    }

    /**
     * Children come from getZSortedChildren, so the array is in z-order, and findTopPlacedChild
     * walks it backwards to reach the topmost child first. The raw backing array is returned
     * unfiltered, so callers skip null slots. A null vector or non-array content gives an empty
     * array.
     */
    public static Object[] getChildrenNodes(Object node) throws IllegalAccessException, InvocationTargetException {
        Object collection = zSortedChildrenMethod.invoke(node);
        if (collection != null) {
            Object children = childrenField.get(collection);
            if (children instanceof Object[]) {
                return (Object[]) children;
            }
        }
        return new Object[]{};
    }

    public static Object getInnerModifier(Object combinedModifier) throws IllegalAccessException {
        return innerModifierField.get(combinedModifier);
    }

    /**
     * Reads the touch bounds in root coordinates from the node's inner coordinator. If the Rect or
     * any side is null, the empty all-zero RectF is returned, which contains no point.
     * getComposeTouchPath subtracts the view's left and top so that touches compare in this same
     * space.
     */
    public static RectF getLayoutNodeBounds(Object node) throws InvocationTargetException, IllegalAccessException {
        RectF bounds = new RectF();

        Object coordinator = innerWrapperMethod.invoke(node);
        Object bounds_rect_object = touchBoundsMethod.invoke(coordinator);
        if (bounds_rect_object != null) {
            Float left = (Float) boundsLeftField.get(bounds_rect_object);
            Float top = (Float) boundsTopField.get(bounds_rect_object);
            Float right = (Float) boundsRightField.get(bounds_rect_object);
            Float bottom = (Float) boundsBottomField.get(bounds_rect_object);

            if (left != null && top != null && right != null && bottom != null) {
                bounds = new RectF(left, top, right, bottom);
            }
        }

        return bounds;
    }

    /**
     * "Unknown" is returned when the node has no measure policy; otherwise the name comes from the
     * policy's class.
     */
    public static String getMeasurePolicyName(Object node) throws InvocationTargetException, IllegalAccessException {
        Object measurePolicy = measurePolicyMethod.invoke(node);
        if (measurePolicy == null) {
            return "Unknown";
        } else {
            return getNameFromMeasurePolicy(measurePolicy.getClass());
        }
    }

    public static Object getModifier(Object node) throws IllegalAccessException {
        return modifierField.get(node);
    }

    /**
     * Example: a synthetic class a.b.RowKt$rowPolicy$1 has an empty simple name. Here
     * lastIndexOf('.') falls just before RowKt and indexOf('$') just after it, which gives RowKt,
     * and the Kt suffix is then dropped, leaving Row. If no '$' follows the last '.', the name
     * stays empty; a null class yields "".
     */
    public static String getNameFromMeasurePolicy(Class<?> measurePolicyClass) {
        String simpleClassName = measurePolicyClass != null ? measurePolicyClass.getSimpleName() : "";
        if (measurePolicyClass != null && simpleClassName.isEmpty()) {
            // Synthetic classes do not have a SimpleClassName
            String canonicalClassName = measurePolicyClass.getName();
            int endIndex = canonicalClassName.lastIndexOf('.');
            int stopIndex = canonicalClassName.indexOf('$');

            if (endIndex < stopIndex) {
                simpleClassName = canonicalClassName.substring(endIndex + 1, stopIndex);
            }
        }
        return simpleClassName.endsWith("Kt") ? simpleClassName.substring(0, simpleClassName.length() - 2) : simpleClassName;
    }

    /**
     * Returns null only for a null node. Otherwise it returns a descriptor named after the measure
     * policy and enriched from every modifier reached in the chain.
     */
    public static LayoutNodeDescriptor getNodeDescriptor(Object node, List<Object> redactedIds, List<Object> allowedIds) throws IllegalAccessException, InvocationTargetException {
        if (node == null) {
            return  null;
        }

        String measurePolicyName = getMeasurePolicyName(node);
        LayoutNodeDescriptor nodeDescriptor = new LayoutNodeDescriptor(measurePolicyName);

        Object modifier = getModifier(node);
        // Trace for Combined(outer=Combined(a, b), inner=c): the outer CombinedModifier itself
        // matches nothing, c is handled, and the walk moves to Combined(a, b). There b is handled,
        // then a. Reading inner on a, which is not a CombinedModifier, makes Field.get throw, and
        // the catch ends the loop. Any other Throwable also ends it, keeping what was already
        // gathered.
        while (modifier != null) {
            try {
                updateNodeDescriptor(nodeDescriptor, modifier, redactedIds, allowedIds);
                updateNodeDescriptor(nodeDescriptor, getInnerModifier(modifier), redactedIds, allowedIds);

                modifier = getOuterModifier(modifier);
            } catch (Throwable th) {
                break;
            }
        }

        return nodeDescriptor;
    }

    public static Object getOuterModifier(Object combinedModifier) throws IllegalAccessException {
        return outerModifierField.get(combinedModifier);
    }

    public static Object getRootNode(View view) throws IllegalAccessException {
        return rootField.get(view);
    }

    /**
     * Returns null unless the argument's class equals the resolved semantics modifier class
     * exactly; it also returns null when props is not a HashMap.
     */
    @Nullable
    public static HashMap<?, ?> getSemanticProperties(Object semanticsModifierCore) throws IllegalAccessException, InvocationTargetException {
        if (!semanticsModifierCore.getClass().equals(semanticsModifierClass)) {
            return null;
        }

        Object semanticConfiguration = semanticsConfigMethod.invoke(semanticsModifierCore);
        Object props = semanticPropsField.get(semanticConfiguration);
        if (props instanceof HashMap) {
            return (HashMap<?, ?>) props;
        } else {
            return null;
        }
    }

    // Returns the exception that caused the initialisation of the reflection lookups
    // to fail (or null if there has been no failure)
    public static Throwable getUnsupportedReason() {
        return unsupportedError;
    }

    /**
     * Exact class match only: a subclass of the compose view returns false, as does any view when
     * the class lookup failed.
     */
    public static Boolean isAndroidComposeView(View view) {
        return view.getClass().equals(androidComposeViewClass);
    }

    /**
     * The flag is read from wherever init found it: the node itself or its measure pass delegate.
     */
    public static Boolean isLayoutNodePlaced(Object node) throws IllegalAccessException, InvocationTargetException {
        if (measurePassDelegateMethod == null) {
            // isPlaced lives on the LayoutNode itself
            return isPlacedField.getBoolean(node);
        } else {
            // isPlaced lives on the measure pass delegate
            Object measurePassDelegate = measurePassDelegateMethod.invoke(node);
            return isPlacedField.getBoolean(measurePassDelegate);
        }
    }

    public static boolean isSupported() {
        // Returns true if the reflection lookups have been successfully
        // initialised.
        return unsupportedError == null;
    }

    /**
     * Marking the node unplaced makes findTopPlacedChild skip it during hit testing. The node
     * object itself is also appended to redactedIds, the same list whose entries are matched by
     * equals against layout ids and test tags.
     */
    public static void redactNode(Object node, List<Object> redactedIds) throws IllegalAccessException, InvocationTargetException {
        setLayoutNodePlaced(node, false);
        redactedIds.add(node);
    }

    /**
     * Only restores placement; the node stays in any redactedIds list it was added to.
     */
    public static void unredactNode(Object node) throws IllegalAccessException, InvocationTargetException {
        setLayoutNodePlaced(node, true);
    }

    /**
     * The checks run in order and are exclusive: semantics, then layout id, then the text element.
     * The first kind that matches handles the modifier, and every class test uses exact equality.
     */
    public static void updateNodeDescriptor(LayoutNodeDescriptor descriptor, Object combinedModifierInner, List<Object> redactedIds, List<Object> allowedIds) throws IllegalAccessException, InvocationTargetException {
        HashMap<?, ?> properties = getSemanticProperties(combinedModifierInner);
        if (properties != null) {
            updateNodeDescriptorSemantics(descriptor, properties, redactedIds, allowedIds);
            return;
        }

        if (combinedModifierInner.getClass().equals(layoutIdModifierClass)) {
            updateNodeDescriptorLayoutId(descriptor, layoutIdField.get(combinedModifierInner), redactedIds, allowedIds);
            return;
        }
        
        if (textField != null && combinedModifierInner.getClass().equals(annotatedStringClass)) {
            updateNodeDescriptorText(descriptor, textField.get(combinedModifierInner));
        }
    }

    /**
     * The id is stored in string form even when no list matches. The redacted list is searched
     * first, so an id in both lists redacts. A null id leaves the descriptor unchanged.
     */
    public static void updateNodeDescriptorLayoutId(LayoutNodeDescriptor descriptor, Object layoutId, List<Object> redactedIds, List<Object> allowedIds) {
        if (layoutId != null) {
            descriptor.setLayoutId(layoutId.toString());
            for (Object redactedId : redactedIds) {
                if (redactedId.equals(layoutId)) {
                    descriptor.redact();
                    return;
                }
            }
            for (Object allowedId : allowedIds) {
                if (allowedId.equals(layoutId)) {
                    descriptor.allow();
                    return;
                }
            }
        }
    }

    /**
     * Keys match by the suffix of their string form. A test tag found in either list returns from
     * the whole method, so entries later in the HashMap's unspecified iteration order are not
     * examined; with no match the loop continues. Other keys ending in Text go to
     * updateNodeDescriptorText.
     */
    public static void updateNodeDescriptorSemantics(LayoutNodeDescriptor descriptor, HashMap<?, ?> properties, List<Object> redactedIds, List<Object> allowedIds) {
        for (Map.Entry<?, ?> propertyEntry : properties.entrySet()) {
            String propertyKey = propertyEntry.getKey().toString();
            if (propertyKey.endsWith("TestTag")) {
                Object testTag = propertyEntry.getValue();
                descriptor.setTestTag(testTag.toString());
                for (Object redactedId : redactedIds) {
                    if (redactedId.equals(testTag)) {
                        descriptor.redact();
                        return;
                    }
                }
                for (Object allowedId : allowedIds) {
                    if (allowedId.equals(testTag)) {
                        descriptor.allow();
                        return;
                    }
                }
                continue;
            }
            if (propertyKey.endsWith("Text")) {
                updateNodeDescriptorText(descriptor, propertyEntry.getValue());
            }
        }
    }

    /**
     * A Collection contributes its first element's string and is ignored when empty. A String is
     * used as is. Otherwise only a class whose simple name is AnnotatedString is used, via
     * toString. Null and other types are ignored, and setText drops everything once the descriptor
     * is redacted.
     */
    public static void updateNodeDescriptorText(LayoutNodeDescriptor descriptor, Object text) {
        if (text == null) {
            return;
        }

        if (text instanceof Collection) {
            Collection<?> textCollection = (Collection<?>) text;
            if (!textCollection.isEmpty()) {
                descriptor.setText(textCollection.iterator().next().toString());
            }
        } else if (text instanceof String) {
            descriptor.setText((String) text);
        } else {
            if (text.getClass().getSimpleName().equals("AnnotatedString")) {
                descriptor.setText(text.toString());
            }
        }
    }
}
