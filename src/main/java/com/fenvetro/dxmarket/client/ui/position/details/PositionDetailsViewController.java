/*
 * Drives the position details screen: it inflates a layout, builds three view holders over it, and
 * on resume subscribes them to the streams of the data model held by PositionDetailsModel. Screen
 * data goes straight to the header and details holders. Insurance updates are posted to the UI
 * thread before they reach the protect holder. When the position-open stream reports false, the
 * controller sends a close event for itself. The toolbar button opens a bottom sheet of position
 * actions, and the chosen action is routed back to the model. The holders only exist after
 * createViewImpl has run, so the subscriptions made in onResume depend on the view having been
 * created first.
 */
package com.fenvetro.dxmarket.client.ui.position.details;

import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost;
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultConfiguration;
import com.fenvetro.dxmarket.client.ui.generic.controller.IndicationViewController;
import com.fenvetro.dxmarket.client.ui.generic.dialog.LandabexBottomSheetDialogsKt;
import com.fenvetro.dxmarket.client.ui.generic.event.CloseControllerEvent;
import com.fenvetro.dxmarket.client.ui.position.net.actions.NetActionTypeEnum;
import com.fenvetro.dxmarket.client.util.EditOrderScreenData;
import com.fenvetro.dxmarket.client.util.InsuranceWithId;
import com.fenvetro.dxmarket.library.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PositionDetailsViewController extends IndicationViewController {
    private final PositionDetailsModel positionDetailsModel;

    private PositionDetailsHeaderViewHolder headerViewHolder;
    private PositionDetailsViewHolder positionDetailsViewHolder;
    private PositionDetailsProtectViewHolder protectViewHolder;

    public PositionDetailsViewController(@NonNull ControllerHost host, @NonNull PositionDetailsModel positionDetailsModel) {
        super(host);
        this.positionDetailsModel = positionDetailsModel;
        // The toolbar title comes from a string resource and is fixed at construction time.
        setToolbarConfiguration(new DefaultConfiguration(getContext().getString(R.string.position_details_title)));
    }

    @NonNull
    private Function1<? super NetActionTypeEnum, Unit> getOptionsClickedCallback() {
        // Adapts handleOptionClicked to a Kotlin Function1 so that the Kotlin bottom-sheet helper
        // can call back into this controller.
        return this::handleOptionClicked;
    }

    private void initViewHolders(@NonNull View view) {
        // The currency and the account processor are read once, when the view is created, and
        // handed to the holders that format amounts.
        String currency = positionDetailsModel.getDataModel().getCurrency();
        headerViewHolder = new PositionDetailsHeaderViewHolder(getContext(), view);
        positionDetailsViewHolder = new PositionDetailsViewHolder(getContext(), view, currency);
        protectViewHolder = new PositionDetailsProtectViewHolder(getContext(), view, positionDetailsModel.getDataModel().getAccountProcessor());
    }

    @NonNull
    private Unit handleOptionClicked(NetActionTypeEnum nate) {
        // NEW only acts when a new-trade model exists, the same condition under which the menu
        // offers it. Unit.INSTANCE is returned because the Kotlin callback type requires a value.
        switch (nate) {
            case NEW:
                if (positionDetailsModel.getNewTradeModel() != null) {
                    positionDetailsModel.getNewTradeModel().onNewTrade();
                }
                break;
            case EDIT:
                positionDetailsModel.onModify();
                break;
            case CLOSE:
                positionDetailsModel.onClose();
                break;
        }
        return Unit.INSTANCE;
    }

    private void handleResumeResult(@NonNull Boolean positionIsOpened) throws Exception {
        // Only a closed position matters here: false posts a CloseControllerEvent for this
        // controller, and true is ignored.
        if (!positionIsOpened) {
            onEvent(new CloseControllerEvent(this));
        }
    }

    private void applyProtectedInsurance(@Nullable InsuranceWithId eventByInterval) {
        protectViewHolder.accept(eventByInterval);
    }

    private void updProtectedViewHolder(@Nullable InsuranceWithId insuranceWithId) {
        // The insurance stream is driven by an Rx interval timer, so each value is posted to the
        // UI thread before it touches views.
        runOnUiThread(() -> applyProtectedInsurance(insuranceWithId));
    }

    private void updViewHolders(@NonNull EditOrderScreenData editOrderScreenData) {
        headerViewHolder.accept(editOrderScreenData);
        positionDetailsViewHolder.accept(editOrderScreenData);
    }

    @Override
    public View createViewImpl(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the host attaches the returned view itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        initViewHolders(view);
        return view;
    }

    public int getLayoutId() {
        return R.layout.position_info_layout;
    }

    @Override
    public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.order_details_menu, menu);
        // The first item of order_details_menu is forced to always show in the toolbar and is
        // expanded at once.
        MenuItem item = menu.getItem(0);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        item.expandActionView();
    }

    @Override
    public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.menu_order_details_button) {
            // Arrays.asList is fixed-size, so it is copied into an ArrayList to allow adding NEW.
            // The resulting order is CLOSE, EDIT, then NEW when available.
            List<NetActionTypeEnum> actions = new ArrayList<>(Arrays.asList(NetActionTypeEnum.CLOSE, NetActionTypeEnum.EDIT));
            if (positionDetailsModel.getNewTradeModel() != null) {
                actions.add(NetActionTypeEnum.NEW);
            }
            // The lambda passed here lets the dialog helper obtain its dialog controller from a
            // fresh options dialog that the model creates each time.
            LandabexBottomSheetDialogsKt.bottomSheetPositionActionDialog(
                    getContext(), getOptionsClickedCallback(), actions,
                    (dialogActions, actionCallback, dismissListener) ->
                            positionDetailsModel.createEditPositionOptionsDialog().getDialogController(dialogActions, actionCallback, dismissListener)
            ).show();
            return true;
        }
        // Any other item falls through to the base controller's handling.
        return super.onMenuItemSelected(menuItem);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Screen data feeds the header and details holders, insurance feeds the protect holder,
        // and the open flag can close the screen.
        addRxSubscription(positionDetailsModel.getDataModel().getPositionDetailsObservable(), this::updViewHolders);
        addRxSubscription(positionDetailsModel.getDataModel().getInsuranceObservable(), this::updProtectedViewHolder);
        addRxSubscription(positionDetailsModel.getDataModel().getPositionOpenObservable(), this::handleResumeResult);
    }

    @Override
    public void onStart() {
        // The default indication is shown from start until stop.
        showDefaultIndication();
    }

    @Override
    public void onStop() {
        hideDefaultIndication();
    }
}
