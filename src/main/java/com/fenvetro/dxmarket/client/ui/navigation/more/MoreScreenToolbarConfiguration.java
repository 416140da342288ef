/*
 * Builds the More screen's custom toolbar view by inflating a layout, setting the icon from the
 * model, and preparing a badge and a logout button. provideCustomView must run before attach,
 * because attach uses the logout button and badge holder that provideCustomView stores in fields.
 * detach then unhooks both. The badge controller is created once in the constructor and is reused
 * across attach and detach cycles.
 */
package com.fenvetro.dxmarket.client.ui.navigation.more;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;

import com.fenvetro.dxmarket.client.ui.badge.BadgeViewController;
import com.fenvetro.dxmarket.client.ui.badge.BadgeViewHolder;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity;
import com.fenvetro.dxmarket.client.ui.generic.controller.CustomViewToolbarConfiguration;
import com.fenvetro.dxmarket.client.ui.navigation.more.header.MoreToolbarModel;
import com.fenvetro.dxmarket.client.util.UIUtilsKt;
import com.fenvetro.dxmarket.library.R;
import com.fullstory.FS;

public class MoreScreenToolbarConfiguration extends CustomViewToolbarConfiguration {
    private final MoreToolbarModel model;


    private final BadgeViewController badgeViewController;
    /**
     * Set only in provideCustomView and replaced each time a new view is inflated, so attach binds
     * the badge to the most recent view.
     */
    private BadgeViewHolder badgeViewHolder;
    private View logoutButton;

    public MoreScreenToolbarConfiguration(MoreToolbarModel model) {
        badgeViewController = new BadgeViewController(model.getBadgeModel(), true, true);
        this.model = model;
    }

    @Override
    public int statusBarColor(Context context) {
        return UIUtilsKt.getColorRes(context, R.attr.menu_top_section_background, 0);
    }

    @Override
    public View provideCustomView(Context context) {
        View view = View.inflate(context, R.layout.more_screen_toolbar, null);
        // Insets are adjusted only when the context is a ControllerActivity; any other context
        // gets the inflated view unchanged.
        if (context instanceof ControllerActivity) {
            ControllerActivity activity = (ControllerActivity) context;
            activity.fixViewInsets(view, null, true);
        }
        FS.Resources_setImageResource(view.findViewById(R.id.more_toolbar_icon), model.getToolbarIcon());
        badgeViewHolder = new BadgeViewHolder(
                view.findViewById(R.id.more_toolbar_badge),
                AppCompatResources.getDrawable(context, R.drawable.ic_account_upgrade)
        );
        logoutButton = view.findViewById(R.id.more_screen_logout);

        return view;
    }

    /**
     * The runnable runs on every tap of the logout button; the badge starts following its model
     * only from this call.
     */
    public void attach(@NonNull Runnable runnable) {
        logoutButton.setOnClickListener(view -> {
            runnable.run();
        });

        badgeViewController.attach(badgeViewHolder);
    }

    @Override
    public void detach() {
        badgeViewController.detach();

        // Clearing the listener drops the reference to the runnable passed to attach.
        logoutButton.setOnClickListener(null);
    }
}
