/*
 * A Container of CharSequence that is built from a string resource id or from literal text.
 * get(Context) resolves it through DefaultGetter.
 */
package com.fenvetro.dxmarket.client.util;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

public class StringContainer extends Container<CharSequence> {

    public StringContainer(@StringRes int resId) {
        super(resId);
    }

    public static class DefaultGetter implements Getter<CharSequence, CharSequence> {

        @Nullable
        private final Context context;

        public DefaultGetter(@Nullable Context context) {
            this.context = context;
        }

        @Override
        public CharSequence onResourceId(int resId) {
            // Without a context, a resource id cannot be resolved, so a fixed English fallback is
            // returned in its place.
            if (context != null)
                return context.getString(resId);
            return "Unspecified error";
        }

        @Override
        public CharSequence onResourceObject(CharSequence resObj) {
            // Literal text is returned as given, whether or not a context is present.
            return resObj;
        }
    }

    public StringContainer(CharSequence str) {
        super(str);
    }

    @Override
    public CharSequence get(Context context) {
        // A new getter is made on each call, and context may be null.
        return get(new StringContainer.DefaultGetter(context));
    }
}
