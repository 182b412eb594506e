package com.evribex.operator.view.adapter;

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
import com.evribex.operator.model.response.User;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract adapter for operator users. Subclasses handle the edit and delete clicks. The row whose
 * id equals userId gets no delete button.
 */
public abstract class OperatorsAdapter extends RecyclerView.Adapter<OperatorsAdapter.OperatorViewHolder> {

    List<User> operators;
    Context context;
    int userId;

    public OperatorsAdapter(Context context, int userId) {
        operators = new ArrayList<>();
        this.context = context;
        this.userId = userId;
    }

    /**
     * Neither this method nor clearItems notifies the adapter. The caller must refresh the list
     * after changing it.
     */
    public void addItems(List<User> operators) {
        this.operators.addAll(operators);
    }

    public void clearItems() {
        operators = new ArrayList<>();
    }

    /**
     * position must lie within the list, or List.remove throws IndexOutOfBoundsException.
     */
    public void removeItem(int position) {
        operators.remove(position);
        notifyItemRemoved(position);
    }

    public void updateItem(int position, User user) {
        operators.set(position, user);
        notifyItemChanged(position);
    }

    @NonNull
    @Override
    public OperatorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OperatorViewHolder(LayoutInflater.from(context).inflate(R.layout.list_view_operator, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OperatorViewHolder holder, int position) {
        holder.textViewName.setText(String.format("%s %s", operators.get(position).getFirstName(), operators.get(position).getLastName()));
        holder.textViewEmail.setText(operators.get(position).getEmail());
        // Only getIsAdmin() == 1 shows the admin label. Every other value shows operator.
        holder.textViewOperatorRole.setText(operators.get(position).getIsAdmin() == 1 ? context.getString(R.string.admin) : context.getString(R.string.operator));
        holder.imageViewDeleteOperator.setOnClickListener(view -> onDeleteClick(operators.get(position), position));
        holder.imageViewEditOperator.setOnClickListener(view -> onEditClick(operators.get(position), position));
        // Visibility is set in both branches because recycled holders keep their previous state.
        if (operators.get(position).getId() == userId) {
            holder.imageViewDeleteOperator.setVisibility(View.GONE);
        } else {
            holder.imageViewDeleteOperator.setVisibility(View.VISIBLE);
        }
    }

    abstract public void onDeleteClick(User operator, int position);

    abstract public void onEditClick(User operator, int position);

    @Override
    public int getItemCount() {
        return operators.size();
    }


    /**
     * A static holder, so it keeps no reference to the adapter.
     */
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
