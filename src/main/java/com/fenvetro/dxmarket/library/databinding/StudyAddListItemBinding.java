/*
 * Binds the views of the study_add_list_item row into one object with a ConstraintLayout root.
 * inflate builds the row and hands it to bind. bind looks up the checkbox, colour view, name, two
 * plot texts and plot icon in field order. The container field is not looked up: it is the root
 * itself, so studyItemContainer and getRoot return the same object. The first lookup that fails
 * ends bind with a NullPointerException naming its id, so a partly filled binding is never
 * returned.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.client.ui.misc.color.MultiColorView;
import com.fenvetro.dxmarket.library.R;

public final class StudyAddListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox studyActionCheckbox;

    @NonNull
    public final MultiColorView studyColorView;

    /**
     * Always the same object as rootView, set in bind by casting the root rather than by a lookup.
     */
    @NonNull
    public final ConstraintLayout studyItemContainer;

    @NonNull
    public final SuisseTextView studyName;

    @NonNull
    public final SuisseTextView studyPlots1;

    @NonNull
    public final SuisseTextView studyPlots2;

    @NonNull
    public final ImageView studyPlotsIcon;

    /**
     * Private, so instances come only from bind, after all six lookups have succeeded.
     */
    private StudyAddListItemBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull CheckBox studyActionCheckbox, @NonNull MultiColorView studyColorView,
                                    @NonNull ConstraintLayout studyItemContainer, @NonNull SuisseTextView studyName,
                                    @NonNull SuisseTextView studyPlots1, @NonNull SuisseTextView studyPlots2,
                                    @NonNull ImageView studyPlotsIcon) {
        this.rootView = rootView;
        this.studyActionCheckbox = studyActionCheckbox;
        this.studyColorView = studyColorView;
        this.studyItemContainer = studyItemContainer;
        this.studyName = studyName;
        this.studyPlots1 = studyPlots1;
        this.studyPlots2 = studyPlots2;
        this.studyPlotsIcon = studyPlotsIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StudyAddListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the row is inflated detached and without parent-derived layout params. A
        // RecyclerView row is normally inflated through the three-argument form with the list as
        // parent instead.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StudyAddListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The parent is used only to derive layout params. The row is attached by the check below,
        // which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.study_add_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StudyAddListItemBinding bind(@NonNull View rootView) {
        // The last looked-up id names the missing view when a lookup fails.
        int id;
        // id is updated before every lookup, so after a break it holds the id of the first view
        // that was not found.
        missingId: {
            id = R.id.study_action_checkbox;
            CheckBox studyActionCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (studyActionCheckbox == null) {
                break missingId;
            }

            id = R.id.study_color_view;
            MultiColorView studyColorView = ViewBindings.findChildViewById(rootView, id);
            if (studyColorView == null) {
                break missingId;
            }

            // This step is a cast, not a lookup, because findChildViewById never returns the root
            // itself. A root that is not a ConstraintLayout throws ClassCastException here, and
            // the lookups after it are not run.
            ConstraintLayout studyItemContainer = (ConstraintLayout) rootView;

            // If study_name is absent, id holds R.id.study_name when the break runs.
            // getResourceName then yields a name in package:type/entry form ending in
            // id/study_name, which is appended to the message.
            id = R.id.study_name;
            SuisseTextView studyName = ViewBindings.findChildViewById(rootView, id);
            if (studyName == null) {
                break missingId;
            }

            id = R.id.study_plots_1;
            SuisseTextView studyPlots1 = ViewBindings.findChildViewById(rootView, id);
            if (studyPlots1 == null) {
                break missingId;
            }

            id = R.id.study_plots_2;
            SuisseTextView studyPlots2 = ViewBindings.findChildViewById(rootView, id);
            if (studyPlots2 == null) {
                break missingId;
            }

            id = R.id.study_plots_icon;
            ImageView studyPlotsIcon = ViewBindings.findChildViewById(rootView, id);
            if (studyPlotsIcon == null) {
                break missingId;
            }

            return new StudyAddListItemBinding((ConstraintLayout) rootView, studyActionCheckbox, studyColorView,
                    studyItemContainer, studyName, studyPlots1, studyPlots2, studyPlotsIcon);
        }
        // getResourceName turns the numeric id into its full resource name so the exception says
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
