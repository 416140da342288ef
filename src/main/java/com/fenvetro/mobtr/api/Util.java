/*
 * Diff and patch helpers for ints, longs, plain objects, arrays and TransferObjects. For numbers
 * and plain objects, patch(diff(x, old), old) gives back x. Numbers use subtraction and plain
 * objects use null to mean unchanged. Arrays send each element to either the Object or the
 * TransferObject overloads and rewrite the target array in place.
 */
package com.fenvetro.mobtr.api;

public final class Util {

    private Util() {
    }

    public static int diff(int target, int old) {
        // Overflow wraps but still round-trips: diff(Integer.MIN_VALUE, 1) wraps to
        // Integer.MAX_VALUE, and patch(Integer.MAX_VALUE, 1) wraps back to Integer.MIN_VALUE.
        return target - old;
    }

    public static int patch(int diff, int old) {
        return diff + old;
    }

    public static long diff(long target, long old) {
        return target - old;
    }

    public static long patch(long diff, long old) {
        return diff + old;
    }

    public static Object diff(Object target, Object old) {
        if (target == null)
            throw new NullPointerException("Target can not be null!");
        // null is the unchanged marker that patch(Object, Object) turns back into old; otherwise
        // target itself is the diff.
        if (target.equals(old))
            return null;
        return target;
    }

    public static Object patch(Object diff, Object old) {
        if (diff == null)
            return old;
        return diff;
    }

    public static Object[] patch(Object[] target, Object[] change) {
        if (target == null) return change;
        if (change == null || change.length == 0 || target.length == 0) return target;
        // The element kind is decided from the first entries alone; a null first target entry
        // still counts as a TransferObject slot.
        boolean containsTransferObjects = (target[0] == null || target[0] instanceof TransferObject)
                && change[0] instanceof TransferObject;
        int min = Math.min(target.length, change.length);
        for (int i = 0; i < min; i++) {
            if (containsTransferObjects)
                target[i] = patch((TransferObject) target[i], (TransferObject) change[i]);
            else
                target[i] = patch(target[i], change[i]);
        }
        // Target entries beyond the change array's length get patchEmpty.
        if (containsTransferObjects) for (int i = min; i < target.length; i++)
            ((TransferObject) target[i]).patchEmpty();
        return target;
    }

    public static Object[] diff(Object[] target, Object[] old) {
        if (target == null)
            throw new NullPointerException("Target array can not be null!");
        if (old == null || old.length == 0 || target.length == 0)
            return target;
        boolean containsTransferObjects = target[0] instanceof TransferObject && old[0] instanceof TransferObject;
        int min = Math.min(target.length, old.length);
        boolean isDifferent = false;
        for (int i = 0; i < min; i++) {
            if (containsTransferObjects)
                target[i] = diff((TransferObject) target[i], (TransferObject) old[i]);
            else
                target[i] = diff(target[i], old[i]);
            // Records whether any compared entry is still a difference after diffing.
            isDifferent |= target[i] != null;
        }
        // Same length with every entry null means no change, signalled by null. For example, old
        // [a, c] and target [a, b] with plain elements give [null, b]. Arrays of different lengths
        // are always returned.
        if (target.length == old.length)
            return isDifferent ? target : null;
        if (target.length > min && containsTransferObjects) for (int i = min; i < target.length; i++)
            ((TransferObject) target[i]).diffEmpty();
        return target;
    }

    public static TransferObject patch(TransferObject target, TransferObject change) {
        if (target == null)
            return change;
        // Only a same-class pair is patched from change; otherwise the target patches against
        // emptiness.
        if (target.getClass().equals(change.getClass())) {
            target.patch(change);
        } else {
            target.patchEmpty();
        }
        return target;
    }

    public static TransferObject diff(TransferObject target, TransferObject old) {
        if (target == null)
            throw new NullPointerException("Target can not be null!");
        // ChangeRequest targets are never reduced to null, even when equal to old.
        if (target.equals(old) && !(target instanceof ChangeRequest))
            return null;
        // Only a same-class pair gets a real diff; otherwise the target diffs against emptiness.
        if (target.getClass().equals(old.getClass())) {
            return target.diff(old);
        } else
            return target.diffEmpty();
    }
}
