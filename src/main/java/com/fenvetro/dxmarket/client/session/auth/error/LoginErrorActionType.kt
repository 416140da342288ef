/*
 * Lists whether a login error action target is Internal or External, and makes the enum itself
 * Parcelable by writing and reading its name.
 */
package com.fenvetro.dxmarket.client.session.auth.error

import android.os.Parcel
import android.os.Parcelable

import kotlin.jvm.JvmField

enum class LoginErrorActionType: Parcelable {
    Internal,
    External;

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this@LoginErrorActionType.name)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LoginErrorActionType> = object : Parcelable.Creator<LoginErrorActionType> {
            override fun createFromParcel(parcel: Parcel): LoginErrorActionType {
                return LoginErrorActionType.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<LoginErrorActionType?> {
                return arrayOfNulls(size)
            }
        }
    }
}
