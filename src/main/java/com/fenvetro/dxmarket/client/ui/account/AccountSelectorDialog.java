/*
 * Bottom sheet that lists accounts through a ViewItemAdapter keyed by account id with Boolean
 * selection data, with separator views between rows. Callers set the items first and then mark one
 * row selected by id. show applies a transparent window background and a dim amount read from a
 * dimension resource.
 */
package com.fenvetro.dxmarket.client.ui.account;

import android.content.Context;
import android.util.TypedValue;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.fenvetro.dxmarket.library.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

public class AccountSelectorDialog extends BottomSheetDialog {

    private final ViewItemAdapter<String, Boolean> viewItemAdapter;

    public AccountSelectorDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_account_details_selector);
        // The adapter needs the list container, so it is created only after setContentView
        // inflates the layout.
        final LinearLayout listLayout = findViewById(R.id.select_account_list);
        this.viewItemAdapter = new ViewItemAdapter<>(listLayout, getLayoutInflater());
    }

    private float getBackgroundOpacity() {
        TypedValue result = new TypedValue();
        getContext().getResources().getValue(R.dimen.bottom_sheet_dialog_opacity, result, true);
        return result.getFloat();
    }

    /**
     * Only pushes true to matching rows, without clearing earlier selections, and has no effect
     * before setViewItems fills the adapter.
     */
    public void selectAccount(String selectedAccountId) {
        viewItemAdapter.update(selectedAccountId, true);
    }

    public void setViewItems(List<ViewItem<String, Boolean>> items) {
        this.viewItemAdapter.setItems(items, R.layout.account_details_list_separator);
    }

    @Override
    public void show() {
        super.show();
        if (getWindow() == null) {
            return;
        }
        // Styling runs after super.show(), once the window exists; dimAmount 0 means no dim and 1
        // means fully dark.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.dimAmount = getBackgroundOpacity();
        getWindow().setAttributes(layoutParams);
    }

}
