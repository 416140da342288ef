/*
 * Supplies a toolbar with a custom inflated view whose search container runs a caller-supplied
 * action on click, with no title and no up button. provideCustomView must run before attach or
 * detach, because only it assigns the container those two methods use. attach installs the click
 * handler and detach removes it by setting a null listener.
 */
package com.fenvetro.dxmarket.client.ui.home.search.group.list;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultConfiguration;
import com.fenvetro.dxmarket.library.R;

public class HomeSearchToolbarConfiguration extends DefaultConfiguration {

    /**
     * Null until provideCustomView runs, so attach and detach depend on that call happening first.
     */
    private View toolbarContainer;

    @Override
    public View provideCustomView(Context context) {
        View view = View.inflate(context, R.layout.ava_home_search_toolbar, null);
        // Only this child view gets the click handler, not the whole inflated layout.
        toolbarContainer = view.findViewById(R.id.home_search_container);
        return view;
    }

    @Override
    public void detach() {
        // Clearing the listener drops the reference to the runnable passed to attach.
        toolbarContainer.setOnClickListener(null);
    }

    public void attach(@NonNull Runnable clickRunnable) {
        // Each call replaces any earlier listener, so only the latest runnable fires.
        toolbarContainer.setOnClickListener(v -> runClickAction(clickRunnable, v));
    }

    @Override
    public CharSequence title() {
        return "";
    }

    @Override
    public boolean toolbarVisible() {
        return true;
    }

    @Override
    public boolean needShowUp() {
        return false;
    }

    /**
     * The clicked view is passed along but not used; the click just runs the runnable.
     */
    private static void runClickAction(Runnable clickRunnable, View v) {
        invokeRunnable(clickRunnable, v);
    }

    private static void invokeRunnable(Runnable runnable, View v) {
        runnable.run();
    }

}
