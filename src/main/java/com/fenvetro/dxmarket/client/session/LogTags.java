/*
 * Logging tag constants, each formed by appending a suffix to the base tag, so every tag starts
 * with "DXM".
 */
package com.fenvetro.dxmarket.client.session;

public class LogTags {
    public static final String BASE_TAG = "DXM";
    public static final String MOBTR_TAG = BASE_TAG + "-MOBTR";
    public static final String CRM_TAG = BASE_TAG + "-CRM";
    public static final String UI_TAG = BASE_TAG + "-UI";
    public static final String ERROR_TAG = BASE_TAG + "-ERROR";
}
