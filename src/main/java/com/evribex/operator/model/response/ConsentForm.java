/*
 * Describes a consent form record read from JSON by Gson: its owner and site, who created or
 * deleted it and when, the uploaded file name, the notary id and the alias it belongs to. The
 * class is only read, and int ids stay 0 when their keys are absent.
 */
package com.evribex.operator.model.response;

import com.google.gson.annotations.SerializedName;

public class ConsentForm {

    @SerializedName("id") int id;
    @SerializedName("user_id") int userId;
    @SerializedName("service_site_id") int serviceSiteId;
    @SerializedName("name") String name;
    @SerializedName("created_by_operator") int createdByOperator;
    @SerializedName("created_at") String createdAt;
    @SerializedName("deleted_by_operator") int deletedByOperator;
    /**
     * Gson accepts the key written with a space or with an underscore, so either spelling fills
     * deletedAt.
     */
    @SerializedName(value = "deleted at", alternate = {"deleted_at"}) String deletedAt;
    @SerializedName("file_upload_name") String fileUploadName;
    @SerializedName("created_by_admin") int createdByAdmin;
    /**
     * The creating operator arrives as a nested user object, kept separate from the
     * createdByOperator number.
     */
    @SerializedName("created_operator") User createdOperator;
    @SerializedName("online_notary_id") String onlineNotaryId;
    @SerializedName("user_alias_id") int userAliasId;

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public int getServiceSiteId() {
        return serviceSiteId;
    }

    public String getName() {
        return name;
    }

    public int getCreatedByOperator() {
        return createdByOperator;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getDeletedByOperator() {
        return deletedByOperator;
    }

    public String getDeletedAt() {
        return deletedAt;
    }

    public String getFileUploadName() {
        return fileUploadName;
    }

    public int getCreatedByAdmin() {
        return createdByAdmin;
    }

    public User getCreatedOperator() {
        return createdOperator;
    }

    public String getOnlineNotaryId() {
        return onlineNotaryId;
    }

    public int getUserAliasId() { return userAliasId; }
}
