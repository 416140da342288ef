/*
 * A bottom-sheet dialog that lists accounts as rows and marks the selected one. It inflates its
 * layout in the constructor and hands the list container to a ViewItemAdapter, which then owns the
 * rows. The caller must call setViewItems before selectAccount, so the adapter has a row for the
 * key. On show it makes the window background transparent and sets the dim behind the sheet from a
 * dimension resource.
 */
package com.fenvetro.dxmarket.client.ui.account.details;

import android.content.Context;
import android.util.TypedValue;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.fenvetro.dxmarket.client.ui.account.ViewItem;
import com.fenvetro.dxmarket.client.ui.account.ViewItemAdapter;
import com.fenvetro.dxmarket.library.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

class AccountSelectorDialog extends BottomSheetDialog {

    private final ViewItemAdapter<String, Boolean> viewItemAdapter;

    public AccountSelectorDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_account_details_selector);
        LinearLayout list = findViewById(R.id.select_account_list);
        this.viewItemAdapter = new ViewItemAdapter<>(list, getLayoutInflater());

    }

    /**
     * Reads bottom_sheet_dialog_opacity with references resolved; getFloat only gives a meaningful
     * result if that resource is declared as a float.
     */
    private float getBackgroundOpacity() {
        TypedValue value = new TypedValue();
        getContext().getResources().getValue(R.dimen.bottom_sheet_dialog_opacity, value, true);
        return value.getFloat();
    }

    /**
     * Passes true for the row keyed by id; whether other rows are cleared depends on
     * ViewItemAdapter.update.
     */
    public void selectAccount(String id) {
        viewItemAdapter.update(id, true);
    }

    public void setViewItems(List<ViewItem<String, Boolean>> viewItems) {
        viewItemAdapter.setItems(viewItems, R.layout.account_details_list_separator);
    }

    @Override
    public void show() {
        // Window attributes are changed after super.show(), so these settings override what the
        // dialog applied while showing.
        super.show();
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.dimAmount = getBackgroundOpacity();
            getWindow().setAttributes(lp);
        }
    }
}
