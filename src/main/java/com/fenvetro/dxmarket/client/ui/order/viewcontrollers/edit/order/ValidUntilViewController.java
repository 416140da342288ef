/*
 * Controls the valid-until section of the order editor. It uses valid_until_layout and supplies a
 * single ValidUntilViewHolder bound to this controller, with no order view holders.
 */
package com.fenvetro.dxmarket.client.ui.order.viewcontrollers.edit.order;

import android.view.View;

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost;
import com.fenvetro.dxmarket.client.ui.generic.view.GenericViewHolder;
import com.fenvetro.dxmarket.client.ui.order.editor.GenericOrderViewHolder;
import com.fenvetro.dxmarket.client.ui.order.viewcontrollers.BaseContentOrderEditorViewController;
import com.fenvetro.dxmarket.client.ui.trade.view.ValidUntilViewHolder;
import com.fenvetro.dxmarket.library.R;

public class ValidUntilViewController extends BaseContentOrderEditorViewController {
    public ValidUntilViewController(ControllerHost host) {
        super(host);
    }

    @Override
    public GenericViewHolder[] createViewHolders(View view) {
        return new GenericViewHolder[]{
                new ValidUntilViewHolder(getContext(), view, this)
        };
    }

    @Override
    public GenericOrderViewHolder[] createOrderViewHolders(View containerView) {
        // Returns an empty array, not null, so this section adds no order view holders.
        return new GenericOrderViewHolder[0];
    }

    @Override
    public int getLayoutId() {
        return R.layout.valid_until_layout;
    }
}
