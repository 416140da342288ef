/*
 * Base activity that shows a stack of view controllers and routes lifecycle, menu, back and UI
 * events between the Android activity, a helper made by newActivityHelper and the controller stack
 * manager. onCreate builds the helper and runs its pre-layout step before the theme and layout are
 * set. It then wires edge-to-edge insets, the keyboards and the activity result handler, and
 * onPostCreate attaches the stack manager to the content container. UI events go to the helper's
 * processor, while back presses pass through the custom keyboard, the helper, registered callbacks
 * and then the controller stack, which can end in a quit dialog.
 */
package com.fenvetro.dxmarket.client.ui.generic.activity;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.window.OnBackInvokedDispatcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.fragment.app.Fragment;

import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.android.SoftKeyboardHeightObserver;
import com.fenvetro.dxmarket.client.android.SoftKeyboardHeightProvider;
import com.fenvetro.dxmarket.client.session.objects.Whitelabel;
import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController;
import com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.LandaBexAlertDialogFactoryKt;
import com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.LandabexDialogFragment;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.client.ui.generic.fragment.StateFragment;
import com.fenvetro.dxmarket.client.ui.generic.stackmanager.ControllerActivityStackManager;
import com.fenvetro.dxmarket.client.ui.generic.stackmanager.StackManager;
import com.fenvetro.dxmarket.client.ui.generic.stackmanager.StackManagerListener;
import com.fenvetro.dxmarket.client.ui.misc.KeyboardGlobalLayoutListener;
import com.fenvetro.dxmarket.client.ui.quit.QuitDialogProvider;
import com.fenvetro.dxmarket.client.ui.quit.QuitDialogProviderImpl;
import com.fenvetro.dxmarket.client.ui.widgets.input.CustomKeyboard;
import com.fenvetro.dxmarket.client.util.language.impl.CrmLanguageProvider;
import com.fenvetro.dxmarket.library.R;
import com.fullstory.FS;

import java.util.HashSet;
import java.util.Set;

import kotlin.Unit;

/**
 * The base controller-based activity.
 */
