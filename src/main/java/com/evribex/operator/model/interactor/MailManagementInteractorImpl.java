/*
 * Implements the mail calls by forwarding each one to the mail management API, which the
 * constructor fetches once from the network singleton. Paging, sorting, date and filter values are
 * unpacked from a MailManagementBody into separate arguments. The list calls send null in place of
 * empty text filters. Every method hands back the API's Observable as is, without subscribing to
 * it or adding schedulers.
 */
package com.evribex.operator.model.interactor;

import com.evribex.operator.api.MailManagementApi;
import com.evribex.operator.model.NetworkManager;
import com.evribex.operator.model.response.ItemResponse;
import com.evribex.operator.model.response.ItemsResponse;
import com.evribex.operator.model.response.PastShipmentResponse;
import com.evribex.operator.model.response.ReturnResponse;
import com.evribex.operator.model.response.body.MailManagementBody;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class MailManagementInteractorImpl extends MailManagementInteractor{

    MailManagementApi mailManagementApi;

    /**
     * Looks up the API once per instance, so all later calls on this object reuse the same API
     * object.
     */
    public MailManagementInteractorImpl(){
        mailManagementApi = NetworkManager.getInstance().provideMailManagementApi();
    }
    @Override
    public Observable<Response<ItemsResponse>> getMailItems(
            int siteService, MailManagementBody mailManagementBody) {
        // Precondition: getSearch and getItemType must not be null, because isEmpty is called on
        // them. An empty search is sent as null, while a search such as abc is passed as is.
        return mailManagementApi.getMailItems(siteService, mailManagementBody.getLastStatusIds(),
                mailManagementBody.getPerPage(), mailManagementBody.getPage(), mailManagementBody.getSortBy(),
                mailManagementBody.getSortOrder(), mailManagementBody.getFromDate(),
                mailManagementBody.getToDate(), mailManagementBody.getSearch().isEmpty()? null:mailManagementBody.getSearch(),
                mailManagementBody.getItemType().isEmpty()? null:mailManagementBody.getItemType());
    }

    @Override
    public Observable<Response<PastShipmentResponse>> getPastShipments(
            int siteService, MailManagementBody mailManagementBody) {
        // Unpacks the body the same way as getMailItems but without the item type filter, so only
        // the search text is turned from empty into null.
        return mailManagementApi.getPastShipments(siteService, mailManagementBody.getLastStatusIds(),
                mailManagementBody.getPerPage(), mailManagementBody.getPage(), mailManagementBody.getSortBy(),
                mailManagementBody.getSortOrder(), mailManagementBody.getFromDate(),
                mailManagementBody.getToDate(), mailManagementBody.getSearch().isEmpty()? null:mailManagementBody.getSearch());
    }

    @Override
    public Observable<Response<ResponseBody>> downloadShipmentLabel(Integer id, int shippingLabelId) {
        return mailManagementApi.downloadShipmentLabel(id, shippingLabelId);
    }

    @Override
    public Observable<Response<ReturnResponse>> returnMail(int id, String extra) {
        // Wraps the single id in a one-element list, so the API receives a list of ids even though
        // this method returns one item at a time. The extra text is the first argument.
        return mailManagementApi.returnMail( extra,
                new ArrayList<Integer>() {{
                    add(id);
                }});
    }

    @Override
    public Observable<Response<ItemResponse>> editField(int id, HashMap<String, String> updateMail) {
        return mailManagementApi.editField(id, updateMail);
    }

    @Override
    public Observable<Response<ResponseBody>> downloadMailItems(Integer serviceSiteId) {
        return mailManagementApi.downloadMailItems(serviceSiteId);
    }
}
