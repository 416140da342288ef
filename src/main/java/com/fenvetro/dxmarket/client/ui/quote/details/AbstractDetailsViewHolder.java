package com.fenvetro.dxmarket.client.ui.quote.details;

import android.view.View;

import androidx.annotation.NonNull;

import com.fenvetro.dxmarket.client.session.objects.SymbolDetailsResult;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity;
import com.fenvetro.dxmarket.client.ui.generic.event.FifoUIEventPerformer;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventPerformer;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventPerformerHolder;

/**
 * View holder of a part of the instrument details screen. Updates arrive as plain objects; each
 * subclass turns one into symbol details and shows them. Events fired through the performer reach the
 * listener given at construction.
 */
public abstract class AbstractDetailsViewHolder implements UIEventPerformerHolder, UIEventListener {

    private final ControllerActivity<?> context;
    private final View rootView;
    private final UIEventPerformer performer = new FifoUIEventPerformer();

    public AbstractDetailsViewHolder(ControllerActivity<?> context, View rootView, UIEventListener eventListener) {
        this.context = context;
        this.rootView = rootView;
        if (eventListener != null) {
            performer.addListener(eventListener);
        }
    }

    /**
     * An event offered to this holder (it may listen to another performer) is passed on to the
     * listener given at construction; returns whether that listener handled it.
     */
    @Override
    public boolean onEvent(UIEvent event) {
        return performer.forwardEvent(this, event);
    }

    public ControllerActivity<?> getContext() {
        return context;
    }

    public View getView() {
        return rootView;
    }

    @NonNull
    @Override
    public UIEventPerformer getPerformer() {
        return performer;
    }

    /**
     * Shows the data carried by update.
     */
    public void setDataFromUpdate(Object update) {
        setDataInternal(getObjectFromUpdate(update));
    }

    public abstract void setDataInternal(SymbolDetailsResult data);

    public abstract SymbolDetailsResult getObjectFromUpdate(Object update);
}
