/*
 * Describes a person's alias and lets it cross an Android Parcel or map to JSON through Gson. It
 * holds the names, relation, type, title, birth date, consent status and a linked user. The
 * property initializers read the Parcel from top to bottom, and writeToParcel writes the same
 * fields in that order. A new field therefore needs a matching place in both.
 */
package com.evribex.operator.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class Alias(`in`: Parcel) : Parcelable {

    @SerializedName("user_id")
    val userId: Int = `in`.readInt()

    @SerializedName("full_name")
    private var fullName: String? = `in`.readString()

    @SerializedName("id")
    val id: String? = `in`.readString()
    /**
     * This field has no Gson name. It is stored in the Parcel as one byte, 1 for true and 0 for
     * false, and any nonzero byte reads back as true.
     */
    var isExpanded: Boolean = `in`.readByte() != 0.toByte()

    /**
     * Gson fills this from either the user or main_user key.
     */
    @SerializedName(value = "user", alternate = ["main_user"])
    val dataUser: DataUser? = `in`.readParcelable(this.javaClass.classLoader)

    @SerializedName("is_visible")
    val isVisible: Int = `in`.readInt()

    @SerializedName("first_name")
    var firstName: String? = `in`.readString()


    @SerializedName("middle_name")
    var middleName: String? = `in`.readString()

    @SerializedName("last_name")
    var lastName: String? = `in`.readString()

    @SerializedName("user_relation_type_id")
    var userRelationTypeId = `in`.readInt()

    @SerializedName("alias_type")
    var aliasType: Int = `in`.readInt()

    @SerializedName("title")
    var title: Int = `in`.readInt()

    @SerializedName("date_of_birth")
    var dateOfBirth: String? = `in`.readString()

    @SerializedName("consent_form_status")
    var consentFormStatus = `in`.readInt()

    /**
     * Returns fullName when it is set, otherwise the linked user's fullName. If fullName is null
     * and dataUser or its name is also null, the !! throws NullPointerException.
     */
    fun getFullName(): String {

        var mFullName = fullName

        if (fullName == null)
           mFullName =  dataUser!!.fullName

        return mFullName!!
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(userId)
        dest.writeString(fullName)
        dest.writeString(id)
        dest.writeByte((if (isExpanded) 1 else 0).toByte())
        dest.writeParcelable(dataUser, flags)
        dest.writeInt(isVisible)
        dest.writeString(firstName)
        dest.writeString(middleName)
        dest.writeString(lastName)
        dest.writeInt(userRelationTypeId)
        dest.writeInt(aliasType)
        dest.writeInt(title)
        dest.writeString(dateOfBirth)
        dest.writeInt(consentFormStatus)
    }


    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<Alias> {
        override fun createFromParcel(`in`: Parcel): Alias {
            return Alias(`in`)
        }

        override fun newArray(size: Int): Array<Alias?> {
            return arrayOfNulls(size)
        }
    }
}
