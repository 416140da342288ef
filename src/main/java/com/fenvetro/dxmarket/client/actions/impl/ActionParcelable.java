/*
 * Carries an action name and its string arguments across a Parcel, so it can travel inside an
 * Intent or Bundle. writeToParcel writes the name, then the arguments; the private constructor
 * reads them back in that order into a new ArrayList.
 */
package com.fenvetro.dxmarket.client.actions.impl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple pair of name and arguments.
 */
public class ActionParcelable implements Parcelable {

    /**
     * Package-private, so StartActions passes it directly to createTypedArrayList.
     */
    static final Creator<ActionParcelable> CREATOR = new Creator<ActionParcelable>() {
        @Override
        public ActionParcelable createFromParcel(Parcel in) {
            return new ActionParcelable(in);
        }

        @Override
        public ActionParcelable[] newArray(int size) {
            return new ActionParcelable[size];
        }
    };

    private final String name;
    private final List<String> args;

    public ActionParcelable(String name, List<String> args) {
        this.name = name;
        this.args = args;
    }

    /**
     * Reads must match the write order in writeToParcel: name first, then the count-prefixed
     * string sequence.
     */
    private ActionParcelable(Parcel in) {
        this.name = in.readString();
        this.args = new ArrayList<>();
        in.readStringList(this.args);
    }

    public int describeContents() {
        return 0;
    }

    public List<String> getArgs() {
        return args;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public String toString() {
        return "ActionParcelable{" +
                "name='" + name + '\'' +
                ", args=" + args +
                '}';
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        // writeStringArray writes a count followed by each string, which is the format
        // readStringList in the parcel constructor reads back.
        dest.writeStringArray(args.toArray(new String[0]));
    }
}
