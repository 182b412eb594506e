/*
 * Shows a list of consent forms, each row with its file name, who uploaded it and the upload date,
 * plus download, delete and view icons. Subclasses decide what each icon does through the three
 * abstract handlers. Every tap first stores its row position, so the subclass can read it back
 * with getClickedPosition. The list is filled and emptied through addItems, addItem and
 * clearItems, and none of them refreshes the view, so callers must notify the adapter themselves.
 */
package com.evribex.operator.adapter;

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
import com.evribex.operator.model.ConsentForm;
import com.evribex.operator.util.Utils;

import java.util.ArrayList;

public abstract class ConsentFormsAdapter extends RecyclerView.Adapter<ConsentFormsAdapter.ConsentFormViewHolder> {
    Context context;
    ArrayList<ConsentForm> consentForms = new ArrayList<>();

    /**
     * Position of the last row whose icon was tapped, and 0 until any tap happens.
     */
    int clickedPosition;

    public ConsentFormsAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ConsentFormViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ConsentFormViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_consent_form, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ConsentFormViewHolder holder, int position) {
        holder.textViewConsentFormName.setText(consentForms.get(position).getFileUploadName());
        // The listeners capture the position given at bind time, and that value is what goes into
        // clickedPosition.
        holder.imageViewDownload.setOnClickListener(view -> {
            clickedPosition = position;
            onDownloadClicked(consentForms.get(position));
        });
        holder.imageViewDelete.setOnClickListener(view -> {
            clickedPosition = position;
            onDeleteClicked(consentForms.get(position).getId(), consentForms.get(position).getFileUploadName());
        });

        holder.imageViewShowUsps.setOnClickListener(view -> {
            clickedPosition = position;
            onViewClicked(consentForms.get(position));
        });
        holder.textViewUploadByName.setText(String.format("Uploaded By: %s", getUploadedByName(consentForms.get(position))));
        // The creation timestamp arrives as yyyy-MM-dd HH:mm:ss and is shown as MM/dd/yyyy, so the
        // time is dropped.
        holder.textViewUploadedDate.setText(String.format("Date: %s", Utils.formatDate(consentForms.get(position).getCreatedAt(), "yyyy-MM-dd HH:mm:ss", "MM/dd/yyyy")));
    }


    /**
     * An online notary id takes precedence over a creating operator, whose first and last name are
     * joined by one space. With neither, the default label stays.
     */
    private String getUploadedByName(ConsentForm consentForm) {
        String name = "PSM Support";
        if(consentForm.getOnlineNotaryId()!=null) {
            name = "Online Notary";
        }else if(consentForm.getCreatedOperator()!=null) {
            name = consentForm.getCreatedOperator().getFirstName()+" "+consentForm.getCreatedOperator().getLastName();
        }

        return name;
    }

    @Override
    public int getItemCount() {
        return consentForms.size();
    }

    public void addItems(ArrayList<ConsentForm> consentForms) {
        this.consentForms.addAll(consentForms);
    }

    public void addItem(ConsentForm consentForm) {
        this.consentForms.add(consentForm);
    }

    public ArrayList<ConsentForm> getConsentForms() {
        return consentForms;
    }

    public int getClickedPosition() {
        return clickedPosition;
    }


    /**
     * Replaces the list with a new empty one rather than clearing it, so a list obtained earlier
     * from getConsentForms keeps its items.
     */
    public void clearItems() {
        consentForms = new ArrayList<>();
    }


    public abstract void onDeleteClicked(int consentFormId, String fileName);

    public abstract void onDownloadClicked(ConsentForm consentForm);

    public abstract void onViewClicked(ConsentForm consentForm);

    public static class ConsentFormViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_view_download)
        ImageView imageViewDownload;

        @BindView(R.id.image_view_delete)
        ImageView imageViewDelete;

        @BindView(R.id.text_view_consent_form_name)
        TextView textViewConsentFormName;

        @BindView(R.id.text_view_upload_by_name)
        TextView textViewUploadByName;

        @BindView(R.id.text_view_uploaded_date)
        TextView textViewUploadedDate;

        @BindView(R.id.image_view_show_usps)
        ImageView imageViewShowUsps;

        public ConsentFormViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
