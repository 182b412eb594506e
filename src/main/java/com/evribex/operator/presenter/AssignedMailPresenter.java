/*
 * Abstract contract for the assigned mail list presenter: paging, plus the sort, search, date
 * range and type filter settings that the view reads and writes. Its package-private constructor
 * limits subclasses to this package.
 */
package com.evribex.operator.presenter;

import com.evribex.operator.model.interactor.MailManagementInteractor;
import com.evribex.operator.view.MailManagementView;

import okhttp3.ResponseBody;

public abstract class AssignedMailPresenter extends BasePresenter<MailManagementView, MailManagementInteractor> {

    AssignedMailPresenter(MailManagementInteractor interactor) {
        super(interactor);
    }

    public abstract void onCreate();

    public abstract void loadNextPage();

    public abstract void setSortBy(String sortBy);

    public abstract void setSortOrder(String sortOrder);

    public abstract void setSearchQuery(String searchQuery);

    public abstract void setFromDate(String fromDate);

    public abstract void setToDate(String toDate);

    public abstract void setFilter(String selectedFilter);

    public abstract void setIsLoadNextPage(boolean isLoadNextPage);

    public abstract String getFilter();

    public abstract String getSelectedSortBy();

    public abstract String getSelectedSortOrder();

    public abstract String getSelectedFromDate();

    public abstract String getSelectedToDate();

    public abstract boolean getValidNextPage();

    public abstract boolean isLoadNextPage();

    /**
     * These default hooks do nothing, so list presenters without downloads need not override them.
     * getResponseBody returns null unless it is overridden.
     */
    public void requestStoragePermission(String fileUrl, String action) {
    }

    public void downloadShipmentLabel(Integer mailItemId, String action) {
    }

    public ResponseBody getResponseBody() {
        return null;
    }
}
