/*
 * Lists operator users with name, email and role, and hands edit and delete taps to the two
 * callbacks given at construction. The caller changes the list through the add, clear, remove and
 * update methods, and each one notifies RecyclerView of its change. The signed-in user's id is
 * read once from SharedPrefManager under "user" when the adapter is built, and it decides which
 * row hides its delete button.
 */
package com.evribex.operator.ui.operators_screen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evribex.operator.R;
import com.evribex.operator.data.SharedPrefManager;
import com.evribex.operator.model.User;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Adapter for operator users. The callers handle the edit and delete clicks. The row whose
 * id equals userId (the signed-in operator) gets no delete button.
 */
public class OperatorsAdapter extends RecyclerView.Adapter<OperatorsAdapter.OperatorViewHolder> {

    List<User> operators;
    /**
     * Taken from the parent in onCreateViewHolder and used while binding to load the role strings;
     * RecyclerView creates a holder before binding it, so this is set by then.
     */
    Context context;
    /**
     * Fixed at construction, so a later change of the stored user does not reach this adapter.
     */
    int userId;

    /**
     * Receives the user and its current position, which has the same form as the arguments of
     * updateItem.
     */
    final Function2<User, Integer, Unit> onEditClick;
    final Function1<User, Unit> onDeleteClick;

    public OperatorsAdapter(Function2<User, Integer, Unit> onEditClick, Function1<User, Unit> onDeleteClick) {
        operators = new ArrayList<>();
        this.onEditClick = onEditClick;
        this.onDeleteClick = onDeleteClick;
        this.userId = SharedPrefManager.instance.getObject("user", User.class).getId();
    }

    /**
     * Both this method and clear redraw the whole list.
     */
    public void addToList(List<User> operators) {
        this.operators.addAll(operators);
        notifyDataSetChanged();
    }

    public void clear() {
        operators = new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * position must be a valid index or List.remove throws; the rows below move up by one.
     */
    public void removeItem(int position) {
        operators.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Compares ids and removes through removeItem, so every removal gets its own
     * notifyItemRemoved.
     */
    public void removeItemById(int id) {
        for (int position = 0; position < operators.size(); position++)
            if (operators.get(position).getId() == id) removeItem(position);
    }

    /**
     * Replaces the user at an existing index; the size stays the same, so only that row rebinds.
     */
    public void updateItem(int position, User user) {
        operators.set(position, user);
        notifyItemChanged(position);
    }

    @NonNull
    @Override
    public OperatorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new OperatorViewHolder(LayoutInflater.from(context).inflate(R.layout.list_view_operator, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OperatorViewHolder holder, int position) {
        holder.textViewName.setText(String.format("%s %s", operators.get(position).getFirstName(), operators.get(position).getLastName()));
        holder.textViewEmail.setText(operators.get(position).getEmail());
        // Only isAdmin() == 1 shows the admin label. Every other value shows operator.
        holder.textViewOperatorRole.setText(operators.get(position).isAdmin() == 1 ? context.getString(R.string.admin) : context.getString(R.string.operator));
        // The position is read at click time, since a removed row shifts the rows below it.
        holder.imageViewDeleteOperator.setOnClickListener(view -> {
            int pos = holder.getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) onDeleteClick.invoke(operators.get(pos));
        });
        holder.imageViewEditOperator.setOnClickListener(view -> {
            int pos = holder.getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) onEditClick.invoke(operators.get(pos), pos);
        });
        // Both branches set visibility because holders are reused: a holder that showed the
        // signed-in row would otherwise keep its delete button hidden for another user.
        if (operators.get(position).getId() == userId) {
            holder.imageViewDeleteOperator.setVisibility(View.GONE);
        } else {
            holder.imageViewDeleteOperator.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return operators.size();
    }


    static class OperatorViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_view_operator_name)
        TextView textViewName;
        @BindView(R.id.text_view_operator_email)
        TextView textViewEmail;
        @BindView(R.id.text_view_operator_role)
        TextView textViewOperatorRole;
        @BindView(R.id.image_view_edit_operator)
        ImageView imageViewEditOperator;
        @BindView(R.id.image_view_delete_operator)
        ImageView imageViewDeleteOperator;

        public OperatorViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
