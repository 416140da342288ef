package com.fenvetro.dxmarket.client.util;

import android.content.Context;
import android.text.TextUtils;

import com.fenvetro.dxmarket.api.ErrorTO;

/**
 * This supplier maps a given string identifier to the string resource provided by resolving
 * the corresponding android string resource using the given string id. Helpful to get some
 * cheap mapping functionality. A mapping between a name and resource id. As a default value a
 * given backup text will be provided
 */

public class DynamicStringResourceSupplier {

    /**
     * Server error codes are looked up as string resources named with this prefix plus the code.
     */
    private static final String SERVER_ERROR_CODE_PREFIX = "server_code_";

    /**
     * Provides a string-resource based on a scheme provided through the first two parameters.
     * <b>Usage:</b>
     * <br/>prefix = "myown_prefix_"
     * <br/>identifier = "my_identifier"
     * <br/>backup = "Hurra!"
     * <br/> the result will be, in case R.string.myown_prefix_my_identifier exists, that this method returns
     * the string provided by this resource, otherwise the backup.
     * <b>Usage:</b>
     * <br/>If you have a list of resources, prefixed with "my_" and you just want to provide the rest of the resource = "identifier"
     * when you use this method, if you provide "identifier" as second parameter, prefix is "my_" and "Hello!" as third parameter:
     * <br/>case R.string.my_identifier exists, this will return the value of the string used in this resource, otherwise: "Hello!".
     *
     * @param context the context to use to access the string resource definitions
     * @param prefix the prefix which will prepended in case the string is available. You can build up a list of resources with the same prefix, but provide only the postfix/ID
     * @param identifier the string resource ID which is postfix to private (started with prefix)
     * @param backup this string will returned when building up the above names the resource could not be found
     * @param arguments Optional arguments for formatted string resources(like "%1$s")
     * @return provides the string resource if such exists, otherwise the backup string
     */
    public static String get(Context context, String prefix, String identifier, String backup, Object... arguments) {
        // An empty identifier returns the backup at once, so the bare prefix is never looked up as
        // a resource name.
        if(TextUtils.isEmpty(identifier)){
            return backup;
        }
        final String stringId = prefix + identifier;
        return get(context, stringId, backup, arguments);
    }

    public static String getErrorString(Context context, ErrorTO error) {
        // The error parameter string is split on "^_^". The pieces become the format arguments of
        // the localized message.
        String[] args = TextUtils.split(error.getParameter(), "\\^_\\^");
        // The server message is the backup when no resource exists for the code.
        return get(context, SERVER_ERROR_CODE_PREFIX, error.getErrorCode(), error.getMessage(), (Object[])args);
    }

    public static String get(Context context, String resourceId, String backup, Object... arguments) {
        int stringResourceId;
        // getIdentifier returns 0 when no resource has that name. That case, like an empty name,
        // falls back to the backup.
        if (!TextUtils.isEmpty(resourceId) && (stringResourceId = context.getResources().getIdentifier(resourceId, "string",
            context.getPackageName())) != 0) {
            return context.getString(stringResourceId, arguments);
        } else {
            return backup;
        }
    }
}
