/*
 * Login error that carries ActionRequiredData and can be passed in a Parcel. writeToParcel stores
 * the error code by its enum name, the cause as a Serializable and the data as a nested
 * Parcelable. CREATOR reads them back in that order.
 */
package com.fenvetro.dxmarket.client.session.auth.error

import android.os.Parcel
import android.os.Parcelable

import com.fenvetro.dxmarket.client.auth.error.ErrorCode

data class ActionRequiredError(
    override val errorCode: ErrorCode,
    override val underlyingError: Throwable?,
    val actionRequiredResponse: ActionRequiredData
) : LoginError(errorCode, underlyingError), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(errorCode.name)
        parcel.writeSerializable(underlyingError)
        parcel.writeParcelable(actionRequiredResponse, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActionRequiredError> {
        override fun createFromParcel(parcel: Parcel): ActionRequiredError {
            // valueOf throws for a name not in ErrorCode, and the safe cast leaves the cause null
            // when nothing or a non-Throwable was read.
            return ActionRequiredError(
                ErrorCode.valueOf(parcel.readString()!!),
                parcel.readSerializable() as? Throwable,
                parcel.readParcelable<ActionRequiredData>(ActionRequiredData::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<ActionRequiredError?> {
            return arrayOfNulls(size)
        }
    }
}
