/*
 * Base class for view holders that are bound to a ControllerActivity and a root view. Each
 * instance creates its own event performer and registers itself on it before the optional outside
 * listener. It also builds a data-holder cache bound to itself and that performer.
 * setDataFromUpdate converts an update through getObjectFromUpdate and passes any non-null result
 * to accept. Events that arrive at onEvent are handed back to the performer through forwardEvent,
 * with this holder as the first argument.
 */
package com.fenvetro.dxmarket.client.ui.generic.view;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.conf.data.DataHolder;
import com.fenvetro.dxmarket.client.conf.data.DataHoldersCache;
import com.fenvetro.dxmarket.client.conf.data.DefaultDataHoldersCache;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity;
import com.fenvetro.dxmarket.client.ui.generic.event.FifoUIEventPerformer;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventPerformer;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventPerformerHolder;

import java.util.function.Consumer;

/**
 * Common ViewHolder: keeps references to ControllerActivity context, view,
 * UI event dispatcher and listener. Also contains some overloads to get
 * resources easily.
 *
 */
public abstract class GenericViewHolder<T> implements UIEventPerformerHolder, UIEventListener, Consumer<T> {
    private final ControllerActivity context;
    private final View view;
    /**
     * Field initializers run in declaration order and before the constructor body. The performer
     * therefore exists both when dataHolders is built from it and when listeners are added.
     */
    private final UIEventPerformer performer = new FifoUIEventPerformer();
    private final DataHoldersCache dataHolders = new DefaultDataHoldersCache(this, performer);
    public GenericViewHolder(ControllerActivity context, View view, UIEventListener listener) {
        this.context = context;
        this.view = view;
        // The holder itself is registered before the outside listener; a null outside listener is
        // skipped.
        getPerformer().addListener(this);
        if (listener != null) {
            getPerformer().addListener(listener);
        }
    }

    @Deprecated
    public DXMarketApplication getApp() {
        // The cast throws ClassCastException if the application object is not a
        // DXMarketApplication.
        return (DXMarketApplication)context.getApplicationContext();
    }

    public int getColor(@ColorRes int id) {
        return ContextCompat.getColor(getContext(), id);
    }

    public ControllerActivity getContext() {
        return context;
    }

    public <DH extends DataHolder> DH getDataHolder(Class<? extends DH> clazz) {
        return dataHolders.getHolder(clazz);
    }

    public int getDimension(@DimenRes int id) {
        // getDimensionPixelSize converts the dimension to whole pixels.
        return getContext().getResources().getDimensionPixelSize(id);
    }

    public Drawable getDrawable(@DrawableRes int id) {
        // AppCompatResources is used so vector drawables also load on older platform versions.
        return AppCompatResources.getDrawable(getContext(), id);
    }

    /**
     * The default implementation always throws. Subclasses that receive updates must override it,
     * and they can return null to make setDataFromUpdate ignore an update.
     */
    public T getObjectFromUpdate(Object update) {
        throw new UnsupportedOperationException(getClass().getName() + " doesn't support setDataFromUpdate! Update object: " + update);
    }

    @Override
    public UIEventPerformer getPerformer() {
        return performer;
    }

    public String getString(@StringRes int stringId) {
        return getContext().getString(stringId);
    }

    public String getString(@StringRes int id, Object... formatArgs) {
        return getContext().getString(id, formatArgs);
    }

    public View getView() {
        return view;
    }

    @Override
    public boolean onEvent(UIEvent event) {
        return performer.forwardEvent(this, event);
    }

    /**
     * Because this method is final, every update goes through the null check before accept is
     * called.
     */
    public final void setDataFromUpdate(Object update) {
        T data = getObjectFromUpdate(update);
        if (data == null) {
            return;
        }
        accept(data);
    }
}
