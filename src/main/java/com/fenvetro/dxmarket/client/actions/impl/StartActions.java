/*
 * Wraps a list of ActionParcelable entries in one Parcelable, so a set of actions can be passed
 * together. Each entry is written with writeTypedList and rebuilt with ActionParcelable.CREATOR.
 * The constructors store the given list as is, and getActionParcelables returns that same list.
 */
package com.fenvetro.dxmarket.client.actions.impl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * StartActions Parcelable holds a list of action parcelables.
 */
public class StartActions implements Parcelable {

    /**
     * Shared instance with an empty list, for when there are no actions to run.
     */
    public static StartActions EMPTY = new StartActions(new ArrayList<>());

    public static final Creator<StartActions> CREATOR = new Creator<StartActions>() {
        @Override
        public StartActions createFromParcel(Parcel in) {
            return new StartActions(in);
        }

        @Override
        public StartActions[] newArray(int size) {
            return new StartActions[size];
        }
    };

    private final List<ActionParcelable> actionParcelables;

    public StartActions(List<ActionParcelable> actionParcelables) {
        this.actionParcelables = actionParcelables;
    }

    /**
     * Collections.singletonList is immutable, so the list from getActionParcelables cannot be
     * changed for instances built here.
     */
    public StartActions(ActionParcelable activityActionParcelable) {
        this(Collections.singletonList(activityActionParcelable));
    }

    private StartActions(Parcel in) {
        // Rebuilds the list from the entries written by writeTypedList, producing a new ArrayList
        // of ActionParcelable.
        actionParcelables = in.createTypedArrayList(ActionParcelable.CREATOR);
    }

    public int describeContents() {
        return 0;
    }

    public List<ActionParcelable> getActionParcelables() {
        return actionParcelables;
    }

    @Override
    public String toString() {
        return "StartActions{" +
                "actionParcelables=" + actionParcelables +
                '}';
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(actionParcelables);
    }
}
