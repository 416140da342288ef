/*
 * Builds a screen from the generic_fragment layout with subclass content and a progress bar, and
 * toggles between them by switching each indication-sensitive view between default and indication
 * mode. The views to switch come from getIndieProvider on every call. When the provider returns
 * null or an empty array, the wrappers created in createView are used instead. Unlike
 * IndicationViewController, it switches the modes itself rather than through a helper.
 */
package com.fenvetro.dxmarket.client.ui.generic.controller;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvetro.dxmarket.client.ui.generic.activity.ActivityControllerHost;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost;
import com.fenvetro.dxmarket.client.ui.generic.activity.FragmentControllerHost;
import com.fenvetro.dxmarket.client.ui.generic.controller.indication.DefaultIndicationSensitiveContent;
import com.fenvetro.dxmarket.client.ui.generic.controller.indication.DefaultIndicationSensitiveProgress;
import com.fenvetro.dxmarket.client.ui.generic.controller.indication.Indication;
import com.fenvetro.dxmarket.client.ui.generic.controller.indication.IndicationSensitiveView;
import com.fenvetro.dxmarket.client.ui.generic.fragment.StateFragment;
import com.fenvetro.dxmarket.library.R;

import org.jetbrains.annotations.Nullable;

public abstract class IndieViewController extends ViewController implements Indication {

    /**
     * Both defaults are created only in createView, so the fallback arrays hold null if the
     * indication is toggled before the view exists.
     */
    private IndicationSensitiveView defaultProgress;
    private IndicationSensitiveView defaultContent;

    public IndieViewController(ControllerActivity<?> controllerActivity) {
        this(new ActivityControllerHost(controllerActivity));
    }

    public IndieViewController(StateFragment controllerActivity) {
        this(new FragmentControllerHost(controllerActivity));
    }

    public IndieViewController(ControllerHost controllerHost) {
        super(controllerHost);
    }

    @Override
    public View createView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.generic_fragment, null);

        // Inflated against root for layout params but not attached, so it can be added after the
        // content below.
        View defaultProgressView = inflater.inflate(R.layout.generic_progress_bar, root, false);

        // Content is inflated with no container, so the subclass gets no parent for layout params.
        View defaultContentView = createViewImpl(inflater, null);

        root.addView(defaultContentView);
        // Added second, the progress view follows the content in child order and is drawn over it.
        root.addView(defaultProgressView);

        defaultContent = new DefaultIndicationSensitiveContent(defaultContentView);
        defaultProgress = new DefaultIndicationSensitiveProgress(
                defaultProgressView.findViewById(R.id.generic_fragment_progress));

        return root;
    }

    public abstract View createViewImpl(LayoutInflater inflater, @Nullable ViewGroup container);

    @Override
    public void hideIndication() {
        // Content and progress views receive the same mode switch; each wrapper class decides how
        // its view appears in that mode.
        for (IndicationSensitiveView contentView : getContentViews()) {
            contentView.switchToDefaultMode();
        }

        for (IndicationSensitiveView contentView : getProgressViews()) {
            contentView.switchToDefaultMode();
        }
    }

    @Override
    public void showIndication() {
        for (IndicationSensitiveView contentView : getContentViews()) {
            contentView.switchToIndicationMode();
        }

        for (IndicationSensitiveView contentView : getProgressViews()) {
            contentView.switchToIndicationMode();
        }
    }

    /**
     * Convenience for callers holding a flag: true shows the indication, false hides it.
     */
    public void showIndication(boolean show) {
        if (show) {
            showIndication();
            return;
        }
        hideIndication();
    }

    private IndicationSensitiveView[] getContentViews() {
        IndicationSensitiveView[] contentViews = getIndieProvider().getContentViews();
        // A provider that returns null or an empty array gets the built-in content wrapper, so
        // overriding only one of the provider's methods still works.
        if (contentViews == null || contentViews.length == 0) {
            return new IndicationSensitiveView[]{defaultContent};
        }
        return contentViews;
    }

    public abstract IndieProvider getIndieProvider();

    private IndicationSensitiveView[] getProgressViews() {
        IndicationSensitiveView[] progressViews = getIndieProvider().getProgressViews();
        if (progressViews == null || progressViews.length == 0) {
            return new IndicationSensitiveView[]{defaultProgress};
        }
        return progressViews;
    }

    public interface IndieProvider {
        default IndicationSensitiveView[] getContentViews() {
            return null;
        }

        default IndicationSensitiveView[] getProgressViews() {
            return null;
        }
    }
}
