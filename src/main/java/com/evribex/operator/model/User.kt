/*
 * Holds one user's profile as parsed from JSON by Gson and lets it be passed between Android
 * components as a Parcelable. Fields map to JSON keys through their annotations. The constructor
 * reads them from a Parcel in a fixed sequence that writeToParcel mirrors, and CREATOR is the
 * entry point the platform uses to rebuild instances. Flags such as isAdmin are stored as
 * integers, and fullName and isAdminUser derive display and permission values from the stored
 * fields.
 */
package com.evribex.operator.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The constructor is protected, so outside code builds a User from a Parcel only through CREATOR
 * or a subclass.
 */
open class User protected constructor(parcel: Parcel) : Parcelable {
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("email")
    var email: String? = null

    @SerializedName("first_name")
    var firstName: String? = null

    @SerializedName("last_name")
    var lastName: String? = null

    @SerializedName("date_of_birth")
    var dateOfBirth: String? = null

    @SerializedName("gender")
    var gender: Int = 0

    @SerializedName("service_site_id")
    var serviceSiteId: Int = 0

    @SerializedName("office_phone")
    var officePhone: String? = null

    @SerializedName("cell_phone")
    var cellPhone: String? = null

    @SerializedName("is_blocked")
    var isBlocked: Int = 0

    @SerializedName("is_admin")
    var isAdmin: Int = 0

    @SerializedName("notification_frequency_id")
    var notificationFrequencyId: Int = 0

    @SerializedName("last_notification_at")
    var lastNotificationAt: String? = null

    @SerializedName("operations_notifications_settings")
    var operationsNotificationsSettings: String? = null

    @SerializedName("is_receive_new_customer_notification")
    var isReceiveNewCustomerNotification: Int = 0

    @SerializedName("is_receive_consent_form_notification")
    var isReceiveNewConsentNotification: Int = 0

    @SerializedName("user_relation_type_id")
    var userRelationTypeId: Int? = null

    @SerializedName("full_name")
    var userFullName: String? = null

    /**
     * loginSuccessTimes, loginSuccessTimesMobile and account have no initializer, so the init
     * block below is what assigns them.
     */
    @SerializedName("log_in_success_times")
    var loginSuccessTimes: Int

    @SerializedName("log_in_success_times_mobile")
    var loginSuccessTimesMobile: Int

    @SerializedName("service_site")
    var serviceSite: ServiceSite? = null

    @SerializedName("custom_mailbox_number")
    var customMailboxNumber: String? = null

    @SerializedName("account")
    val account: Account?

    init {
        // Reads must follow exactly the order writeToParcel writes, which differs from declaration
        // order; for example, serviceSite comes before operationsNotificationsSettings. Moving a
        // line on one side only shifts every later value into the wrong field.
        id = parcel.readInt()
        email = parcel.readString()
        firstName = parcel.readString()
        lastName = parcel.readString()
        dateOfBirth = parcel.readString()
        gender = parcel.readInt()
        serviceSiteId = parcel.readInt()
        officePhone = parcel.readString()
        cellPhone = parcel.readString()
        isBlocked = parcel.readInt()
        isAdmin = parcel.readInt()
        notificationFrequencyId = parcel.readInt()
        lastNotificationAt = parcel.readString()
        isReceiveNewCustomerNotification = parcel.readInt()
        loginSuccessTimes = parcel.readInt()
        loginSuccessTimesMobile = parcel.readInt()
        serviceSite =
            parcel.readParcelable(ServiceSite::class.java.classLoader)
        operationsNotificationsSettings = parcel.readString()
        customMailboxNumber = parcel.readString()
        isReceiveNewConsentNotification = parcel.readInt()
        account = parcel.readParcelable(javaClass.classLoader)
        // readValue pairs with writeValue below, which records a type tag, so a null
        // userRelationTypeId comes back as null rather than 0.
        userRelationTypeId = parcel.readValue(Int::class.java.classLoader) as Int?
    }

    /**
     * Writes in the same sequence the init block reads, so a new field has to be added at the same
     * position in both places.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(email)
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(dateOfBirth)
        dest.writeInt(gender)
        dest.writeInt(serviceSiteId)
        dest.writeString(officePhone)
        dest.writeString(cellPhone)
        dest.writeInt(isBlocked)
        dest.writeInt(isAdmin)
        dest.writeInt(notificationFrequencyId)
        dest.writeString(lastNotificationAt)
        dest.writeInt(isReceiveNewCustomerNotification)
        dest.writeInt(loginSuccessTimes)
        dest.writeInt(loginSuccessTimesMobile)
        dest.writeParcelable(serviceSite, flags)
        dest.writeString(operationsNotificationsSettings)
        dest.writeString(customMailboxNumber)
        dest.writeInt(isReceiveNewConsentNotification)
        dest.writeParcelable(account, flags)
        dest.writeValue(userRelationTypeId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Joins first and last name with a single space only when both are non-empty. For example,
     * "Ann" and "Lee" give "Ann Lee", null and "Lee" give "Lee", "Ann" and "" give "Ann", and two
     * nulls give an empty string.
     */
    val fullName: String
        get() {
            var name = ""
            if (this.firstName != null && this.firstName!!.isNotEmpty()) {
                name += this.firstName
            }
            if (this.lastName != null) {
                if (name.isNotEmpty() && this.lastName!!.isNotEmpty()) {
                    name += " "
                }
                name += this.lastName!!
            }
            return name
        }

    /**
     * Only the value 1 counts as admin; 0 or any other number returns false.
     */
    fun isAdminUser(): Boolean {
        return isAdmin == 1
    }

    /**
     * Android finds this companion through its CREATOR name to rebuild Users from a Parcel;
     * newArray returns an array of nulls for the platform to fill.
     */
    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            return User(parcel)
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }
}
