/*
 * Per-activity helper that owns the data holder caches, queued menu invalidation, app exit and the
 * handling of common UI events. Holders are cached in a map keyed by their opener. Context holders
 * are keyed by the owner they were requested for, after following any owner replacements. All
 * other holders are keyed by the helper itself, so they are shared. The map is built in
 * onCreateBeforeLayout, so lookups and removals need that call first, and the inner processor
 * answers close, data holder and message events for the activity.
 */
package com.fenvetro.dxmarket.client.ui.generic.activity;

import android.os.Handler;
import android.os.Message;
import android.view.Menu;

import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.conf.data.DataHolder;
import com.fenvetro.dxmarket.client.conf.data.DataHoldersCache;
import com.fenvetro.dxmarket.client.conf.data.ParentDataHoldersCache;
import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController;
import com.fenvetro.dxmarket.client.ui.generic.event.CloseControllerEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventProcessor;
import com.fenvetro.dxmarket.client.ui.generic.event.common.DataHolderRequest;
import com.fenvetro.dxmarket.client.ui.message.events.ShowActionMessageEvent;
import com.fenvetro.dxmarket.client.ui.message.events.ShowErrorNotificationEvent;
import com.fenvetro.dxmarket.client.ui.message.events.ShowNotificationEvent;
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder;
import com.fenvetro.dxmarket.client.ui.quote.details.OrientationListener;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

abstract public class AbstractControllerHostHelper extends ControllerHostHelper {

    /**
     * Message code the handler reacts to; any other code is ignored.
     */
    private static final int INVALIDATE_OPTIONS_MENU_LATER = 1;
    /**
     * Bound to the looper of the thread that builds the helper, so queued invalidations run later
     * on that thread; mActivity is read only when a message arrives, after the constructor has set
     * it.
     */
    protected final Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case INVALIDATE_OPTIONS_MENU_LATER:
                    mActivity.forceInvalidateMenu();
                    break;
            }
        }

    };
    protected final ControllerActivity<?> mActivity;
    /**
     * Exits the app through exitApp, kept as a no-argument function returning Unit so it can be
     * handed to code expecting that callback shape.
     */
    protected final Function0<Unit> mExitRunnable;
    private Map<Object, DataHoldersCache> mHolders;
    /**
     * Maps an old owner to its replacement; keys are held weakly, so an entry goes away once
     * nothing else refers to the old owner.
     */
    private final WeakHashMap<Object, Object> mReplacedOwners = new WeakHashMap<Object, Object>();

    public AbstractControllerHostHelper(ControllerActivity<?> owner) {
        super(new DefaultActivityProvider(owner));
        mActivity = owner;
        mExitRunnable = this::exitApp;
    }

    /**
     * Tells the application to exit, then finishes this activity together with the activities
     * below it in the task that share its affinity.
     */
    private Unit exitApp() {
        getApp().exit();
        mActivity.finishAffinity();
        return Unit.INSTANCE;
    }
    /**
     * Creates the cache for a new opener on its first request and reuses it afterwards, until
     * removeDataHoldersByOpener drops it.
     */
    private DataHoldersCache getDataHoldersByOpener(final Object source) {
        DataHoldersCache holders = mHolders.get(source);
        if (holders == null) {
            holders = new ParentDataHoldersCache(getApp());
            mHolders.put(source, holders);
        }
        return holders;
    }

    public void invalidateOptionsLater() {
        // Each call queues its own message, and each message that arrives calls
        // forceInvalidateMenu once.
        mHandler.sendEmptyMessage(INVALIDATE_OPTIONS_MENU_LATER);
    }

    /**
     * Returns the data holder of the given class, kept per owner for context holders
     * and shared otherwise.
     *
     * @param owner The source of the request.
     * @param <H>   The data holder type.
     * @return A new or already existing data holder
     */
    @Override
    public <H extends DataHolder> H getDataHolder(Class<H> dataClass, Object owner) {
        // Only context holders resolve the owner, so two controllers asking for a shared holder
        // get the same instance, while an order editor holder requested by a replaced owner comes
        // from its replacement's cache.
        if (isContextHolder(dataClass)) {
            owner = checkOwner(owner);
            return getDataHoldersByOpener(owner).getHolder(dataClass);
        } else {
            return getDataHoldersByOpener(this).getHolder(dataClass);
        }
    }

    /**
     * Checks if owner was replaced.
     *
     * @param owner The source of request to look for replaced owner.
     * @return original source or replaced.
     */
    private Object checkOwner(Object owner) {
        // Follows the chain to an owner without a replacement: with A replaced by B and B by C, a
        // request from A resolves to C. The replacements must not form a cycle, or this loop never
        // ends.
        while (mReplacedOwners.containsKey(owner)) {
            owner = mReplacedOwners.get(owner);
        }
        return owner;
    }

    /**
     * Tells whether holders of the specified class are kept per (possibly replaced) owner.
     */
    public boolean isContextHolder(Class<? extends DataHolder> dataHolderClass) {
        // Identity comparison, so only OrderEditorDataHolder itself counts as a context holder and
        // its subclasses are kept shared.
        return dataHolderClass == OrderEditorDataHolder.class;
    }

    @Override
    public abstract UIEventProcessor getProcessor();

    @Override
    public void onCreateBeforeLayout(DXMarketApplication application) {
        super.onCreateBeforeLayout(application);
        // Starts with no caches; every holder is built on its first request.
        mHolders = new HashMap<>();
        OrientationListener.init(mActivity);
    }

    @Override
    public void onPrepareOptionsMenu(ViewController currentController, Menu menu) {
        // Clears the menu so the current controller rebuilds it from scratch on every prepare,
        // leaving no items from the previous controller.
        menu.clear();
        currentController.onCreateMenu(menu, mActivity.getMenuInflater());
    }

    @Override
    public void removeDataHoldersByOpener(Object source) {
        // Removes only this opener's own cache; shared holders stay under the helper's key.
        mHolders.remove(source);
    }

    /**
     * Saves for current activity a new owner for requests from old owner.
     *
     * @param oldOwner previous request source owner
     * @param newOwner source owner if previous is unavailable
     */
    public void replaceOwner(final Object oldOwner, final Object newOwner) {
        // A later call for the same old owner overwrites the earlier replacement.
        mReplacedOwners.put(oldOwner, newOwner);
    }

    public class AbstractHelperProcessor implements UIEventProcessor {
        @Override
        public boolean process(CloseControllerEvent event) {
            // A non-strict event always closes the top screen; a strict one does so only when its
            // source equals the class of the current controller.
            if (!event.isStrictSource() || mActivity.checkEqualsCurrentFragment(event.getSource())) {
                mActivity.closeSingleScreen();
            }
            return true;
        }

        @Override
        public boolean process(DataHolderRequest action) {
            DataHolder holder;
            // Uses the event's source as owner, so a context holder comes from the cache of the
            // requesting object.
            holder = getDataHolder(action.getHolderClass(), action.getSource());
            action.setHolder(holder);
            return true;
        }

        @Override
        public boolean process(ShowActionMessageEvent actionMessage) {
            // Each message event is handed to the inherited message displayer; returning true
            // reports it as processed.
            mMessageDisplayer.showFrom(actionMessage);
            return true;
        }

        @Override
        public boolean process(ShowNotificationEvent message) {
            mMessageDisplayer.showFrom(message);
            return true;
        }

        @Override
        public boolean process(ShowErrorNotificationEvent errorMessage) {
            mMessageDisplayer.showFrom(errorMessage);
            return true;
        }
    }
}
