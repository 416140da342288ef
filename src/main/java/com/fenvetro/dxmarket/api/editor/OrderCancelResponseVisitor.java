/*
 * Receives OrderCancelResponse.visitWith's outcome: failure with its message, or success.
 */
package com.fenvetro.dxmarket.api.editor;

public interface OrderCancelResponseVisitor {
	void onCancelFailed(String paramString);

	void onCancelSuccess();
}
