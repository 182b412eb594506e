/*
 * Binds DataUser rows into CustomerViewHolder cards in one of two layouts, picked by
 * customersScreen: a customers layout with an upload action and aliases always shown, or a layout
 * with a USPS action and collapsible alias lists. Each user's expanded flag is tracked alongside a
 * global expand mode. A row's toggle keeps the mode in step with how many users are expanded, and
 * onExpandModeChanged is called whenever the mode flips. Subclasses must supply onItemClick and
 * may override the USPS, upload and expand-mode hooks. Rows appear only after addItems, which also
 * applies the current expand mode to the new users.
 */
package com.evribex.operator.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.evribex.operator.R;
import com.evribex.operator.model.Alias;
import com.evribex.operator.model.DataUser;
import com.evribex.operator.observable.AliasCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public abstract class UsersListAdapter extends RecyclerView.Adapter<CustomersListAdapter.CustomerViewHolder> {
    Context context;

    ArrayList<DataUser> users = new ArrayList<>();

    /**
     * Chooses between the two row layouts and margins for the whole adapter.
     */
    boolean customersScreen;

    AliasCallback callback;
    /**
     * Compared against the active and suspended strings to decide whether the upload action is
     * shown on the customers screen.
     */
    String customerStatus;

    /**
     * True when all users with visible aliases are meant to be expanded; setExpandMode sets it,
     * and row toggles can also flip it.
     */
    boolean expandMode = false;
    /**
     * Number of users from the last addItems that have at least one visible alias; row toggles
     * compare expandedUsers against it.
     */
    int userWithAliasesCount = 0;
    /**
     * Users whose alias list is open. addItems does not clear it, so expansion carries over to
     * reloaded users with the same user code number.
     */
    ArrayList<DataUser> expandedUsers = new ArrayList<>();

    public UsersListAdapter(Context context, boolean customersScreen, String customerStatus, AliasCallback callback) {
        this.context = context;
        this.customersScreen = customersScreen;
        this.customerStatus = customerStatus;
        this.callback = callback;
    }

    public abstract void onItemClick(int adapterPosition, String status);

    protected void onUspsClicked(DataUser user) {}

    protected void onExpandModeChanged() {}

    /**
     * Replaces the shown users. A user with visible aliases stays expanded if its code number was
     * expanded before; otherwise it takes the current expand mode and is recorded when that mode
     * is on. This method does not notify the adapter, so the caller must refresh the list.
     */
    public void addItems(ArrayList<DataUser> users) {
        clearItems();
        userWithAliasesCount = 0;
        this.users.addAll(users);
        for (DataUser user: users) {
            if (!getVisibleAliases(user.getAliases()).isEmpty()) {
                userWithAliasesCount++;
                if (isUserExpanded(user)) {
                    user.setExpanded(true);
                } else {
                    user.setExpanded(expandMode);
                    if (expandMode) {
                        expandedUsers.add(user);
                    }
                }
            }
        }
    }

    /**
     * Matches by user code number rather than object identity, so it also finds users from an
     * earlier load.
     */
    private boolean isUserExpanded(DataUser user) {
        for (DataUser expandedUser: expandedUsers) {
            if (user.getUserCodeNum() == expandedUser.getUserCodeNum()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Applies the mode to every user with visible aliases, rebuilds expandedUsers from scratch and
     * redraws all rows.
     */
    public void setExpandMode(boolean expandMode) {
        this.expandMode = expandMode;
        expandedUsers.clear();
        for (DataUser user: users) {
            if (!getVisibleAliases(user.getAliases()).isEmpty()) {
                user.setExpanded(expandMode);
                if (expandMode) {
                    expandedUsers.add(user);
                }
            }
        }
        notifyDataSetChanged();
    }

    public void clearItems() {
        users.clear();
    }

    @NonNull
    @Override
    public CustomersListAdapter.CustomerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CustomersListAdapter.CustomerViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_user, parent, false), customersScreen, callback);
    }

    /**
     * The click handlers capture this user and position, so a row must be rebound after the list
     * changes.
     */
    public void onBindViewHolder(@NonNull CustomersListAdapter.CustomerViewHolder holder, final int position) {
        final int ItemPosition = position;
        final String[] status = new String[1];
        DataUser user = users.get(position);

        // The margins are pixel values: none on the customers screen and 30 at the bottom
        // otherwise; requestLayout applies the change.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.cardView.getLayoutParams();
        if (customersScreen) {
            layoutParams.setMargins(0, 0, 0, 0);
        } else {
            layoutParams.setMargins(0, 0, 0, 30);
        }
        holder.cardView.requestLayout();

        holder.textViewMailboxNumber.setVisibility(View.GONE);

        String fullName = getCustomerName(user);

        holder.textViewCustomerName.setText(fullName);

        String date = formatDate(user.getCreatedAt());
        holder.textViewAccountDate.setText(date);

        holder.textViewPlan.setVisibility(View.GONE);

        holder.textViewAccountStatus.setVisibility(View.GONE);
        holder.imageViewAccountStatus.setVisibility(View.GONE);

        if (holder.layoutTitle != null)
            holder.layoutTitle.setVisibility(View.GONE);

        int consentFormStatus = user.getConsentFormStatus();
        // handleConsentForm below overwrites this text for consent values 0 to 3.
        holder.textViewUspsReceived.setText(consentFormStatus == 1 ? R.string.usps_received : R.string.usps_not_received);

        handleConsentForm(holder, consentFormStatus);

        // The returned text is the displayed status, which the upload handler later compares with
        // the closed string.
        String accountStatus = handleAccountStatus(holder, user.getActive(), user.getDeleted());

        if (holder.layoutAdditionalUsers != null)
            holder.layoutAdditionalUsers.setVisibility(View.GONE);

        holder.layout.setOnClickListener(v -> {
            // The status is read from the view when the row is clicked, even though the status
            // view is hidden.
            status[0] = holder.textViewAccountStatus.getText().toString();
            onItemClick(ItemPosition, status[0]);
        });

        holder.aliasesAdapter.addItems(getVisibleAliases(user.getAliases()));
        holder.aliasesAdapter.setUser(user);
        if (customersScreen) {
            holder.recyclerViewAliases.setVisibility(View.VISIBLE);
            holder.textViewUsps.setVisibility(View.GONE);
            // Upload is shown only for the active or suspended customer filters; INVISIBLE keeps
            // its space in the layout.
            if (customerStatus.equals(context.getString(R.string.active))
                    || customerStatus.equals(context.getString(R.string.suspended))) {
                holder.textViewUpload.setVisibility(View.VISIBLE);
                holder.textViewUpload.setOnClickListener(v -> {
                    // Closed accounts get an error dialog instead of starting an upload.
                    if (accountStatus.equals(context.getString(R.string.closed)))
                        showErrorMessage();
                    else {
                        onUploadClicked(user.getUserCodeNum(), user.getFullName(), user.getMailboxNumber());
                    }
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

            // Rows without visible aliases hide the separator, the toggle header and the alias
            // list together.
            if (holder.aliasesAdapter.getItemCount() == 0) {
                holder.separator.setVisibility(View.GONE);
                holder.layoutAdditionalUsers.setVisibility(View.GONE);
                holder.recyclerViewAliases.setVisibility(View.GONE);
            } else {
                holder.separator.setVisibility(View.VISIBLE);
                holder.layoutAdditionalUsers.setVisibility(View.VISIBLE);
                // The header counts visible aliases only, for example "2 Additional Recipients".
                holder.textViewAdditionalUsers.setText(holder.aliasesAdapter.getItemCount() + " Additional Recipients");
                if (user.isExpanded()) {
                    holder.imageViewAdditionalUserIcon.setImageDrawable(context.getDrawable(R.drawable.ic_arrow_up));
                    holder.recyclerViewAliases.setVisibility(View.VISIBLE);
                } else {
                    holder.imageViewAdditionalUserIcon.setImageDrawable(context.getDrawable(R.drawable.ic_arrow_down));
                    holder.recyclerViewAliases.setVisibility(View.GONE);
                }
                // Toggles this user and updates the global mode. Example: with 3 users having
                // aliases and 2 already expanded, expanding the third makes the size equal the
                // count, so the mode turns on. Collapsing the last expanded user while the mode is
                // on turns it off. Only this row is redrawn.
                holder.layoutAdditionalUsers.setOnClickListener(v -> {
                    user.setExpanded(!user.isExpanded());
                    if (user.isExpanded()) {
                        expandedUsers.add(user);
                    } else {
                        expandedUsers.remove(user);
                    }
                    if (expandedUsers.isEmpty() && expandMode) {
                        expandMode = false;
                        onExpandModeChanged();
                    } else if (expandedUsers.size() == userWithAliasesCount && !expandMode) {
                        expandMode = true;
                        onExpandModeChanged();
                    }
                    notifyItemChanged(ItemPosition);
                });
            }
        }
    }

    /**
     * Keeps only aliases whose visible flag is 1. The list passed in must not be null, since it is
     * iterated directly.
     */
    private ArrayList<Alias> getVisibleAliases(ArrayList<Alias> aliases) {
        ArrayList<Alias> res = new ArrayList<>();
        for (Alias alias: aliases) {
            if (alias.isVisible() == 1)
                res.add(alias);
        }
        return res;
    }

    private void showErrorMessage() {

        // Not cancelable, so the user must press OK to close it.
        new AlertDialog.Builder(context, R.style.CustomDialogTheme)
                .setMessage(context.getString(R.string.user_deleted_error))
                .setCancelable(false)
                .setPositiveButton(context.getString(R.string.ok), (dialog, which) -> {
                    if (dialog != null)
                        dialog.dismiss();
                }).create().show();
    }

    public void onUploadClicked(int userCodeNum, String fullName, String mailboxNumber) {}

    /**
     * The middle name is added only when it is non-null and non-empty. The last name is added
     * whenever it is non-null, so an empty last name leaves a trailing space.
     */
    private String getCustomerName(DataUser user) {

        String fullName = "" + user.getFirstName();
        if ((user.getMiddleName() != null) && (!user.getMiddleName().isEmpty()))
            fullName += " " + user.getMiddleName();
        if (user.getLastName() != null)
            fullName += " " + user.getLastName();
        return fullName;
    }

    /**
     * Consent values 0 and 3 use the not-received icon, and 1 and 2 use the checkmark. Any other
     * value leaves the text empty and clears the icon.
     */
    private void handleConsentForm(@NonNull CustomersListAdapter.CustomerViewHolder holder, int consentFormStatus) {

        String text = "";
        int image = 0;
        switch (consentFormStatus) {
            case 0:
                text = "USPS Blank";
                image = R.drawable.not_recieved;
                break;
            case 1:
                text = "USPS Received";
                image = R.drawable.checkmark;
                break;
            case 2:
                text = "USPS Accepted";
                image = R.drawable.checkmark;
                break;
            case 3:
                text = "USPS Declined";
                image = R.drawable.not_recieved;
                break;
        }
        holder.textViewUspsReceived.setText(text);
        holder.imageViewUspsReceived.setImageDrawable(image == 0 ? null : context.getResources().getDrawable(image));
    }

    /**
     * A deleted user shows as closed whatever its active flag is. Otherwise an active flag of 1
     * shows active, and any other value shows inactive.
     */
    private String handleAccountStatus(@NonNull CustomersListAdapter.CustomerViewHolder holder, int active, int deleted) {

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
     * Returns an empty string for null input or any text that does not parse as the UTC pattern
     * below.
     */
    private String formatDate(String raw) {

        if (raw == null)
            return "";
        String inputFormat = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(inputFormat, Locale.ENGLISH);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

        Date convertedDate = null;
        try {
            convertedDate = sdf.parse(raw);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }

        sdf.setTimeZone(TimeZone.getDefault());
        // A fresh formatter renders the parsed time as MM/dd/yyyy in the device's default time
        // zone, so the day shown can differ from the UTC day.
        sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);

        return sdf.format(convertedDate);
    }

    @Override
    public int getItemCount() {
        return users.size();
    }
}