public abstract class ControllerActivity<T extends ControllerHostHelper> extends DaggerAppCompatActivityKt implements
    UIEventListener, CustomKeyboard.UiKeyboardListener, StackManagerListener {
    /**
     * Expected input of the password dialog that opens the debug menu.
     */
    public static final String DEBUG_MENU_PASSWORD = "C2966C47D96965CFEC40C5957A32A3CB";

    private T mActivityHelper;
    private @Nullable SoftKeyboardHeightProvider softKeyboardHeightProvider;
    private ViewGroup content;
    private ActivityResultHandler activityResultHandler;
    /**
     * Starts as PAUSED and is switched only by onResume and onPause, so isPaused is true until the
     * first resume.
     */
    private ControllerActivityState currentState = ControllerActivityState.PAUSED;
    /**
     * A set, so adding the same observer twice has no effect; it is fed through
     * softKeyboardHeightObserver.
     */
    private Set<SoftKeyboardHeightObserver> softKeyboardHeightObservers = new HashSet<>();
    /**
     * Forwards heights from the soft keyboard provider to every registered observer; attached in
     * onResume and detached in onPause, so heights flow only while resumed.
     */
    private final SoftKeyboardHeightObserver softKeyboardHeightObserver = this::notifyKeyboardHeightChanged;
    private CustomKeyboard customKeyboard;
    private final QuitDialogProvider quitDialogProvider =
        new QuitDialogProviderImpl(this, new CrmLanguageProvider(this));
    /**
     * Installed as the insets listener on the android content view; fixViewInsets tells it which
     * views take the top and bottom insets.
     */
    private final WindowInsetsManager windowInsetManager = new WindowInsetsManager();

    public void addKeyboardHeightObserver(@NonNull SoftKeyboardHeightObserver observer) {
        softKeyboardHeightObservers.add(observer);
        // Gives a new observer the current height at once whenever the provider exists, between
        // onCreate and onDestroy, so it need not wait for the next change.
        if (softKeyboardHeightProvider != null) {
            observer.onKeyboardHeightChanged(softKeyboardHeightProvider.getCurrentHeight());
        }
    }

    public boolean checkEqualsCurrentFragment(Object controller) {
        if (getControllerStackManager().getCurrentViewController() != null) {
            // Compares the argument with the Class object of the current controller, so callers
            // match by type and pass a Class, not a controller instance.
            return getControllerStackManager().getCurrentViewController().getClass().equals(controller);
        } else {
            return false;
        }
    }

    public void closeSingleScreen() {
        StackManager stackManager = getStackManager();
        // When openPrevious reports false, no earlier screen was reopened, and a started current
        // controller leads to the quit dialog instead.
        if (!stackManager.openPrevious()) {
            final ViewController currentViewController = stackManager.getCurrentViewController();
            if (currentViewController.isStarted()) {
                showQuitDialog();
            }
        }
    }

    public void configureWindow() {
        configureWindowWithCurrentController();
    }

    public void configureWindowWithCurrentController() {
        ViewController viewController = getControllerStackManager().getCurrentViewController();
        // Falls back to the stack of a StateFragment placed in the content container when the
        // activity's own stack has no current controller; with neither, the window is left
        // unchanged.
        if (viewController == null) {
            final Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content);
            if (fragment instanceof StateFragment) {
                viewController = ((StateFragment) fragment).getStackManager().getCurrentViewController();
            }
        }
        if (viewController != null) {
            WindowUtils.configureWindow(this, viewController);
        }
    }

    public ActivityResultHandler createActivityResultHandler() {
        return new ActivityResultHandlerImpl(getActivityResultRegistry());
    }

    public CustomKeyboard createKeyboard() {
        // Needs content set first, so onCreate builds the keyboard only after looking up
        // R.id.content; the activity hears its hide callback in onKeyboardHide.
        CustomKeyboard customKeyboard = new CustomKeyboard(this);
        customKeyboard.setWindow(getWindow());
        customKeyboard.addUiKeyboardListener(this);
        customKeyboard.setContent(content);
        return customKeyboard;
    }

    /**
     * Actually calls {@link #setContentView(int)} from activity side.
     * Subclasses may override it.
     */
    public void doSetContent() {
        setContentView(getActivityLayoutId());
    }

    @Override
    public void finishAndRemoveTask() {
        super.finishAndRemoveTask();
    }

    /**
     * Sets the views used as top and bottom inset sources.
     *
     * @param topView     top source inset view
     * @param bottomView  bottom source inset view
     * @param applyInsets if true: insets will be applied immediately
     */
    public void fixViewInsets(@Nullable View topView, @Nullable View bottomView, boolean applyInsets) {
        View androidContent = findViewById(android.R.id.content);
        // Without the android content view nothing is recorded; otherwise both sources are stored
        // and insets are reapplied only when asked.
        if (androidContent != null) {
            windowInsetManager.setTopSourceView(topView);
            windowInsetManager.setBottomSourceView(bottomView);
            if (applyInsets) {
                windowInsetManager.forceApplyInsets(androidContent);
            }
        }
    }

    public void forceInvalidateMenu() {
        invalidateOptionsMenu();
    }

    public abstract int getActivityLayoutId();

    public T getActivityHelper() {
        return mActivityHelper;
    }

    public ActivityResultHandler getActivityResultHandler() {
        return activityResultHandler;
    }

    public DXMarketApplication getApp() {
        // Casts the application context, so the application must be a DXMarketApplication.
        return (DXMarketApplication) getApplicationContext();
    }

    public CustomKeyboard getCustomKeyboard() {
        return customKeyboard;
    }

    public abstract ControllerActivityStackManager getControllerStackManager();

    public StackManager getStackManager() {
        return getControllerStackManager();
    }

    public boolean hideCustomKeyboard() {
        if (customKeyboard != null) {
            // Returns what hide reports, and false when no keyboard has been made yet.
            return customKeyboard.hide();
        }
        return false;
    }

    public void hideSoftKeyboardIfPresent() {
        if (getCurrentFocus() != null) {
            getApp().hideKeyboard(getCurrentFocus());
        }
    }

    public boolean isPaused() {
        return currentState == ControllerActivityState.PAUSED;
    }

    public boolean isSearchAvailable() {
        return true;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The provider exists only from onCreate to onDestroy, and it is started when the window
        // attaches rather than when it is built.
        if (softKeyboardHeightProvider != null) {
            softKeyboardHeightProvider.start();
        }
    }

    @Override
    public void onBackPressed() {
        // A press is consumed by hiding the custom keyboard when that succeeds, otherwise by the
        // helper's back listeners; the helper is asked only if hiding returned false.
        if ((customKeyboard != null && customKeyboard.hide())
            || getActivityHelper().dispatchBackPressed()) {
            return;
        }
        hideSoftKeyboardIfPresent();
        // Registered dispatcher callbacks take the press next; only when none is enabled does the
        // controller stack step back, which may open the quit dialog.
        if (getOnBackPressedDispatcher().hasEnabledCallbacks()) {
            getOnBackPressedDispatcher().onBackPressed();
        } else {
            closeSingleScreen();
        }
    }

    @Override
    public void onControllerPopped(@NonNull ViewController controller) {
        // Drops the data holder cache opened by the popped controller, so its context holders are
        // not reused.
        mActivityHelper.removeDataHoldersByOpener(controller);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper must exist before every step below, since its pre-layout step creates its
        // caches and later steps call into it.
        mActivityHelper = newActivityHelper();
        mActivityHelper.onCreateBeforeLayout(getApp());
        // The theme is set before the layout is inflated so the views pick up its attributes.
        updateTheme();
        doSetContent();
        final View androidContent = findViewById(android.R.id.content);
        androidContent.getViewTreeObserver()
            .addOnGlobalLayoutListener(new KeyboardGlobalLayoutListener(this, androidContent));
        // Content is drawn behind the system bars; the insets manager registered below applies the
        // insets instead.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On Android 10 and later, stops the system from adding a contrast scrim behind the
            // navigation bar.
            getWindow().setNavigationBarContrastEnforced(false);
        }
        ViewCompat.setOnApplyWindowInsetsListener(androidContent, windowInsetManager);
        // Looked up before createKeyboard, which passes it to the custom keyboard.
        content = findViewById(R.id.content);
        mActivityHelper.onCreate(getApp());
        customKeyboard = createKeyboard();
        softKeyboardHeightProvider = new SoftKeyboardHeightProvider(this);
        activityResultHandler = createActivityResultHandler();
        // Registered with the lifecycle so the handler follows the activity's state.
        getLifecycle().addObserver(activityResultHandler);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On Android 13 and later, back events arrive through this callback and take the same
            // path as onBackPressed.
            getOnBackInvokedDispatcher()
                .registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, this::onCreateBackPressed);
        }
    }

    private void onCreateBackPressed() {
        onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Always true; the menu itself is filled by the helper in onPrepareOptionsMenu.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the provider and clears the field, so the null checks elsewhere skip it after
        // destruction.
        if (softKeyboardHeightProvider != null) {
            softKeyboardHeightProvider.close();
            softKeyboardHeightProvider = null;
        }
        // Undoes the listener registration made in onPostCreate before the stack manager is
        // destroyed.
        getControllerStackManager().removeStackManagerListener(this);
        getControllerStackManager().onDestroy();
    }

    @Override
    public boolean onEvent(UIEvent event) {
        // The event selects the processor overload for its own type, and the processor's result is
        // returned as is.
        return event.processBy(mActivityHelper.getProcessor());
    }

    @Override
    public void onKeyboardHide() {
        if (getCurrentFocus() != null) {
            // Clearing focus when the custom keyboard hides leaves no field focused.
            getCurrentFocus().clearFocus();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final ViewController currentController = getControllerStackManager().getCurrentViewController();
        // The current controller, through the helper, gets the first chance; otherwise the home
        // button acts as a back press.
        if (currentController != null && mActivityHelper.onOptionsItemSelected(currentController, item)) {
            return true;
        }
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        currentState = ControllerActivityState.PAUSED;
        getControllerStackManager().onPause();
        if (softKeyboardHeightProvider != null) {
            // Detaching stops height updates while paused; onResume reattaches the observer.
            softKeyboardHeightProvider.setKeyboardHeightObserver(null);
        }
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Done here, after onCreate, because it needs the content container found there and a host
        // wrapping this activity.
        getControllerStackManager().onActivityPostCreate(new ActivityControllerHost(this), content);
        getControllerStackManager().addStackManagerListener(this);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        final ViewController currentController = getControllerStackManager().getCurrentViewController();
        if (currentController != null) {
            // The helper clears the menu and lets the current controller fill it.
            mActivityHelper.onPrepareOptionsMenu(currentController, menu);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        super.onResume();
        currentState = ControllerActivityState.RESUMED;
        getControllerStackManager().onResume();
        if (softKeyboardHeightProvider != null) {
            softKeyboardHeightProvider.setKeyboardHeightObserver(softKeyboardHeightObserver);
        }
        // The wrench is added only when the debug menu is enabled, and showWrench skips it when
        // one is already present, so repeated resumes add at most one.
        if (getApp().getVendorFactory().getUnauthorizedDebug().isDebugMenuEnabled()) {
            showWrench();
        }
    }

    @Override
    public boolean onSearchRequested() {
        // isSearchAvailable is true here, so the helper decides unless a subclass overrides it.
        return isSearchAvailable() && mActivityHelper.onSearchRequested();
    }

    @Override
    public void onStackChangeStarted(
        @Nullable ViewController oldViewController,
        @NonNull ViewController newViewController
    ) {
        // Any keyboard left open for the outgoing controller is closed before the switch.
        hideSoftKeyboardIfPresent();
        hideCustomKeyboard();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The helper goes first, then the stack manager, on both start and stop.
        mActivityHelper.onStart();
        getControllerStackManager().onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        mActivityHelper.onStop();
        getControllerStackManager().onStop();
    }

    public abstract T newActivityHelper();

    public void registerBackPressedListener(@NonNull OnBackPressedListener listener) {
        mActivityHelper.registerBackPressedListener(listener);
    }

    public void removeKeyboardHeightObserver(@NonNull SoftKeyboardHeightObserver observer) {
        softKeyboardHeightObservers.remove(observer);
    }

    /**
     * Called with each height from the provider while resumed; every observer in the set receives
     * it.
     */
    private void notifyKeyboardHeightChanged(int height) {
        for (SoftKeyboardHeightObserver observer : softKeyboardHeightObservers) {
            observer.onKeyboardHeightChanged(height);
        }
    }

    public void showCustomKeyboard() {
        if (customKeyboard != null) {
            customKeyboard.show();
        }
    }

    public void showDebugPasswordDialog() {
        showDebugMenuPasswordDialog();
    }

    private void showDebugMenuPasswordDialog() {
        LandabexDialogFragment landabexDialogFragment = LandaBexAlertDialogFactoryKt.passwordDialog(
            this,
            DEBUG_MENU_PASSWORD,
            () -> {
                // Runs once the dialog accepts the password and opens the debug menu with a host
                // for this activity.
                getApp().getVendorFactory().getUnauthorizedDebug().showDebugMenu(new ActivityControllerHost(this));
                return Unit.INSTANCE;
            }
        );
        landabexDialogFragment.show();
        // Runs the pending show transaction now, so getDialog returns the created dialog.
        getSupportFragmentManager().executePendingTransactions();
        Dialog dialog = landabexDialogFragment.getDialog();
        Window window = dialog.getWindow();
        // Clearing these flags makes the dialog window focusable and lets it work with the input
        // method, so the password can be typed.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    public void showQuitDialog() {
        // The quit dialog is built for the white label stored in persisted preferences and shown
        // under the tag ExitApplication.
        final Whitelabel whiteLabel = getApp().getPreferences()
            .getPersistedData()
            .getWhiteLabel();
        quitDialogProvider.provide(whiteLabel).show("ExitApplication");
    }

    private void showWrench() {
        View content = findViewById(android.R.id.content);
        // Needs a FrameLayout content view to float the button over the screen; otherwise nothing
        // is added.
        if (!(content instanceof FrameLayout)) {
            return;
        }
        final FrameLayout contentFrame = (FrameLayout) content;
        // An existing view with the wrench id means it was added on an earlier resume.
        if (contentFrame.findViewById(R.id.wrench) != null) {
            return;
        }
        final ImageView wrench = new ImageView(this);
        wrench.setId(R.id.wrench);
        FS.Resources_setImageResource(wrench, R.drawable.ic_biotech_24);
        wrench.setOnClickListener(this::onWrenchClicked);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        );
        // Anchored to the bottom end corner, over the rest of the content.
        lp.gravity = Gravity.BOTTOM | Gravity.END;
        contentFrame.addView(wrench, lp);
    }

    private void onWrenchClicked(View it) {
        showDebugPasswordDialog();
    }

    public void unregisterBackPressedListener(@NonNull OnBackPressedListener listener) {
        mActivityHelper.unregisterBackPressedListener(listener);
    }

    public void updateTheme() {
        // Theme id 2053 selects its matching style; any other id gets the 1869 style.
        if (getApp().getPreferences().getPersistedData().getThemeId() == 2053) {
            setTheme(R.style.DXMarketTheme_2053);
        } else {
            setTheme(R.style.DXMarketTheme_1869);
        }
    }

    public enum ControllerActivityState {
        PAUSED, RESUMED;
    }
}
