/*
 * Binds the views of the study_list_item row into one object with a ConstraintLayout root. inflate
 * builds the row and passes it to bind. bind finds eight child views by id: edit icon, colour
 * view, delete icon, name, two plot texts, plot icon and switch. It also exposes the root a second
 * time as studyItemContainer. Lookups run in field order. The first one that returns null stops
 * bind with a NullPointerException that names the missing id, so every field of a returned binding
 * refers to a real view.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.client.ui.misc.color.MultiColorView;
import com.fenvetro.dxmarket.library.R;

public final class StudyListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView itemEditable;

    @NonNull
    public final MultiColorView studyColorView;

    @NonNull
    public final ImageView studyDelete;

    /**
     * Always the same object as rootView, because bind casts the root instead of searching for it.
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

    @NonNull
    public final SwitchCompat studySwitch;

    /**
     * Private, so the only way to get an instance is bind, which calls this only after all eight
     * lookups succeed.
     */
    private StudyListItemBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull ImageView itemEditable, @NonNull MultiColorView studyColorView,
                                 @NonNull ImageView studyDelete, @NonNull ConstraintLayout studyItemContainer,
                                 @NonNull SuisseTextView studyName, @NonNull SuisseTextView studyPlots1,
                                 @NonNull SuisseTextView studyPlots2, @NonNull ImageView studyPlotsIcon,
                                 @NonNull SwitchCompat studySwitch) {
        this.rootView = rootView;
        this.itemEditable = itemEditable;
        this.studyColorView = studyColorView;
        this.studyDelete = studyDelete;
        this.studyItemContainer = studyItemContainer;
        this.studyName = studyName;
        this.studyPlots1 = studyPlots1;
        this.studyPlots2 = studyPlots2;
        this.studyPlotsIcon = studyPlotsIcon;
        this.studySwitch = studySwitch;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StudyListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StudyListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params suited to
        // parent. attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.study_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StudyListItemBinding bind(@NonNull View rootView) {
        // The last looked-up id names the missing view when a lookup fails.
        int id;
        // Because id is assigned before each search, breaking out of this block leaves id pointing
        // at the view that was not found.
        missingId: {
            id = R.id.item_editable;
            // findChildViewById checks the root's children and their descendants, not the root,
            // and returns null if the root is not a ViewGroup.
            ImageView itemEditable = ViewBindings.findChildViewById(rootView, id);
            if (itemEditable == null) {
                break missingId;
            }

            id = R.id.study_color_view;
            MultiColorView studyColorView = ViewBindings.findChildViewById(rootView, id);
            if (studyColorView == null) {
                break missingId;
            }

            id = R.id.study_delete;
            ImageView studyDelete = ViewBindings.findChildViewById(rootView, id);
            if (studyDelete == null) {
                break missingId;
            }

            // findChildViewById cannot return the root, so the root is cast instead. If the root
            // is not a ConstraintLayout, this throws ClassCastException, skipping the lookups that
            // follow.
            ConstraintLayout studyItemContainer = (ConstraintLayout) rootView;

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

            // Checked last, so if both study_switch and study_name were absent, id would hold
            // R.id.study_name at the break, because lookups stop at the first failure.
            id = R.id.study_switch;
            SwitchCompat studySwitch = ViewBindings.findChildViewById(rootView, id);
            if (studySwitch == null) {
                break missingId;
            }

            // The root is cast a second time here for rootView. It is the same object already
            // stored as studyItemContainer.
            return new StudyListItemBinding((ConstraintLayout) rootView, itemEditable, studyColorView, studyDelete,
                    studyItemContainer, studyName, studyPlots1, studyPlots2, studyPlotsIcon, studySwitch);
        }
        // getResourceName gives the id in package:type/entry form, for example a name ending in
        // id/study_delete when the delete icon is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
