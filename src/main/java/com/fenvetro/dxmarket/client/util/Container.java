/*
 * Holds either an int resource id or a ready object of type T, with isRes recording which one.
 * get(Getter) sends the held value to the matching callback, and subclasses turn it into a T for a
 * Context.
 */
package com.fenvetro.dxmarket.client.util;

import android.content.Context;

public abstract class Container<T> {
    private final int resId;
    private final T resObj;
    private final boolean isRes;

    /**
     * resObj stays null in id mode.
     */
    public Container(int resId) {
        this.resId = resId;
        this.isRes = true;
        this.resObj = null;
    }

    public Container(T resObj) {
        // resId is -1 in object mode and is never passed to a getter. A null resObj is still
        // treated as object mode.
        this.resId = -1;
        this.resObj = resObj;
        this.isRes = false;
    }

    public <O> O get(Getter<T, O> getter) {
        if (isRes)
            return getter.onResourceId(resId);
        return getter.onResourceObject(resObj);
    }

    public abstract T get(Context context);

    public interface Getter<I, O> {
        O onResourceId(int resId);

        O onResourceObject(I resObj);
    }
}
