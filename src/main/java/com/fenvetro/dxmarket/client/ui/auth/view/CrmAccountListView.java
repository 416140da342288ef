/*
 * Shows a list of CRM accounts that keeps one selected item: a pressed row becomes the selection
 * and the whole list is redrawn, and each row's holder checks its radio button only when its
 * account equals that selection. The outer view supplies the row layout and an adapter whose
 * holders read the selection back through getSelectedFrom, so selection state is held only in this
 * view's field.
 */
package com.fenvetro.dxmarket.client.ui.auth.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.fenvetro.landabex.mobile.retrofit.crm.CrmAccountResult;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.client.ui.generic.list.GenericListAdapter;
import com.fenvetro.dxmarket.client.ui.generic.list.GenericListView;
import com.fenvetro.dxmarket.client.ui.generic.view.GenericViewHolder;
import com.fenvetro.dxmarket.library.R;

public class CrmAccountListView extends GenericListView<CrmAccountResult> {
    /**
     * Null until a row is pressed, then replaced by each later press.
     */
    private CrmAccountResult selected;

    public CrmAccountListView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // A transparent divider with a fixed height spaces the rows without drawing a line between
        // them.
        final int dividerHeight = getApp().getResources().getDimensionPixelSize(R.dimen.select_account_divider_height);
        final Drawable transparentDivider = AppCompatResources.getDrawable(getApp(), R.drawable.transparent);
        setDivider(transparentDivider);
        setDividerHeight(dividerHeight);
    }

    @Override
    public int getListItemLayoutId() {
        return R.layout.select_account_list_item;
    }

    public CrmAccountResult getSelected() {
        return selected;
    }

    @Override
    public GenericListAdapter<CrmAccountResult> newAdapter(final int adapterId) {
        // The context must be a ControllerActivity, otherwise the cast throws ClassCastException;
        // this view is passed as the rows' event listener.
        return new CRMAccountListAdapter((ControllerActivity<?>) getContext(), adapterId, this);
    }

    @Override
    public void onItemPressed(final View view, final int position) {
        final CrmAccountResult item = getAdapter().getItem(position);

        selected = item;

        // Every row is redrawn so the previously checked radio button is unchecked as well as the
        // new one checked.
        getAdapter().notifyDataSetChanged();
    }

    public class CRMAccountListAdapter extends GenericListAdapter<CrmAccountResult> {
        public CRMAccountListAdapter(final ControllerActivity<?> activity, final int adapterId, final UIEventListener eventListener) {
            super(activity, adapterId, eventListener);
        }

        @Override
        public GenericViewHolder<? extends CrmAccountResult> newViewHolder(final ControllerActivity<?> activity, final View root,
                                                                           final UIEventListener eventListener) {
            return new CRMAccountListViewHolder(activity, root, eventListener);
        }
    }

    public class CRMAccountListViewHolder extends GenericViewHolder<CrmAccountResult> {
        private final TextView accountId;
        private final TextView accountType;
        private final RadioButton accountSelected;

        public CRMAccountListViewHolder(final ControllerActivity<?> activity, final View root, final UIEventListener eventListener) {
            super(activity, root, eventListener);
            accountId = root.findViewById(R.id.account_id);
            accountType = root.findViewById(R.id.account_type);
            accountSelected = root.findViewById(R.id.account_selected);
        }

        @Override
        public void accept(final CrmAccountResult value) {
            accountId.setText(value.getId());

            // PRACTICE and DEMO share the demo badge and label; any other type value changes
            // neither the badge nor the label.
            switch (value.getType()) {
                case REAL:
                    accountType.setBackgroundResource(R.drawable.bg_badge_live);
                    accountType.setText(R.string.account_details_real);
                    break;
                case PRACTICE:
                case DEMO:
                    accountType.setBackgroundResource(R.drawable.bg_badge_demo);
                    accountType.setText(R.string.account_details_demo);
                    break;
            }

            // After a press, only the row whose account equals the pressed item shows a checked
            // button; before any press no row matches the null selection.
            accountSelected.setChecked(value.equals(getSelectedFrom(CrmAccountListView.this)));
        }
    }

    /**
     * Static accessor that lets the inner holder read the selection field; it returns null before
     * any press.
     */
    public static CrmAccountResult getSelectedFrom(final CrmAccountListView view) {
        return view.selected;
    }
}
