/*
 * Base for controllers whose view is one layout resource: subclasses supply only getLayoutId, and
 * this class inflates it, installs the default toolbar configuration and a default indie provider,
 * and leaves onStart and onStop empty. The activity and fragment constructors wrap their owner in
 * the matching host before reaching the shared host constructor.
 */
package com.fenvetro.dxmarket.client.ui.generic.simple;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvetro.dxmarket.client.ui.generic.activity.ActivityControllerHost;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost;
import com.fenvetro.dxmarket.client.ui.generic.activity.FragmentControllerHost;
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultConfiguration;
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultIndieProvider;
import com.fenvetro.dxmarket.client.ui.generic.controller.IndieViewController;
import com.fenvetro.dxmarket.client.ui.generic.fragment.StateFragment;

public abstract class SimpleViewController extends IndieViewController {

    @SuppressWarnings("WeakerAccess") public SimpleViewController(ControllerHost host) {
        super(host);
        setToolbarConfiguration(new DefaultConfiguration());
    }

    @Override public View createViewImpl(LayoutInflater inflater, ViewGroup parent) {
        // Inflated with attachToRoot false, so parent only supplies layout params and the caller
        // attaches the view.
        return inflater.inflate(getLayoutId(), parent, false);
    }

    @Override public IndieProvider getIndieProvider() {
        // A new provider is created on each call.
        return new DefaultIndieProvider();
    }

    @Override public void onStart() { }

    @Override public void onStop() { }

    public SimpleViewController(final ControllerActivity<?> activity) {
        this(new ActivityControllerHost(activity));
    }

    public SimpleViewController(final StateFragment controller) {
        this(new FragmentControllerHost(controller));
    }

    public abstract int getLayoutId();

}
