/*
 * Holds int menu item identifiers as plain constants, not as an enum.
 */
package com.fenvetro.dxmarket.client.util;

public final class MenuItemIdEnum {

	public static final int STUDY_ADD = 305;

	public static final int TOOLBAR_SEARCH = 339;

}
