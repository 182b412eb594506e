/*
 * View contract for an assigned mail's details. It receives the result of a return, one response
 * per edited field, and file download steps.
 */
package com.evribex.operator.view;

public interface AssignedMailDetailsView extends BaseView {

    void onReturnResponse(boolean isSuccess);

    void onEditSenderNameResponse(String message);

    void onEditHeightResponse(String message);

    void onEditLengthResponse(String message);

    void onEditWidthResponse(String message);

    void onEditWeightResponse(String message);

    /**
     * Receives the title and content to act on once the needed permission has been granted.
     */
    void onPermissionGranted(String title, String content);

    void deleteFilePath(String title);

    void downloadContent(String title, String content);

}
