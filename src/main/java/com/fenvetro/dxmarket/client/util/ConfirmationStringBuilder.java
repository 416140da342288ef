/*
 * Base for building a confirmation text from an untyped parameters object into a
 * CharSequenceBuilder. It keeps a helper object, also untyped, that subclasses read through
 * getBuilderHelper.
 */
package com.fenvetro.dxmarket.client.util;

public abstract class ConfirmationStringBuilder {

    /**
     * Line separator that subclasses can use, and replace, when joining lines.
     */
    protected String newLine = "\n";

    private Object builderHelper;

    public ConfirmationStringBuilder(Object builderHelper) {
        this.builderHelper = builderHelper;
    }

    public Object getBuilderHelper() {
        return builderHelper;
    }

    public abstract CharSequence getConfirmationString(Object parameters, CharSequenceBuilder builder);
}
