/*
 * Describes an action attached to a login error: a caption plus a target. It crosses Android
 * Parcels by writing the caption string first and then delegating to the target's own parcel
 * format.
 */
package com.fenvetro.dxmarket.client.session.auth.error

import android.os.Parcel
import android.os.Parcelable

data class LoginErrorAction(
    val caption: String,
    val target: LoginErrorActionTarget,
) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them, so the two must change
     * together; a null caption or target throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readParcelable<LoginErrorActionTarget>(LoginErrorActionTarget::class.java.classLoader)!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(caption)
        parcel.writeParcelable(target, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoginErrorAction> {
        override fun createFromParcel(parcel: Parcel): LoginErrorAction {
            return LoginErrorAction(parcel)
        }

        override fun newArray(size: Int): Array<LoginErrorAction?> {
            return arrayOfNulls(size)
        }
    }
}
