/*
 * Abstract contract for confirming mail assignment: sending the confirmation, fetching mail status
 * for a site, and resolving, removing or checking the upload state of local mails.
 */
package com.evribex.operator.data.interactor;

import android.content.Context;

import com.evribex.operator.model.Mail;
import com.evribex.operator.model.ScanRecycleData;
import com.evribex.operator.model.body.ConfirmAssignBody;
import com.evribex.operator.model.response.BasePaginationResponse;
import com.evribex.operator.model.response.BaseResponse;
import com.evribex.operator.model.response.ConfirmAssignResponse;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.Response;

public abstract class ConfirmAssignInteractor extends BaseInteractor {

    public abstract Observable<Response<ConfirmAssignResponse>> confirmAssignMailDataRequest(ConfirmAssignBody confirmAssignBody);

    /**
     * The status filters are id lists that the implementation forwards unchanged to the
     * confirm-assign API.
     */
    public abstract Observable<Response<BaseResponse<BasePaginationResponse<ScanRecycleData>>>> getMailsStatus(String serviceSiteId,
                                                                                                               ArrayList<Integer> statusIds,
                                                                                                               ArrayList<Integer> accountStatuses);

    public abstract int getMailId(Context context, Mail mail);

    /**
     * Takes a boxed Integer id, unlike getMailId, which returns a primitive int.
     */
    public abstract void removeMailId(Context context, Integer mailId);

    public abstract boolean isMailUploaded(Context context, Mail mail);

}
