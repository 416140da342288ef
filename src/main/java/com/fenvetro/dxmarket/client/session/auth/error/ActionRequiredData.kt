/*
 * Holds the message and action buttons for a login that needs user action, and makes them
 * Parcelable. The secondary constructor reads the fields in the same order that writeToParcel
 * writes them.
 */
package com.fenvetro.dxmarket.client.session.auth.error

import android.os.Parcel
import android.os.Parcelable

data class ActionRequiredData(
    val message: String,
    val buttons: List<LoginErrorAction>
) : Parcelable {

    /**
     * Throws NullPointerException if the message or the button list reads back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.createTypedArrayList(LoginErrorAction.CREATOR)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeTypedList(buttons)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActionRequiredData> {
        override fun createFromParcel(parcel: Parcel): ActionRequiredData {
            return ActionRequiredData(parcel)
        }

        override fun newArray(size: Int): Array<ActionRequiredData?> {
            return arrayOfNulls(size)
        }
    }
}
