/*
 * Hosts the edit order screen for a pending order, adding a custom toolbar and passing the order
 * content controller to the adapter base class. The toolbar view is inflated once in the
 * constructor. On each resume the orders stream is searched for the order whose id matches the
 * editor's template order, and the first match fills the toolbar details with its formatted
 * creation time. The screen reports the order editor live object and the API's orders as its live
 * objects.
 */
package com.fenvetro.dxmarket.client.ui.order.viewcontrollers.edit.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.fenvetro.dxmarket.client.model.lo.OrderEditorLO;
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider;
import com.fenvetro.dxmarket.client.session.objects.Order;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost;
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultBottomBarConfiguration;
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultConfiguration;
import com.fenvetro.dxmarket.client.ui.generic.event.DataHolderProxyProcessor;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventProcessor;
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder;
import com.fenvetro.dxmarket.client.ui.order.viewcontrollers.OrderEditorViewControllerAdapter;
import com.fenvetro.dxmarket.client.util.formatter.CommonFormatters;
import com.fenvetro.dxmarket.library.R;
import com.fenvetro.mobtr.model.LiveObject;

import io.reactivex.Observable;

import java.util.Arrays;
import java.util.List;
import java.util.function.BiConsumer;

public class PendingOrderEditorViewController extends OrderEditorViewControllerAdapter {

    private final UIEventProcessor proxyProcessor;
    private final TextView toolbarDetails;
    private final AppDataProvider appDataProvider;

    public PendingOrderEditorViewController(
        ControllerHost host,
        OrderContentOrderEditorViewController orderContentOrderEditorViewController,
        BiConsumer<OrderEditorDataHolder, Integer> openNotification,
        AppDataProvider appDataProvider,
        OrderEditorLO orderEditor
    ) {
        super(host, orderContentOrderEditorViewController, openNotification, appDataProvider, orderEditor);
        proxyProcessor = new DataHolderProxyProcessor(OrderEditorDataHolder.class, this, getPerformer(), this);
        setBottomBarConfiguration(new DefaultBottomBarConfiguration(false));
        this.appDataProvider = appDataProvider;

        LayoutInflater inflater = host.getLayoutInflater();
        // Inflated once with no parent and kept, so the toolbar configuration and
        // updateToolbarView work on the same view.
        View toolbarView = inflater.inflate(R.layout.order_editor_toolbar_layout, null);
        toolbarDetails = toolbarView.findViewById(R.id.details);
        setToolbarConfiguration(
            new DefaultConfiguration() {
                @Override
                public @Nullable View provideCustomView(Context context) {
                    TextView toolbarText = (TextView) toolbarView.findViewById(R.id.title);
                    toolbarText.setText(PendingOrderEditorViewController.this.getContext().getString(R.string.edit_order_caps));
                    return toolbarView;
                }
            }
        );
    }

    @Override
    public List<? extends LiveObject> getLiveObjects() {
        return Arrays.asList(getOrderEditModel().getOrderEditorLO(), appDataProvider.getApi().getOrders());
    }

    // OrderEditorViewControllerAdapter impl
    @Override
    public String getOrderIssueTraceKey() {
        return "edit_order_issue";
    }

    @Override
    public View getBottomView() {
        // Returns null when the layout has no confirmation panel; otherwise returns the panel's
        // inner container.
        View confirmationPanel = getView().findViewById(R.id.edit_order_confirmation_panel);

        if (confirmationPanel != null) {
            return confirmationPanel.findViewById(R.id.panel_container);
        } else {
            return null;
        }
    }

    // ViewController impl
    @Override
    public String getTraceKey() {
        return "edit_order";
    }

    @Override
    public boolean onEvent(UIEvent event) {
        return event.processBy(proxyProcessor) || super.onEvent(event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Emissions that lack the order map to an empty observable, so take(1) waits for the first
        // emission that contains it and then completes. This repeats on every resume.
        addRxSubscription(appDataProvider.getRxApi().getOrders().map(o -> o.getOrders())
                .flatMap(o -> {
                    Order order = findOrder(o);
                    if (order != null) {
                        return Observable.just(order);
                    } else {
                        return Observable.empty();
                    }
                }).take(1), this::updateToolbarView
        );
    }

    @Nullable
    private Order findOrder(List<List<Order>> orderList) {
        OrderEditorDataHolder orderEditorDataHolder = getDataHolder(OrderEditorDataHolder.class);
        // Orders are matched with equals against the template order's id.
        String orderId = orderEditorDataHolder.getOrderEditorModelWrapper().getTemplateOrder().getOrderId();

        // The nested lists are scanned in order and the first match wins; the method returns null
        // when no inner list holds the id.
        for (List<Order> orders : orderList) {
            for (Order order : orders) {
                if (order.getOrderId().equals(orderId)) {
                    return order;
                }
            }
        }
        return null;
    }

    private void updateToolbarView(Order order) {
        // The creation time is formatted with the shared simple date format and inserted into the
        // header string resource.
        String template = CommonFormatters.SIMPLE_DATE_FORMAT.format(order.getCreatedTime());
        String data = getContext().getString(R.string.opened_order_editor_header, template);
        toolbarDetails.setText(data);
    }

}
