/*
 * Holds the query parameters for a mail listing: status ids to filter by, paging through perPage
 * and page, a numeric sort column with a string sort order, a from/to date range, search text and
 * an item type. The constructor takes all nine values and only getters follow, so outside this
 * package a different query needs a new instance. No field has a serialized-name annotation, so
 * any mapping to request keys is done by whatever reads these getters.
 */
package com.evribex.operator.model.response.body;

import java.util.ArrayList;

public class MailManagementBody {
    ArrayList<Integer> lastStatusIds;
    int perPage;
    int page;
    int sortBy;
    String sortOrder;
    String fromDate;
    String toDate;
    String search;
    String itemType;

    public MailManagementBody(ArrayList<Integer> lastStatusIds,
                              int perPage,
                              int page,
                              int sortBy,
                              String sortOrder,
                              String fromDate,
                              String toDate,
                              String search,
                              String itemType
    ) {
        this.lastStatusIds = lastStatusIds;
        this.perPage = perPage;
        this.page = page;
        this.sortBy = sortBy;
        this.sortOrder = sortOrder;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.search = search;
        this.itemType = itemType;
    }

    /**
     * Returns the caller's list itself rather than a copy, so changes made through it also change
     * this body.
     */
    public ArrayList<Integer> getLastStatusIds() {
        return lastStatusIds;
    }

    public int getPerPage() {
        return perPage;
    }

    public int getPage() {
        return page;
    }

    public int getSortBy() {
        return sortBy;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public String getSearch() {
        return search;
    }

    public String getItemType() {
        return itemType;
    }
}
