/*
 * Holds a user account record with a nested ServiceSite, which Gson reads from JSON and which can
 * pass between Android components as a Parcelable. The fields keep snake_case names, and getters
 * and setters expose most of them under camelCase names; customMailboxNumber has only a getter.
 * getFullName builds a display name from the two name fields. The Parcel constructor and
 * writeToParcel must read and write all nineteen fields in one shared order.
 */
package com.evribex.operator.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class User extends Object implements Parcelable{

    private int id, service_site_id, is_blocked, is_admin,
                notification_frequency_id, is_receive_new_customer_notification,
                        login_success_times, login_success_times_mobile, gender;

    /**
     * Each of these stays null when its key is absent, which is why getFullName checks both name
     * fields for null.
     */
    private String email, first_name, last_name,date_of_birth,
            office_phone, cell_phone, last_notification_at, operations_notifications_settings;

    @SerializedName("custom_mailbox_number")
    private String customMailboxNumber;

    /**
     * Parsed from the service_site key; because it is parcelled with writeParcelable, ServiceSite
     * must itself be Parcelable.
     */
    private ServiceSite service_site;

    public String getCustomMailboxNumber() {
        return customMailboxNumber;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstName() {
        return first_name;
    }

    public void setFirstName(String first_name) {
        this.first_name = first_name;
    }

    public String getLastName() {
        return last_name;
    }

    public void setLastName(String last_name) {
        this.last_name = last_name;
    }

    public String getDateOfBirth() {
        return date_of_birth;
    }

    public void setDateOfBirth(String date_of_birth) {
        this.date_of_birth = date_of_birth;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getServiceSiteId() {
        return service_site_id;
    }

    public void setServiceSiteId(int service_site_id) {
        this.service_site_id = service_site_id;
    }

    public String getOfficePhone() {
        return office_phone;
    }

    public void setOfficePhone(String office_phone) {
        this.office_phone = office_phone;
    }

    public String getCellPhone() {
        return cell_phone;
    }

    public void setCellPhone(String cell_phone) {
        this.cell_phone = cell_phone;
    }

    public int getIsBlocked() {
        return is_blocked;
    }

    public void setIsBlocked(int is_blocked) {
        this.is_blocked = is_blocked;
    }

    public int getIsAdmin() {
        return is_admin;
    }

    public void setIsAdmin(int is_admin) {
        this.is_admin = is_admin;
    }

    public int getNotificationFrequencyId() {
        return notification_frequency_id;
    }

    public void setNotificationFrequencyId(int notification_frequency_id) {
        this.notification_frequency_id = notification_frequency_id;
    }

    public String getLastNotificationAt() {
        return last_notification_at;
    }

    public void setLastNotificationAt(String last_notification_at) {
        this.last_notification_at = last_notification_at;
    }

    public int getIsReceiveNewCustomerNotification() {
        return is_receive_new_customer_notification;
    }

    public void setIsReceiveNewCustomerNotification(int is_receive_new_customer_notification) {
        this.is_receive_new_customer_notification = is_receive_new_customer_notification;
    }

    public void setOperationsNotificationsSettings(String operations_notifications_settings) {
        this.operations_notifications_settings = operations_notifications_settings;
    }

    public int getLoginSuccessTimes() {
        return login_success_times;
    }

    public void setLoginSuccessTimes(int login_success_times) {
        this.login_success_times = login_success_times;
    }

    public int getLoginSuccessTimesMobile() {
        return login_success_times_mobile;
    }

    public void setLoginSuccessTimesMobile(int login_success_times_mobile) {
        this.login_success_times_mobile = login_success_times_mobile;
    }

    public ServiceSite getServiceSite() {
        return service_site;
    }

    public void setServiceSite(ServiceSite service_site) {
        this.service_site = service_site;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; any mismatch shifts every
     * later value, for example reading a string slot as an int. A new field needs the same
     * position in both methods.
     */
    protected User(Parcel in) {
        id = in.readInt();
        email = in.readString();
        first_name = in.readString();
        last_name = in.readString();
        date_of_birth = in.readString();
        gender = in.readInt();
        service_site_id = in.readInt();
        office_phone = in.readString();
        cell_phone = in.readString();
        is_blocked = in.readInt();
        is_admin = in.readInt();
        notification_frequency_id = in.readInt();
        last_notification_at = in.readString();
        is_receive_new_customer_notification = in.readInt();
        login_success_times = in.readInt();
        login_success_times_mobile = in.readInt();
        // Passes ServiceSite's class loader so the nested object's Creator can be found; a null
        // written by writeParcelable comes back as null.
        service_site = in.readParcelable(ServiceSite.class.getClassLoader());
        operations_notifications_settings = in.readString();
        customMailboxNumber = in.readString();
    }

    /**
     * Joins the first and last names with one space, but only when both are non-empty, and skips
     * nulls. Ann and Lee give "Ann Lee"; null and Lee give "Lee"; Ann and null give "Ann"; two
     * nulls give an empty string, never null.
     */
    public String getFullName() {
        String name = "";
        if (getFirstName() != null && !getFirstName().isEmpty()) {
            name += getFirstName();
        }
        if (getLastName() != null) {
            // A space is added only when a first name is already present and the last name is
            // non-empty, so an empty last name leaves no trailing space.
            if (!name.isEmpty() && !getLastName().isEmpty())
                name += " ";
            name += getLastName();
        }
        return name;
    }

    public String getOperationsNotificationsSettings() {
        return operations_notifications_settings;
    }

    /**
     * Writes in the order the Parcel constructor reads, and passes the flags on to the nested
     * ServiceSite.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(email);
        dest.writeString(first_name);
        dest.writeString(last_name);
        dest.writeString(date_of_birth);
        dest.writeInt(gender);
        dest.writeInt(service_site_id);
        dest.writeString(office_phone);
        dest.writeString(cell_phone);
        dest.writeInt(is_blocked);
        dest.writeInt(is_admin);
        dest.writeInt(notification_frequency_id);
        dest.writeString(last_notification_at);
        dest.writeInt(is_receive_new_customer_notification);
        dest.writeInt(login_success_times);
        dest.writeInt(login_success_times_mobile);
        dest.writeParcelable(service_site, flags);
        dest.writeString(operations_notifications_settings);
        dest.writeString(customMailboxNumber);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };
}
