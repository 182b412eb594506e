/*
 * Feeds a RecyclerView with alias rows. Each row shows a full name and, outside the customers
 * screen, a relationship label, an edit action and, for one kind of alias, a consent-form action.
 * Rows come either from the list given at construction or from addItems, which replaces the
 * contents and refreshes the view. Taps go to the AliasCallback, so an adapter built without one
 * still shows the actions but ignores taps. The DataUser set through setUser is passed along with
 * the consent-form tap.
 */
package com.evribex.operator.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evribex.operator.R;
import com.evribex.operator.model.Alias;
import com.evribex.operator.model.DataUser;
import com.evribex.operator.observable.AliasCallback;
import com.evribex.operator.util.Utils;

import java.util.ArrayList;

public class AliasesAdapter extends RecyclerView.Adapter<AliasesAdapter.AliasViewHolder> {
    Context context;
    ArrayList<Alias> aliases = new ArrayList<>();
    boolean customersScreen;
    DataUser user;
    AliasCallback callback = null;
    public void setUser(DataUser user) {
        this.user = user;
    }

    public AliasesAdapter(Context context, boolean customersScreen, AliasCallback callback) {
        this.context = context;
        this.customersScreen = customersScreen;
        this.callback = callback;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so clearItems and addItems change that
     * list too, and leaves callback null.
     */
    public AliasesAdapter(Context context, ArrayList<Alias> aliases, boolean customersScreen) {
        this.context = context;
        this.aliases = aliases;
        this.customersScreen = customersScreen;
    }

    @NonNull
    @Override
    public AliasViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AliasViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_aliases, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AliasViewHolder holder, int position) {
        Alias alias = aliases.get(position);
        holder.textViewRecipientName.setText(getAliasName(alias));
        // On the customers screen the relationship and edit views collapse, while the consent-form
        // view turns invisible but keeps its space in the row.
        if(customersScreen){
            holder.textViewRelationship.setVisibility(View.GONE);
            holder.textViewEdit.setVisibility(View.GONE);
            holder.textViewUsps.setVisibility(View.INVISIBLE);
        }else {
            holder.textViewRelationship.setVisibility(View.VISIBLE);
            // Type 1 appends the birth date after three tabs, reformatted from yyyy-MM-dd to
            // MM/dd/yyyy.
            if(alias.getUserRelationTypeId() == 1){//child
                holder.textViewRelationship.setText(getUserRelationship(alias.getUserRelationTypeId())+"\t\t\t"+ Utils.formatDate(alias.getDateOfBirth(),"yyyy-MM-dd","MM/dd/yyyy"));
            }else{
                holder.textViewRelationship.setText(getUserRelationship(alias.getUserRelationTypeId()));
                holder.textViewUsps.setOnClickListener( v-> { if(callback!=null) callback.openConsentFormScreen(user, alias); });
            }
            // The consent-form action shows only for relationship type 4 with alias type 0, and
            // every other combination hides it.
            if(alias.getUserRelationTypeId() == 4 && alias.getAliasType() == 0) //other
                holder.textViewUsps.setVisibility(View.VISIBLE);
            else
                holder.textViewUsps.setVisibility(View.INVISIBLE);

            holder.textViewEdit.setVisibility(View.VISIBLE);
            // The position is read when the view is tapped, not captured at bind time, so the edit
            // sheet opens the alias that is in that row at that moment.
            holder.textViewEdit.setOnClickListener( view -> openEditAliasDialog(aliases.get(holder.getAdapterPosition())));
        }
    }

    private void openEditAliasDialog(Alias alias){
        if(callback!=null)
            callback.openEditAliasBottomSheet(alias);
    }

    /**
     * Joins first, middle and last name with single spaces and skips a null or empty middle or
     * last part, so Ann, empty, Lee gives Ann Lee. String concatenation turns a null first name
     * into the text null.
     */
    private String getAliasName(Alias alias) {
        String aliasName = "" + alias.getFirstName();
        if (alias.getMiddleName() != null && !alias.getMiddleName().isEmpty())
            aliasName = aliasName + " " + alias.getMiddleName();
        if (alias.getLastName() != null && !alias.getLastName().isEmpty())
            aliasName = aliasName + " " + alias.getLastName();
        return aliasName;
    }

    @Override
    public int getItemCount() {
        return aliases.size();
    }

    public class AliasViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_view_value)
        TextView textViewRecipientName;
        @BindView(R.id.text_view_relationship)
        TextView textViewRelationship;

        @BindView(R.id.text_view_edit)
        TextView textViewEdit;

        @BindView(R.id.text_view_usps)
        TextView textViewUsps;

        public AliasViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    void clearItems() {
        aliases.clear();
    }

    /**
     * Clears first, so the argument must not be the adapter's own list, or nothing would remain to
     * add.
     */
    void addItems(ArrayList<Alias> aliases) {
        clearItems();
        this.aliases.addAll(aliases);
        notifyDataSetChanged();
    }


    /**
     * Maps 1 to Child Under 18, 2 to Spouse, 3 to Employee, and any other value, including 4, to
     * Other.
     */
    private String getUserRelationship(int relationshipStatus) {
        String stringRes = "";
        switch (relationshipStatus) {
            case 1:
                stringRes = "Child Under 18";
                break;
            case 2:
                stringRes = "Spouse";
                break;
            case 3:
                stringRes = "Employee";
                break;
            default:
                stringRes = "Other";
        }

        return stringRes;
    }

}
