/*
 * Inflates or wraps application_settings_layout, whose root is a LinearLayout, and holds typed
 * references to eight descendants: a ComposeView, two FrameLayout containers, two SuisseTextView
 * titles and three SwitchCompat toggles. inflate builds the view tree and hands it to bind; bind
 * can also be called directly on a tree inflated elsewhere. Either way bind checks each id in turn
 * and returns a binding only when all eight are present, so code reading the public fields never
 * sees null.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class ApplicationSettingsLayoutBinding implements ViewBinding {
    /**
     * Typed as LinearLayout, matching the cast in bind and the narrowed getRoot return type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A ComposeView hosts Compose content inside this XML layout; nothing in this class sets that
     * content, so it is left to whoever uses the binding.
     */
    @NonNull
    public final ComposeView appSettingsDeleteAccountParent;

    @NonNull
    public final FrameLayout appSettingsDynamicTradeSizeLayout;

    @NonNull
    public final FrameLayout appSettingsOneClickModeLayout;

    @NonNull
    public final SuisseTextView appSettingsPrivacyTitle;

    @NonNull
    public final SuisseTextView appSettingsTradingModeTitle;

    @NonNull
    public final SwitchCompat appSettingsUseDynamicTradeSize;

    @NonNull
    public final SwitchCompat appSettingsUseOneClickTrading;

    @NonNull
    public final SwitchCompat appSettingsUsePasswordSwitch;

    /**
     * Private so instances come only from bind, which has already checked that every argument was
     * found.
     */
    private ApplicationSettingsLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ComposeView appSettingsDeleteAccountParent,
            @NonNull FrameLayout appSettingsDynamicTradeSizeLayout,
            @NonNull FrameLayout appSettingsOneClickModeLayout,
            @NonNull SuisseTextView appSettingsPrivacyTitle,
            @NonNull SuisseTextView appSettingsTradingModeTitle,
            @NonNull SwitchCompat appSettingsUseDynamicTradeSize,
            @NonNull SwitchCompat appSettingsUseOneClickTrading,
            @NonNull SwitchCompat appSettingsUsePasswordSwitch) {
        this.rootView = rootView;
        this.appSettingsDeleteAccountParent = appSettingsDeleteAccountParent;
        this.appSettingsDynamicTradeSizeLayout = appSettingsDynamicTradeSizeLayout;
        this.appSettingsOneClickModeLayout = appSettingsOneClickModeLayout;
        this.appSettingsPrivacyTitle = appSettingsPrivacyTitle;
        this.appSettingsTradingModeTitle = appSettingsTradingModeTitle;
        this.appSettingsUseDynamicTradeSize = appSettingsUseDynamicTradeSize;
        this.appSettingsUseOneClickTrading = appSettingsUseOneClickTrading;
        this.appSettingsUsePasswordSwitch = appSettingsUsePasswordSwitch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ApplicationSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): no container and nothing attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ApplicationSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build the root's layout params
        // from parent while still returning the root view; the manual addView below does any
        // attaching and needs parent to be non-null.
        View root = inflater.inflate(R.layout.application_settings_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ApplicationSettingsLayoutBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be reported by name.
        int id;
        // The lookups run in the same order as the fields; reordering them changes which id is
        // reported when more than one is absent, but not whether bind succeeds.
        missingId: {
            id = R.id.app_settings_delete_account_parent;
            ComposeView appSettingsDeleteAccountParent = ViewBindings.findChildViewById(rootView, id);
            if (appSettingsDeleteAccountParent == null) {
                break missingId;
            }

            id = R.id.app_settings_dynamic_trade_size_layout;
            FrameLayout appSettingsDynamicTradeSizeLayout = ViewBindings.findChildViewById(rootView, id);
            if (appSettingsDynamicTradeSizeLayout == null) {
                break missingId;
            }

            id = R.id.app_settings_one_click_mode_layout;
            FrameLayout appSettingsOneClickModeLayout = ViewBindings.findChildViewById(rootView, id);
            if (appSettingsOneClickModeLayout == null) {
                break missingId;
            }

            id = R.id.app_settings_privacy_title;
            SuisseTextView appSettingsPrivacyTitle = ViewBindings.findChildViewById(rootView, id);
            if (appSettingsPrivacyTitle == null) {
                break missingId;
            }

            id = R.id.app_settings_trading_mode_title;
            SuisseTextView appSettingsTradingModeTitle = ViewBindings.findChildViewById(rootView, id);
            if (appSettingsTradingModeTitle == null) {
                break missingId;
            }

            id = R.id.app_settings_use_dynamic_trade_size;
            SwitchCompat appSettingsUseDynamicTradeSize = ViewBindings.findChildViewById(rootView, id);
            if (appSettingsUseDynamicTradeSize == null) {
                break missingId;
            }

            id = R.id.app_settings_use_one_click_trading;
            SwitchCompat appSettingsUseOneClickTrading = ViewBindings.findChildViewById(rootView, id);
            if (appSettingsUseOneClickTrading == null) {
                break missingId;
            }

            id = R.id.app_settings_use_password_switch;
            SwitchCompat appSettingsUsePasswordSwitch = ViewBindings.findChildViewById(rootView, id);
            if (appSettingsUsePasswordSwitch == null) {
                break missingId;
            }

            // The cast to LinearLayout assumes the layout's root element type; a different root
            // would make bind throw ClassCastException instead of the named-id error.
            return new ApplicationSettingsLayoutBinding((LinearLayout) rootView,
                    appSettingsDeleteAccountParent, appSettingsDynamicTradeSizeLayout,
                    appSettingsOneClickModeLayout, appSettingsPrivacyTitle,
                    appSettingsTradingModeTitle, appSettingsUseDynamicTradeSize,
                    appSettingsUseOneClickTrading, appSettingsUsePasswordSwitch);
        }
        // Runs only after a break, when id still holds the lookup that returned null. Example: if
        // app_settings_privacy_title is missing, the first three lookups pass, the fourth sets id
        // to that resource and breaks, and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
