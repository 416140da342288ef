/*
 * Binds the walkthrough start dialog: a FrameLayout root holding a next-step button, a skip image
 * button, a star image and a step text view. inflate creates the tree from
 * dialog_start_walkthrough and hands its root to bind, which resolves all four children before
 * constructing the binding. Any missing child stops the lookups and raises a NullPointerException
 * carrying that child's resource name, so a partly filled binding is never returned.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class DialogStartWalkthroughBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatButton walkthroughNextStep;

    @NonNull
    public final ImageButton walkthroughSkip;

    @NonNull
    public final ImageView walkthroughStar;

    @NonNull
    public final SuisseTextView walkthroughStepText;

    /**
     * Private, so the only way to get an instance is through bind and its checks; the views are
     * stored exactly as bind found them.
     */
    private DialogStartWalkthroughBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatButton walkthroughNextStep, @NonNull ImageButton walkthroughSkip,
            @NonNull ImageView walkthroughStar, @NonNull SuisseTextView walkthroughStepText) {
        this.rootView = rootView;
        this.walkthroughNextStep = walkthroughNextStep;
        this.walkthroughSkip = walkthroughSkip;
        this.walkthroughStar = walkthroughStar;
        this.walkthroughStepText = walkthroughStepText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogStartWalkthroughBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogStartWalkthroughBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params during inflation. The addView below
        // does the attaching and requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_start_walkthrough, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogStartWalkthroughBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // Lookup order is next step, skip, star, step text. For example, if only the star and the
        // text are missing, id still holds walkthrough_star when the block is left, and that is
        // the name reported.
        missingId: {
            id = R.id.walkthrough_next_step;
            AppCompatButton walkthroughNextStep = ViewBindings.findChildViewById(rootView, id);
            if (walkthroughNextStep == null) {
                break missingId;
            }

            id = R.id.walkthrough_skip;
            ImageButton walkthroughSkip = ViewBindings.findChildViewById(rootView, id);
            if (walkthroughSkip == null) {
                break missingId;
            }

            id = R.id.walkthrough_star;
            ImageView walkthroughStar = ViewBindings.findChildViewById(rootView, id);
            if (walkthroughStar == null) {
                break missingId;
            }

            id = R.id.walkthrough_step_text;
            SuisseTextView walkthroughStepText = ViewBindings.findChildViewById(rootView, id);
            if (walkthroughStepText == null) {
                break missingId;
            }

            // The cast to FrameLayout happens after all four lookups, so a root of the wrong type
            // fails here instead of with the missing-view message.
            return new DialogStartWalkthroughBinding((FrameLayout) rootView, walkthroughNextStep,
                    walkthroughSkip, walkthroughStar, walkthroughStepText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
