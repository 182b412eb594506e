/*
 * Holds a customer account with its main user, member users, plan, area, status and open or close
 * details, read from JSON by Gson. Besides the mapped fields it carries list state: an expanded
 * flag and a users-list adapter stored with the data. The closing operator is stored loosely and
 * turned into a User only when requested.
 */
package com.evribex.operator.model.response;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.evribex.operator.model.DataUser;
import com.evribex.operator.model.Plan;
import com.evribex.operator.view.adapter.UsersListAdapter;

import java.util.ArrayList;

public class Customer {

    @SerializedName("id") int id;
    @SerializedName("main_user") DataUser mainUser;
    @SerializedName("users") ArrayList<DataUser> users;
    @SerializedName("account_number") String accountNumber;
    @SerializedName("activation_date") String activationDate;
    @SerializedName("account_type") int accountType;
    @SerializedName("business_name") String businessName;
    @SerializedName("created_by_operator") int createdByOperator;
    @SerializedName("created_by_admin") int createdByAdmin;
    @SerializedName("closed_at") String closedAt;
    /**
     * Typed as Object so Gson accepts whatever JSON shape this key has; getClosedByOperator
     * converts it on each call.
     */
    @SerializedName("closed_by_operator") Object closedByOperator;
    @SerializedName("closed_by_admin") int closedByAdmin;
    @SerializedName("account_id") int accountId;
    @SerializedName("current_plan") Plan currentPlan;
    @SerializedName("account_status") int accountStatus;
    @SerializedName("request_close") int requestClose;
    /**
     * Not tied to a named key; it starts false and changes only through setExpanded.
     */
    boolean isExpanded = false;
    /**
     * Stored and returned as given through its getter and setter; nothing in this class creates
     * it.
     */
    UsersListAdapter usersListAdapter;
    @SerializedName("account_area") AccountArea accountArea;

    public int getId() {
        return id;
    }

    public int getAccountStatus() {
        return accountStatus;
    }

    public String getActivationDate() {
        return activationDate;
    }

    public DataUser getMainUser() {
        return mainUser;
    }

    public Plan getCurrentPlan() {
        return currentPlan;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public int getAccountType() {
        return accountType;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getClosedAt() {
        return closedAt;
    }

    public User getClosedByOperator() {
        // Builds a new Gson on every call, turns the stored value into a JSON tree and reads that
        // tree back as a User; a null field gives null, and each call returns a new object.
        Gson gson = new Gson();
        return gson.fromJson(gson.toJsonTree(closedByOperator), User.class);
    }

    public int getClosedByAdmin() {
        return closedByAdmin;
    }

    public int getCreatedByAdmin() {
        return createdByAdmin;
    }

    public int getCreatedByOperator() { return createdByOperator; }

    public int getAccountId() {
        return accountId;
    }

    public ArrayList<DataUser> getUsers() {
        return users;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public UsersListAdapter getUsersListAdapter() {
        return usersListAdapter;
    }

    public void setUsersListAdapter(UsersListAdapter usersListAdapter) {
        this.usersListAdapter = usersListAdapter;
    }

    public void setUsers(ArrayList<DataUser> users) {
        this.users = users;
    }

    public AccountArea getAccountArea() {
        return accountArea;
    }

    public int getRequestClose() {
        return requestClose;
    }
}
