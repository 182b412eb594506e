/*
 * Holds mutable query state for listing scan and recycle operations. The constructor fixes the
 * page, an optional account id and two status filters. It sets the date range and the three
 * cursor-like fields (account id order, last seen account id, first operation date) to null. Those
 * five fields get values only through setters, and every field has a setter. A caller can
 * therefore adjust one instance between requests, for example with setPage, instead of building a
 * new one.
 */
package com.evribex.operator.model.response.body;

import java.util.ArrayList;

public class ScanRecycleOperationsBody {
    private int page;
    /**
     * Boxed Integer so it can be null, unlike the primitive page.
     */
    private Integer accountId;
    private ArrayList<Integer> statusIds;
    private ArrayList<Integer> accountStatuses;
    private String fromDate;
    private String toDate;
    private ArrayList<String> accountIdsOrder;
    private String lastSeenAccountId;
    private String firstOperationDate;

    public ScanRecycleOperationsBody(int page, Integer accountId, ArrayList<Integer> statusIds, ArrayList<Integer> accountStatuses) {
        this.page = page;
        this.accountId = accountId;
        this.statusIds = statusIds;
        this.accountStatuses = accountStatuses;
        // These explicit nulls match the Java defaults; they mark the fields as unset until a
        // setter supplies a value.
        this.fromDate = null;
        this.toDate = null;
        this.accountIdsOrder = null;
        this.lastSeenAccountId = null;
        this.firstOperationDate = null;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public Integer getAccountId() {
        return accountId;
    }

    public void setAccountId(Integer accountId) {
        this.accountId = accountId;
    }

    public ArrayList<Integer> getStatusIds() {
        return statusIds;
    }

    public void setStatusIds(ArrayList<Integer> statusIds) {
        this.statusIds = statusIds;
    }

    public ArrayList<Integer> getAccountStatuses() {
        return accountStatuses;
    }

    public void setAccountStatuses(ArrayList<Integer> accountStatuses) {
        this.accountStatuses = accountStatuses;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public ArrayList<String> getAccountIdsOrder() {
        return accountIdsOrder;
    }

    public void setAccountIdsOrder(ArrayList<String> accountIdsOrder) {
        this.accountIdsOrder = accountIdsOrder;
    }

    public String getLastSeenAccountId() {
        return lastSeenAccountId;
    }

    public void setLastSeenAccountId(String lastSeenAccountId) {
        this.lastSeenAccountId = lastSeenAccountId;
    }

    public String getFirstOperationDate() {
        return firstOperationDate;
    }

    public void setFirstOperationDate(String firstOperationDate) {
        this.firstOperationDate = firstOperationDate;
    }
}
