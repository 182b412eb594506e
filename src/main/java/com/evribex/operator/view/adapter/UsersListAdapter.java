/*
 * Binds a list of DataUser records into CustomerViewHolder rows, laid out one of two ways
 * depending on customersScreen. One layout has an upload action gated by the list's customer
 * status; the other has a USPS action and a collapsible block of additional recipients. Only
 * aliases whose visibility flag is 1 are shown or counted. Expansion is tracked per user in
 * expandedUsers, matched by user code number so it survives reloads, while expandMode records
 * whether every user with visible aliases is open; setExpandMode or individual toggles switch it.
 * Subclasses must handle row clicks and may override the upload, USPS and expand-mode hooks.
 */
package com.evribex.operator.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.evribex.operator.R;
import com.evribex.operator.model.response.Alias;
import com.evribex.operator.model.response.DataUser;
import com.evribex.operator.observable.AliasCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public abstract class UsersListAdapter extends RecyclerView.Adapter<CustomersListAdapter.CustomerViewHolder> {

    ArrayList<DataUser> users = new ArrayList<>();
    Context context;
    boolean customersScreen;
    AliasCallback callback;
    String customerStatus;
    boolean expandMode = false;
    /**
     * Count of users in the current list with at least one visible alias; the toggle handler
     * compares expandedUsers against it to detect that all are open.
     */
    int userWithAliasesCount = 0;
    /**
     * Users whose alias block is open; kept across addItems so reloaded users with the same code
     * number reopen.
     */
    ArrayList<DataUser> expandedUsers = new ArrayList<>();

    public UsersListAdapter(Context context,
                            boolean customersScreen,
                            String customerStatus,
                            AliasCallback callback) {
        this.context = context;
        this.customersScreen = customersScreen;
        this.customerStatus = customerStatus;
        this.callback = callback;
    }

    /**
     * Replaces the list rather than appending. A user with visible aliases is marked expanded if
     * it was open before, and otherwise follows expandMode; users without visible aliases keep
     * whatever flag they carry. No change notification is issued here.
     */
    public void addItems(ArrayList<DataUser> newItems) {
        clearItems();
        userWithAliasesCount = 0;
        this.users.addAll(newItems);
        for (DataUser dataUser : newItems) {
            if (!getVisibleAliases(dataUser.getAliases()).isEmpty()) {
                userWithAliasesCount++;
                // A matched user is not added to expandedUsers again, so the earlier entry for
                // that code number stays in the list.
                if (isUserExpanded(dataUser)) {
                    dataUser.setExpanded(true);
                } else {
                    dataUser.setExpanded(expandMode);
                    if (expandMode) expandedUsers.add(dataUser);
                }
            }
        }
    }

    /**
     * Linear search comparing user code numbers with ==, so a different object for the same user
     * still counts as expanded.
     */
    private boolean isUserExpanded(DataUser user) {
        for (DataUser u : expandedUsers) {
            if (user.getUserCodeNum() == u.getUserCodeNum()) return true;
        }
        return false;
    }

    /**
     * Opens or closes every user with visible aliases at once, rebuilds expandedUsers from scratch
     * to match, then redraws all rows.
     */
    public void setExpandMode(boolean expandMode) {
        this.expandMode = expandMode;
        expandedUsers.clear();
        for (DataUser dataUser : users) {
            if (!getVisibleAliases(dataUser.getAliases()).isEmpty()) {
                dataUser.setExpanded(expandMode);
                if (expandMode) expandedUsers.add(dataUser);
            }
        }
        notifyDataSetChanged();
    }

    public void clearItems() {
        this.users.clear();
    }

    @NonNull
    @Override
    public CustomersListAdapter.CustomerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CustomersListAdapter.CustomerViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_user, parent, false),
                customersScreen,
                callback);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomersListAdapter.CustomerViewHolder holder,
                                 int position) {
        DataUser user = users.get(position);

        // The cast expects margin layout params; rows get a 30 px bottom margin outside the
        // customers screen and none on it.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)
                holder.cardView.getLayoutParams();
        if (customersScreen) {
            layoutParams.setMargins(0, 0, 0, 0);
        } else {
            layoutParams.setMargins(0, 0, 0, 30);
        }
        holder.cardView.requestLayout();

        holder.textViewMailboxNumber.setVisibility(View.GONE);
        holder.textViewCustomerName.setText(getCustomerName(user));
        holder.textViewAccountDate.setText(formatDate(user.getCreatedAt()));
        holder.textViewPlan.setVisibility(View.GONE);

        holder.textViewAccountStatus.setVisibility(View.GONE);
        holder.imageViewAccountStatus.setVisibility(View.GONE);
        if (holder.layoutTitle != null) holder.layoutTitle.setVisibility(View.GONE);

        holder.textViewUspsReceived.setText(user.getConsentFormStatus() == 1 ?
                R.string.usps_received : R.string.usps_not_received);
        // Overwrites the text set on the previous line and also sets the matching icon.
        handleConsentForm(holder, user.getConsentFormStatus());

        // The returned status text is captured for the upload click handler below.
        String accountStatus = handleAccountStatus(holder,
                user.getActive(), user.getDeleted());
        if (holder.layoutAdditionalUsers != null)
            holder.layoutAdditionalUsers.setVisibility(View.GONE);

        // Passes the status text shown at click time, which handleAccountStatus has set to active,
        // inactive or closed.
        holder.layout.setOnClickListener(v ->
                onItemClick(position, holder.textViewAccountStatus.getText().toString()));

        // The nested adapter gets only visible aliases, so its item count drives the additional
        // recipients block below.
        holder.aliasesAdapter.addItems(getVisibleAliases(user.getAliases()));
        holder.aliasesAdapter.setUser(user);

        if (customersScreen) {
            holder.recyclerViewAliases.setVisibility(View.VISIBLE);
            holder.textViewUsps.setVisibility(View.GONE);

            // Upload is offered only when the whole list shows active or suspended customers; a
            // closed user in such a list gets an error dialog instead of the hook.
            if (customerStatus.equals(context.getString(R.string.active))
                    || customerStatus.equals(context.getString(R.string.suspended))) {
                holder.textViewUpload.setVisibility(View.VISIBLE);
                holder.textViewUpload.setOnClickListener(v -> {
                    if (accountStatus.equals(context.getString(R.string.closed)))
                        showErrorMessage();
                    else
                        onUploadClicked(user.getUserCodeNum(),
                                user.getFullName(), user.getMailboxNumber());
                });
            } else {
                holder.textViewUpload.setVisibility(View.INVISIBLE);
            }
            holder.separator.setVisibility(View.GONE);
            holder.separatorBottom.setVisibility(View.GONE);
        } else {
            holder.textViewUpload.setVisibility(View.INVISIBLE);
            holder.separatorBottom.setVisibility(View.VISIBLE);
            holder.textViewUsps.setVisibility(View.VISIBLE);
            holder.textViewUsps.setOnClickListener(v -> onUspsClicked(user));
            // With no visible aliases the whole additional recipients block is hidden and no
            // toggle listener is set.
            if (holder.aliasesAdapter.getItemCount() == 0) {
                holder.separator.setVisibility(View.GONE);
                holder.layoutAdditionalUsers.setVisibility(View.GONE);
                holder.recyclerViewAliases.setVisibility(View.GONE);
            } else {
                holder.separator.setVisibility(View.VISIBLE);
                holder.layoutAdditionalUsers.setVisibility(View.VISIBLE);
                // For example, two visible aliases give "2 Additional Recipients".
                holder.textViewAdditionalUsers.setText(holder.aliasesAdapter.getItemCount() +
                        " Additional Recipients");

                if (user.isExpanded()) {
                    holder.imageViewAdditionalUserIcon.setImageDrawable(
                            context.getDrawable(R.drawable.ic_arrow_up));
                    holder.recyclerViewAliases.setVisibility(View.VISIBLE);
                } else {
                    holder.imageViewAdditionalUserIcon.setImageDrawable(
                            context.getDrawable(R.drawable.ic_arrow_down));
                    holder.recyclerViewAliases.setVisibility(View.GONE);
                }

                // Keeps expandedUsers and expandMode consistent. If the last open user closes
                // while expandMode is on, the mode turns off. If opening this user makes the open
                // count equal userWithAliasesCount, as with the third of three, the mode turns on.
                // onExpandModeChanged runs only on these switches.
                holder.layoutAdditionalUsers.setOnClickListener(v -> {
                    user.setExpanded(!user.isExpanded());
                    if (user.isExpanded()) expandedUsers.add(user);
                    else expandedUsers.remove(user);

                    if (expandedUsers.isEmpty() && expandMode) {
                        expandMode = false;
                        onExpandModeChanged();
                    } else if (expandedUsers.size() == userWithAliasesCount && !expandMode) {
                        expandMode = true;
                        onExpandModeChanged();
                    }

                    // Redraws just this row so its arrow and alias list follow the new flag.
                    notifyItemChanged(position);
                });
            }
        }
    }

    /**
     * Keeps aliases whose visibility flag is exactly 1, in their original order; an empty input
     * gives an empty list.
     */
    private ArrayList<Alias> getVisibleAliases(ArrayList<Alias> aliases) {
        ArrayList<Alias> visibleAliases = new ArrayList<>();
        for (Alias a : aliases) {
            if (a.getIsVisible() == 1) visibleAliases.add(a);
        }
        return visibleAliases;
    }

    private void showErrorMessage() {
        AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.CustomDialogTheme)
                .setMessage(context.getString(R.string.user_deleted_error))
                .setCancelable(false)
                .setPositiveButton(context.getString(R.string.ok), (dialog, which) -> {
                    if (dialog != null) dialog.dismiss();
                })
                .create();
        alertDialog.show();
    }

    /**
     * Joins first, optional middle and last name with single spaces; a null or empty middle name
     * is skipped, so first F, middle empty, last L gives "F L".
     */
    private String getCustomerName(DataUser dataUser) {
        String name = "" + dataUser.getFirstName();
        if (dataUser.getMiddleName() != null && !dataUser.getMiddleName().isEmpty())
            name += " " + dataUser.getMiddleName();
        name += " " + dataUser.getLastName();
        return name;
    }

    /**
     * Maps the consent status code to a label and icon: 1 and 2 get the checkmark, 0 and 3 the
     * not-received icon, and 4 or any other value clears both text and icon. Case order does not
     * matter because each case ends in break.
     */
    private void handleConsentForm(CustomersListAdapter.CustomerViewHolder holder, int consentFormType) {
        String uspsStateText;
        int imageId = R.drawable.checkmark;
        switch (consentFormType) {
            case 1:
                uspsStateText = "USPS Received";
                break;
            case 2:
                uspsStateText = "USPS Accepted";
                break;
            case 3:
                uspsStateText = "USPS Declined";
                imageId = R.drawable.not_recieved;
                break;
            case 4:
            default:
                uspsStateText = "";
                imageId = 0;
                break;
            case 0:
                uspsStateText = "USPS Blank";
                imageId = R.drawable.not_recieved;
                break;
        }
        holder.textViewUspsReceived.setText(uspsStateText);
        holder.imageViewUspsReceived.setImageDrawable(
                imageId == 0 ? null : context.getResources().getDrawable(imageId));
    }

    /**
     * Deleted takes precedence: any nonzero deleted value shows closed regardless of active;
     * otherwise active 1 shows active and anything else inactive. Returns the shown text so
     * callers can compare it with the same string resources.
     */
    private String handleAccountStatus(CustomersListAdapter.CustomerViewHolder holder, int active, int deleted) {
        if (deleted == 0) {
            if (active == 1) {
                holder.textViewAccountStatus.setText(R.string.active);
                holder.imageViewAccountStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.active));
            } else {
                holder.textViewAccountStatus.setText(R.string.inactive);
                holder.imageViewAccountStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.inactive));
            }
        } else {
            holder.textViewAccountStatus.setText(R.string.closed);
            holder.imageViewAccountStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.closed));
        }
        return holder.textViewAccountStatus.getText().toString();
    }

    /**
     * Empty by default; subclasses override it to act on an upload tap for an account that is not
     * closed.
     */
    public void onUploadClicked(int userCodeNum, String customerName, String mailboxNumber) {
    }

    /**
     * Reads createdAt as a UTC timestamp in year-month-day hour:minute:second form and returns it
     * as month/day/year in the device's time zone, so the shown day can differ from the stored one
     * near midnight. Null or unparsable input gives an empty string.
     */
    private String formatDate(String createdAt) {
        if (createdAt == null)
            return "";
        SimpleDateFormat simpleDateFormat
                = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date;
        try {
            date = simpleDateFormat.parse(createdAt);
        } catch (ParseException e) {
            e.printStackTrace();
            date = null;
        }
        simpleDateFormat.setTimeZone(TimeZone.getDefault());
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH).format(date);
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    /**
     * Called only when a row toggle flips expandMode; empty unless overridden.
     */
    protected void onExpandModeChanged() {
    }

    protected void onUspsClicked(DataUser user) {
    }

    /**
     * Receives the row position and its displayed account status text.
     */
    public abstract void onItemClick(int position, String status);
}
