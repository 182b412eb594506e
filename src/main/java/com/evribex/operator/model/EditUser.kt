/*
 * Describes a user record that Gson maps to and from JSON, with most keys renamed to snake_case
 * through SerializedName. Every parameter has a default, so Kotlin also generates a no-argument
 * constructor.
 */
package com.evribex.operator.model

import com.google.gson.annotations.SerializedName

/**
 * The consent flag reads the key is_receive_consent_form_notification, which differs from its
 * property name. loginSuccessTimesMobile keeps a camelCase key. The customer notification flag is
 * an Int, while the consent flag is a Boolean.
 */
data class EditUser(
        var id: Int = 0,
        var email: String? = null,
        @SerializedName("first_name")
        var firstName: String? = null,
        @SerializedName("last_name")
        var lastName: String? = null,
        @SerializedName("date_of_birth")
        var dateOfBirth: String? = null,
        @SerializedName("notification_frequency_id")
        var notificationFrequencyId: Int = 0,
        @SerializedName("last_notification_at")
        var lastNotificationAt: String? = null,
        @SerializedName("is_receive_new_customer_notification")
        var isReceiveNewCustomerNotification: Int = 0,
        @SerializedName("login_success_times")
        var loginSuccessTimes: Int = 0,
        @SerializedName("loginSuccessTimesMobile")
        var loginSuccessTimesMobile: Int = 0,
        @SerializedName("service_site")
        var serviceSite: ServiceSite? = null,
        @SerializedName("operations_notifications_settings")
        var operationsNotificationsSettings: String? = null,
        @SerializedName("is_receive_consent_form_notification")
        var isReceiveNewConsentNotification: Boolean = false
)
