package com.fenvetro.dxmarket.client.ui.generic.controller;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvetro.dxmarket.client.session.lo.LiveObjectSubscriber;
import com.fenvetro.dxmarket.client.session.lo.LiveObjectSubscriberImpl;
import com.fenvetro.dxmarket.client.ui.generic.activity.ActivityControllerHost;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost;
import com.fenvetro.dxmarket.client.ui.generic.activity.FragmentControllerHost;
import com.fenvetro.dxmarket.client.ui.generic.controller.liveobject.updatable.UpdatableLiveObjectListener;
import com.fenvetro.dxmarket.client.ui.generic.fragment.StateFragment;
import com.fenvetro.dxmarket.client.ui.generic.view.GenericViewHolder;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;

import java.util.Collections;
import java.util.List;

@Deprecated
public abstract class DetailsViewController extends IndicationViewController {
    /**
     * Listener to subscribe on live object updates.
     */
    private final UpdatableLiveObjectListener liveObjectListener;
    /**
     * Created in onStart and nulled in onStop, so onResume and onPause must fall between them.
     */
    private LiveObjectSubscriber liveObjectSubscriber;
    private GenericViewHolder[] viewHolders;

    public DetailsViewController(ControllerActivity<?> activity) {
        this(new ActivityControllerHost(activity));
    }

    public DetailsViewController(StateFragment fragment) {
        this(new FragmentControllerHost(fragment));
    }

    public DetailsViewController(ControllerHost controllerHost) {
        super(controllerHost);
        setToolbarConfiguration(new DefaultConfiguration());
        // Starts empty, so updates reach no holders until createViewImpl calls initViewHolders.
        viewHolders = new GenericViewHolder[0];
        liveObjectListener = new UpdatableLiveObjectListener(this::setDataFromUpdate);
    }

    /**
     * Inflates the content layout and initializes view holders for it.
     *
     * @param inflater  layout inflater to inflate layout.
     * @param container parent used for layout params of the inflated view.
     * @return inflated view.
     */
    @Override
    public View createViewImpl(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(getLayoutId(), container, false);
        initViewHolders(rootView);
        return rootView;
    }

    /**
     * Returns layout resource id to init layout for content of this fragment.
     *
     * @return layout resource id.
     */
    public abstract int getLayoutId();

    /**
     * Gets listener to use to subscribe on live object updates.
     *
     * @return listener to use.
     */
    public LiveObjectListener getListener() {
        return liveObjectListener;
    }

    /**
     * Returns list of live objects required for subscription in {@link #onResume()}.
     *
     * @return list of live objects or empty list if subscription is not required.
     */
    public List<? extends LiveObject> getLiveObjects() {
        return Collections.emptyList();
    }

    public GenericViewHolder[] getViewHolders() {
        return viewHolders;
    }

    public void initViewHolders(View defaultRoot) {
        this.viewHolders = newViewHolders(defaultRoot);
    }

    /**
     * Creates {@link GenericViewHolder} instances for the given root view.
     * Called from {@link #initViewHolders(View)}.
     *
     * @param defaultRoot root view of the content layout
     * @return new view holders instances
     */
    public abstract GenericViewHolder[] newViewHolders(View defaultRoot);

    public boolean isShowIndicationOnStart() {
        return true;
    }

    @Override
    public void onPause() {
        // Unsubscribes before super.onPause, the reverse of onResume, which subscribes after
        // super.onResume.
        liveObjectSubscriber.unsubscribe();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        liveObjectSubscriber.subscribe(this.liveObjectListener);
    }

    @Override
    public void onStart() {
        // A new subscriber is built on every start, so getLiveObjects is read again each time.
        liveObjectSubscriber = new LiveObjectSubscriberImpl(getLiveObjects());
        if (isShowIndicationOnStart()) {
            showDefaultIndication();
        }
    }

    @Override
    public void onStop() {
        hideDefaultIndication();
        liveObjectSubscriber = null;
    }

    public void setDataFromUpdate(Object update) {
        // Every update hides the progress indication, even when there are no view holders.
        hideDefaultIndication();

        for (final GenericViewHolder viewHolder : viewHolders) {
            dispatchUpdatesToViewHolder(viewHolder, update);
        }
    }

    @SuppressWarnings("unchecked")
    private void dispatchUpdatesToViewHolder(GenericViewHolder viewHolder, Object update) {
        viewHolder.setDataFromUpdate(update);
    }
}
