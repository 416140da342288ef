/*
 * Kinds of operation the order editor can be opened for.
 */
package com.fenvetro.dxmarket.client.ui.order.editor;

public enum OrderEditorActionEnum {
	CREATE,
	EDIT_ORDER,
	ATTACH,
	MODIFY_POSITION,
	CLOSE_POSITION,
	CLOSE_ORDER,
	CLOSE_NET_POSITION
}
