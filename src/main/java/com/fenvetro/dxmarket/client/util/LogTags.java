/*
 * String constants for log tags, each specific tag being the base tag followed by a hyphen and a
 * suffix.
 */
package com.fenvetro.dxmarket.client.util;

public class LogTags {

    public static final String BASE_TAG = "DXM";
    public static final String CRM_TAG = "DXM-CRM";
    public static final String MOBTR_TAG = "DXM-MOBTR";
    public static final String UI_TAG = "DXM-UI";
    public static final String ERROR_TAG = "DXM-ERROR";
}
