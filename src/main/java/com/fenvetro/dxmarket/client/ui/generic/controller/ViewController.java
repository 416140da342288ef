package com.fenvetro.dxmarket.client.ui.generic.controller;

import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MenuProvider;

import com.fenvetro.dxmarket.api.ErrorTO;
import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.conf.data.DataHolder;
import com.fenvetro.dxmarket.client.conf.data.DataHoldersCache;
import com.fenvetro.dxmarket.client.conf.data.DefaultDataHoldersCache;
import com.fenvetro.dxmarket.client.ui.generic.ViewControllerLifecycle;
import com.fenvetro.dxmarket.client.ui.generic.activity.ActionBarUtils;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost;
import com.fenvetro.dxmarket.client.ui.generic.controller.toolbar.ToolbarConfiguration;
import com.fenvetro.dxmarket.client.ui.generic.event.FifoUIEventPerformer;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventPerformer;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventPerformerHolder;
import com.fenvetro.dxmarket.client.ui.message.events.ShowErrorNotificationEvent;
import com.fenvetro.dxmarket.client.updates.rx.RxUtils;
import com.fenvetro.dxmarket.client.util.log.LandabexLogger;
import com.fenvetro.dxmarket.client.util.log.events.impl.debug.ControllerLifecycleDebugLog;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;

import leakcanary.AppWatcher;

/**
 * Lifecycle state machine running DETACHED, ATTACHED, STARTED, RESUMED, with DESTROYED as the last
 * state. A transition called from the wrong state is logged and ignored rather than thrown.
 */
