/*
 * Lists aliases by full name. Outside the customers screen it also shows each alias's
 * relationship, an edit action, and a usps action whose tap sends the stored user and the alias to
 * the callback. The constructor chosen decides how data arrives: the first takes a ready list, the
 * second takes a callback and is filled later through addItems from the same package. setUser must
 * run before a usps tap, or the callback receives a null user.
 */
package com.evribex.operator.view.adapter;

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
import com.evribex.operator.model.response.Alias;
import com.evribex.operator.model.response.DataUser;
import com.evribex.operator.observable.AliasCallback;
import com.evribex.operator.util.Utils;

import java.util.ArrayList;

public class AliasesAdapter extends RecyclerView.Adapter<AliasesAdapter.AliasViewHolder> {

    /**
     * Fields are package-private. callback stays null when the first constructor is used.
     */
    Context context;
    ArrayList<Alias> aliases = new ArrayList<>();
    boolean customersScreen;
    DataUser user;
    AliasCallback callback  = null;

    /**
     * Keeps the caller's own list, not a copy, so addItems on this adapter also empties and
     * refills that list. With no callback, the edit and usps taps do nothing.
     */
    public AliasesAdapter(Context context, ArrayList<Alias> aliases, boolean customersScreen){
        this.context = context;
        this.aliases = aliases;
        this.customersScreen = customersScreen;
    }

    public AliasesAdapter(Context context, boolean customersScreen, AliasCallback callback){
        this.context = context;
        this.customersScreen = customersScreen;
        this.callback = callback;
    }

    /**
     * Replaces rather than appends: clears, adds, then redraws every row. If a caller passes this
     * adapter's own list, clearing it first leaves nothing to add.
     */
    void addItems(ArrayList<Alias> aliases){
        clearItems();
        this.aliases.addAll(aliases);
        notifyDataSetChanged();
    }

    /**
     * Only empties the list. Redrawing is left to the caller, as addItems does right after.
     */
    void clearItems(){
        this.aliases.clear();
    }

    @NonNull
    @Override
    public AliasViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_aliases, parent, false);
        return new AliasViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull AliasViewHolder holder, int i) {
        Alias alias = aliases.get(i);
        holder.textViewRecipientName.setText(getAliasName(alias));
        // The customers screen shows names only. Relationship and edit are GONE, and usps is
        // INVISIBLE, so it still keeps its space in the row.
        if(customersScreen){
            holder.textViewRelationship.setVisibility(View.GONE);
            holder.textViewEdit.setVisibility(View.GONE);
            holder.textViewUsps.setVisibility(View.INVISIBLE);
        }else{
            holder.textViewRelationship.setVisibility(View.VISIBLE);
            // Relation type 1 appends the date of birth, converted from yyyy-MM-dd to MM/dd/yyyy,
            // after three tabs. Other types show only the label, and only they get a usps click
            // listener.
            if(alias.getUserRelationTypeId() == 1) {
                holder.textViewRelationship.setText(getUserRelationship(alias.getUserRelationTypeId()) + "\t\t\t" + Utils.formatDate(alias.getDateOfBirth(), "yyyy-MM-dd", "MM/dd/yyyy"));
            }else {
                holder.textViewRelationship.setText(getUserRelationship(alias.getUserRelationTypeId()));
                holder.textViewUsps.setOnClickListener(view->{
                     if (callback != null) {
                         callback.openConsentFormScreen(user, alias);
                     }
                });
            }

            // usps is visible only when both conditions hold. An INVISIBLE view takes no taps, so
            // the listener set above fires only in that case.
            if (alias.getUserRelationTypeId() == 4 && alias.getAliasType() == 0) { //Relationship: Other
                holder.textViewUsps.setVisibility(View.VISIBLE);
            } else {
                holder.textViewUsps.setVisibility(View.INVISIBLE);
            }

            holder.textViewEdit.setVisibility(View.VISIBLE);
            holder.textViewEdit.setOnClickListener(view -> {
                // Looks up the alias by the holder's current adapter position at tap time instead
                // of capturing alias, so the sheet gets the item the row shows now.
                openEditAliasDialog(aliases.get(holder.getAdapterPosition()));
            });
        }

    }

    private void openEditAliasDialog(Alias alias) {
        if (callback != null) {
            callback.openEditAliasBottomSheet(alias);
        }
    }

    /**
     * The first name always leads; a null first name becomes the text null. Middle and last names
     * are each added after a space only when non-null and non-empty. For example, first X, empty
     * middle and last Y give "X Y".
     */
    private String getAliasName(Alias alias){
        String str = "";
        str = str + alias.getFirstName();
        if(alias.getMiddleName() != null && !alias.getMiddleName().isEmpty())
            str = str + " " + alias.getMiddleName();
        if(alias.getLastName() != null && !alias.getLastName().isEmpty())
            str = str + " " + alias.getLastName();
        return str;
    }

    @Override
    public int getItemCount() {
        return aliases.size();
    }

    /**
     * Stored only for the usps callback. Rows are not redrawn.
     */
    public void setUser(DataUser user) {
        this.user = user;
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
        public AliasViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Fixed English labels: 1 child under 18, 2 spouse, 3 employee. Any other id, 4 included,
     * reads Other.
     */
    private String getUserRelationship(int userTypeRelationId) {
        switch (userTypeRelationId) {
            case 1:
                return "Child Under 18";
            case 2:
                return "Spouse";
            case 3:
                return "Employee";
            default:
                return "Other";
        }
    }
}
