/*
 * Builds a screen from the generic_fragment layout, which holds a progress bar plus subclass
 * content, and supplies the views an IndicationHelper needs to swap content for progress.
 * Subclasses may name their own content, progress and message views by id; otherwise the built-in
 * views are returned. Showing and hiding the indication is delegated to the helper from
 * getIndicationHelper. That method returns null here, so both actions do nothing until a subclass
 * returns a helper.
 */
package com.fenvetro.dxmarket.client.ui.generic.controller;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost;
import com.fenvetro.dxmarket.client.ui.generic.controller.indication.DefaultIndicationTypes;
import com.fenvetro.dxmarket.client.ui.generic.controller.indication.Indication;
import com.fenvetro.dxmarket.client.ui.generic.controller.indication.IndicationHelper;
import com.fenvetro.dxmarket.client.ui.generic.controller.indication.IndicationType;
import com.fenvetro.dxmarket.library.R;

@Deprecated
public abstract class IndicationViewController extends ViewController implements IndicationHelper.IndicationDataProvider, Indication {

    private static final int DEFAULT_PROGRESS_MESSAGE_ID = R.id.generic_fragment_message;
    private static final int DEFAULT_PROGRESS_BAR_ID = R.id.generic_fragment_progress;

    /**
     * Set in createView. With attachToRoot true, inflate returns the root itself, so this field
     * holds the generic_fragment root and any lookup through it searches the whole tree.
     */
    private View defaultProgress;
    private View defaultContent;

    public IndicationViewController(ControllerHost controllerActivity) {
        super(controllerActivity);
    }

    @Override
    public View createView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.generic_fragment, null);

        defaultProgress = inflater.inflate(R.layout.generic_progress_bar, root, true);
        // The content is inflated against root for its layout params and then added explicitly, so
        // createViewImpl must not attach it itself.
        defaultContent = createViewImpl(inflater, root);
        root.addView(defaultContent);

        return root;
    }

    public abstract View createViewImpl(LayoutInflater inflater, ViewGroup container);

    /**
     * @return an array of resources that has to be hidden while showIndication animation
     */
    public int[] getContentViewIds() {
        return null;
    }

    @Override
    public final View[] getContentViews() {
        // Ids are resolved against getView(), so they must exist in the created tree; an id that
        // is not found yields a null entry in the array.
        int[] viewIds = getContentViewIds();
        if (viewIds == null) {
            return new View[]{defaultContent};
        }

        View[] views = new View[viewIds.length];
        for (int i = 0; i < viewIds.length; i++) {
            views[i] = getView().findViewById(viewIds[i]);
        }
        return views;
    }

    @Override
    public IndicationType getDefaultIndicationType() {
        return DefaultIndicationTypes.DEFAULT;
    }

    public IndicationHelper getIndicationHelper() {
        return null;
    }

    @Override
    public final TextView getMessageView() {
        // A null id selects the message view from the built-in progress layout; any other id is
        // looked up in the whole view.
        Integer viewId = getMessageViewId();
        if (viewId == null) {
            return defaultProgress.findViewById(DEFAULT_PROGRESS_MESSAGE_ID);
        }

        return getView().findViewById(viewId);
    }

    public Integer getMessageViewId() {
        return null;
    }

    /**
     * @return an array of resources that has to be showed while showIndication animation
     */
    public int[] getProgressViewIds() {
        return null;
    }

    @Override
    public final View[] getProgressViews() {
        int[] viewIds = getProgressViewIds();
        if (viewIds == null) {
            return new View[]{defaultProgress.findViewById(DEFAULT_PROGRESS_BAR_ID)};
        }

        View[] views = new View[viewIds.length];
        for (int i = 0; i < viewIds.length; i++) {
            views[i] = getView().findViewById(viewIds[i]);
        }
        return views;
    }

    public void hideDefaultIndication() {
        IndicationHelper helper = getIndicationHelper();
        if (helper != null) {
            helper.hideDefaultIndication();
        }
    }

    @Override
    public void hideIndication() {
        hideDefaultIndication();
    }

    public void showDefaultIndication() {
        IndicationHelper helper = getIndicationHelper();
        if (helper != null) {
            helper.showDefaultIndication();
        }
    }

    @Override
    public void showIndication() {
        showDefaultIndication();
    }
}