public abstract class ViewController implements
        ViewControllerLifecycle,
        UIEventPerformerHolder,
        UIEventListener,
        MenuProvider {

    private static final String TAG_LIFECYCLE = "ControllerLifeCycle";

    @NonNull
    private final ControllerHost host;
    /**
     * Bound to the main looper, so runOnUiThread always queues the runnable, even when the caller
     * is already on the UI thread.
     */
    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    /**
     * Cleared in pause(), so every subscription added here is disposed at the next pause.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    @NonNull
    private final UIEventPerformer mPerformer = new FifoUIEventPerformer();
    @NonNull
    private final DataHoldersCache mDataHolders = newDataHoldersCache();
    private ViewGroup container;
    private View mView;
    @NonNull
    private BottomBarConfiguration bottomBarConfiguration = new DefaultBottomBarConfiguration();
    private ToolbarConfiguration toolbarConfiguration;
    private State state;
    private final OnLayoutChangeListener onLayoutChangeListener = new OnLayoutChangeListener();

    public ViewController(@NonNull ControllerHost host) {
        this.host = host;
        this.state = State.DETACHED;
    }

    /**
     * Adds the view to a container view if it doesn't exist yet
     * */
    private void addViewIfNeeded() {
        final View view = getView();
        // ViewGroup.addView throws if the child already has a parent, so the view is only added
        // when it is not already a child.
        if (container.indexOfChild(view) == -1) {
            container.addView(view);
        }
    }

    public static ControllerHost hostOf(ViewController controller) {
        return controller.host;
    }


    /**
     * Called after its corresponding View is created for the first time.
     *
     * @param view The newly created view.
     */
    public void onCreateView(View view) {
    }

    private void logWrongStateCall(String methodName) {
        LandabexLogger.log(new ControllerLifecycleDebugLog(getLifecycleTag(), methodName + " called while state was: " + state.name()));
    }

    /**
     * Like {@link #addRxSubscription(Observable, Consumer)} but the onError works as default
     * @param <T> type of items in subscription
     */
    public <T> void addRxSubscription(Single<T> observable, Consumer<T> onNext) {
        disposables.add(observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, RxUtils.onError(this)));
    }

    /**
     * Can be used if there is some events that missed view creation (for example login later callbacks)
     * OnError works as default
     *
     * @param observable which called after {@link #onStart()}
     */
    public void addSyncedRxSubscription(Observable<Unit> observable) {
        disposables.add(observable.subscribe(v -> {
        }, RxUtils.onError(this)));
    }

    @Override
    final public void attach(ViewGroup container) {
        if(!isDetached()) {
            logWrongStateCall("attach");
            return;
        }
        state = State.ATTACHED;
        this.container = container;
        // The view is created lazily on the first attach.
        container.addView(getView());
    }

    @Override
    @CallSuper
    public void destroy() {
        // Steps down in order (pause, stop, remove view, detach) so each hook still sees the state
        // it expects.
        if (isResumed()) {
            pause();
        }
        if (isStarted()) {
            stop();
        }
        if (container != null) {
            container.removeView(getView());
        }
        if (isAttached()) {
            detach();
        }
        disposables.clear();
        // References are dropped before the watch below, so the view and container do not keep
        // this controller reachable.
        mView = null;
        container = null;
        state = State.DESTROYED;
        onDestroy();
        // LeakCanary reports this object if it is still reachable after garbage collection.
        AppWatcher.INSTANCE.getObjectWatcher().watch(this, "destroyed");
    }

    @Override
    final public void detach() {
        if(isDetached()) {
            logWrongStateCall("detach");
            return;
        }
        if (isResumed()) {
            pause();
        }
        if (isStarted()) {
            stop();
        }
        // State changes only from ATTACHED. A destroyed controller stays DESTROYED, but its view
        // is still removed.
        if(isAttached()) {
            state = State.DETACHED;
        }
        if (container != null) {
            container.removeView(getView());
        }
        container = null;
    }

    public DXMarketApplication getApp() {
        return host.getApp();
    }

    @NonNull
    public <T extends BottomBarConfiguration> T getBottomBarConfiguration(@NonNull Class<T> configurationType) {
        // Throws ClassCastException when the stored configuration is not of the requested type.
        return configurationType.cast(bottomBarConfiguration);
    }

    public ControllerActivity<?> getContext() {
        return host.getActivity();
    }

    public <T extends DataHolder> T getDataHolder(Class<T> expectedType) {
        return mDataHolders.getHolder(expectedType);
    }

    @NonNull
    public ControllerHost getHost() {
        return host;
    }

    @NonNull
    public String getLifecycleTag() {
        return this.getClass().getSimpleName();
    }

    @NonNull
    @Override
    public final UIEventPerformer getPerformer() {
        return mPerformer;
    }

    @SuppressWarnings("unchecked")
    public <T extends ToolbarConfiguration> T getToolbarConfiguration(@NonNull Class<T> configurationType) {
        // Returns null when no toolbar configuration was set.
        return configurationType.cast(toolbarConfiguration);
    }

    /**
     * Calls {@link #createView()} and {@link #onCreateView(View)} if this is the first time.
     *
     * @return the view of this controller.
     */
    final public View getView() {
        // createView and onCreateView run once, until destroy() clears mView.
        if (mView != null) {
            return mView;
        }
        mView = createView();
        onCreateView(mView);
        return mView;
    }

    /**
     * The view at the bottom of this controller that window insets pad, or null when it has none.
     */
    @Nullable
    public View getBottomView() {
        return null;
    }

    public boolean isAttached() {
        return state == State.ATTACHED;
    }

    public boolean isDestroyed() {
        return state == State.DESTROYED;
    }

    public boolean isDetached() {
        return state == State.DETACHED;
    }

    public boolean isResumed() {
        return state == State.RESUMED;
    }

    public boolean isStarted() {
        // A resumed controller also counts as started.
        return state == State.STARTED ||  state == State.RESUMED;
    }

    public boolean isStateAtLeast(@NonNull State state) {
        return this.state.isAtLeast(state);
    }

    /**
     * Called when this is being destroyed.
     */
    @CallSuper
    public void onDestroy() {
    }

    @Override
    public boolean onEvent(final UIEvent event) {
        // Always reports the event as consumed after forwarding it.
        mPerformer.forwardEvent(this, event);
        return true;
    }

    @Override
    final public void pause() {
        if (!isResumed()) {
            logWrongStateCall("pause");
            return;
        }
        if (toolbarConfiguration != null) {
            toolbarConfiguration.detach();
        }
        disposables.clear();
        // mView is non-null here, because reaching RESUMED requires attach, which creates the
        // view.
        mView.removeOnLayoutChangeListener(onLayoutChangeListener);
        onPause();
        // State changes only after onPause, so onPause still sees isResumed() as true.
        state = State.STARTED;
    }

    /**
     * Called when this is being paused.
     */
    @CallSuper
    public void onPause() {
    }

    public void onPreStopped() {
    }

    @Override
    final public void resume() {
        if (!isStarted()) {
            logWrongStateCall("resume");
            return;
        }
        // State is set before the hooks, so toolbar attach and onResume already see isResumed() as
        // true.
        state = State.RESUMED;
        if (toolbarConfiguration != null) {
            toolbarConfiguration.attach();
        }
        mView.addOnLayoutChangeListener(onLayoutChangeListener);
        onResume();
    }

    public void onResume() {
    }

    public void runOnUiThread(Runnable runnable) {
        uiHandler.post(runnable);
    }

    @NonNull
    public final BottomBarConfiguration getBottomBarConfiguration() {
        return bottomBarConfiguration;
    }

    public final ToolbarConfiguration getToolbarConfiguration() {
        return toolbarConfiguration;
    }

    public final void setBottomBarConfiguration(@NonNull BottomBarConfiguration bottomBarConfiguration) {
        this.bottomBarConfiguration = bottomBarConfiguration;
    }

    public final void setToolbarConfiguration(ToolbarConfiguration configuration) {
        this.toolbarConfiguration = configuration;
    }

    public void showErrorIfExist(ErrorTO errorTO, int errorId) {
        // An event is fired only when the error is non-empty.
        if(!errorTO.isEmpty()) {
            getPerformer().fireEvent(new ShowErrorNotificationEvent(this, errorId, errorTO));
        }
    }

    /**
     * Creates and returns the view for this controller.
     */
    @NonNull
    public abstract View createView();

    /**
     * Called when this controller begins interacting with the user.
     */
    public abstract void onStart();

    /**
     * Called when this controller no longer interacts with the user.
     */
    public abstract void onStop();

    @Override
    final public void start(@NonNull ViewGroup container) {
        if (isStarted()) {
            logWrongStateCall("start");
            return;
        }
        // Starting in a different container moves the view by detaching first. When detached,
        // container is null and equals returns false, but the state check skips the detach.
        if (!container.equals(this.container) && state != State.DETACHED) {
            detach();
        }
        if(isDetached()) {
            attach(container);
        }
        if(isAttached()) {
            // Re-adds the view if it was removed from its container while still attached.
            addViewIfNeeded();
        }
        if(isAttached()) {
            // State is set before onStart, so onStart sees isStarted() as true.
            state = State.STARTED;
            onStart();
        }
    }

    @Override
    final public void stop() {
        if (!isStarted()) {
            logWrongStateCall("stop");
            return;
        }
        if (isResumed()) {
            pause();
        }
        // Always true here, because pause() leaves the state at STARTED.
        if (isStarted()) {
            onStop();
        }
        // The soft keyboard is hidden after onStop has run.
        state = State.ATTACHED;
        host.hideSoftKeyboardIfPresent();
    }

    public final void updateToolbarConfiguration(ToolbarConfiguration configuration) {
        setToolbarConfiguration(configuration);
        // Unlike setToolbarConfiguration, this also reapplies the action bar of the host activity
        // immediately.
        ActionBarUtils.applyControllerActionBarConfig(host.getActivity(), this);
    }

    @Override
    public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
        return false;
    }

    @Override
    public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {

    }

    /**
     * Can be used if there is some events that missed view creation (for example login later callbacks)
     * OnError works as default
     *
     * @param observable  which called after {@link #onStart()}
     * @param onNext      action on data arrives from the the observable
     */
    public <T> void addSyncedRxSubscription(Observable<T> observable, Consumer<T> onNext) {
        // No scheduler is applied, so onNext runs on whatever thread the observable emits on.
        disposables.add(observable.subscribe(onNext, RxUtils.onError(this)));
    }

    /**
     * Can be used if there is some events that missed view creation (for example login later callbacks)
     * OnError works as default
     *
     * @param observable  which called after {@link #onStart()}
     * @param onNext      action on data arrives from the the observable
     */
    public <T> void addSyncedRxSubscription(Single<T> observable, Consumer<T> onNext) {
        disposables.add(observable.subscribe(onNext, RxUtils.onError(this)));
    }

    /**
     * Like {@link #addRxSubscription(Observable, Consumer, Consumer)} but the onError works as default
     * @param observable  to subscribe
     * @param onNext      next consumer
     * @param <T> type of items in subscription
     */
    public <T> void addRxSubscription(Observable<T> observable, Consumer<T> onNext) {
        addRxSubscription(observable, onNext, RxUtils.onError(this));
    }

    /**
     * Use this call to subscribe to Observables in Controllers that are supposed to deal with UI.
     */
    public <T> void addRxSubscription(Observable<T> observable, Consumer<T> onNext, Consumer<Throwable> onError) {
        // Each subscription gets its own new thread. Results are delivered on the main thread.
        disposables.add(observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, onError));
    }

    /**
     * Use this call to subscribe to Observables with a completion action in Controllers that are supposed
     * to deal with UI.
     */
    public <T> void addRxSubscription(Observable<T> observable, Consumer<T> onNext, Consumer<Throwable> onError, Action onComplete) {
        disposables.add(observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, onError, onComplete));
    }

    public void addRxSubscription(Completable observable, Action onComplete) {
        addRxSubscription(observable, onComplete, RxUtils.onError(this));
    }

    /**
     * Use this call to subscribe on Completables in Controllers that are supposed to deal with UI.
     */
    public void addRxSubscription(Completable observable, Action onComplete, Consumer<? super Throwable> onError) {
        disposables.add(observable
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onComplete, onError)
        );
    }

    /**
     * Use this call to subscribe to Flowable in Controllers that are supposed to deal with UI.
     */
    public <T> void addRxSubscription(Flowable<T> flowable, Consumer<T> onNext) {
        disposables.add(
                flowable
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(onNext, RxUtils.onError(this))
        );
    }

    /**
     * isAtLeast compares declaration order, for example ATTACHED (1) >= DETACHED (0), except that
     * DESTROYED is at least only itself. Reordering
     * the constants changes every isStateAtLeast result.
     */
    public enum State {

        /**
         * controller is detached
         */
        DETACHED,

        /**
         * controller is attached but not started: view is not visible
         */
        ATTACHED,

        /**
         * controller is started: view is visible but not focused
         */
        STARTED,

        /**
         * controller is focused: which means that it's on the top of screen: arrows on Android toolbar are
         * pointed to the particular controller
         */
        RESUMED,
        DESTROYED;

        public boolean isAtLeast(State state) {
            return this == state || (this != DESTROYED && this.ordinal() >= state.ordinal());
        }
    }

    public class OnLayoutChangeListener implements View.OnLayoutChangeListener {
        private final MetricsBarChecker checker = new MetricsBarChecker();

        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // Deferred past the current layout pass. Resumed is checked when the runnable runs,
            // because the host may have paused in between.
            v.post(() -> {
                if (hostOf(ViewController.this).isResumed()) {
                    checker.adjustPaddingForMetricsBar(hostOf(ViewController.this).getActivity());
                }
            });
        }
    }

    public DataHoldersCache newDataHoldersCache() {
        // Called from a field initializer, so overrides run before the constructor body and must
        // not rely on host or state.
        return new DefaultDataHoldersCache(this, mPerformer);
    }
}
