/*
 * Pairs an action kind with a target string and parcels both as plain strings, writing the kind by
 * its enum name.
 */
package com.fenvetro.dxmarket.client.session.auth.error

import android.os.Parcel
import android.os.Parcelable

data class LoginErrorActionTarget(
    val type: LoginErrorActionType,
    val target: String,
) : Parcelable {
    /**
     * The kind is restored with valueOf, so a name not in LoginErrorActionType throws; the read
     * order must mirror writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        LoginErrorActionType.valueOf(parcel.readString()!!),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeString(target)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoginErrorActionTarget> {
        override fun createFromParcel(parcel: Parcel): LoginErrorActionTarget {
            return LoginErrorActionTarget(parcel)
        }

        override fun newArray(size: Int): Array<LoginErrorActionTarget?> {
            return arrayOfNulls(size)
        }
    }
}
