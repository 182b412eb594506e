/*
 * Lists consent forms in a RecyclerView and hands clicks to a subclass. Rows come from
 * list_item_consent_form, and onBindViewHolder fills the name, uploader and date from the form at
 * that position. It also wires three icons, each of which records the position in clickedPosition
 * before calling its abstract hook, so a subclass can read getClickedPosition inside or after the
 * hook. Items are appended through addItems or addItem, and none of the list methods notify the
 * RecyclerView themselves.
 */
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
import com.evribex.operator.model.response.ConsentForm;
import com.evribex.operator.util.Utils;

import java.util.ArrayList;

/**
 * Handle showing on recycler view
 * the consent forms
 */
public abstract class ConsentFormsAdapter extends RecyclerView.Adapter<ConsentFormsAdapter.ConsentFormViewHolder> {

    Context context;
    ArrayList<ConsentForm> consentForms = new ArrayList<>();
    /**
     * Position of the last row whose download, delete or view icon was tapped; it is 0 until the
     * first tap.
     */
    int clickedPosition;

    public ConsentFormsAdapter(Context context) {
        this.context = context;
    }

    public void addItems(ArrayList<ConsentForm> consentForms) {
        this.consentForms.addAll(consentForms);
    }

    public void addItem(ConsentForm consentForm) {
        this.consentForms.add(consentForm);
    }

    public ArrayList<ConsentForm> getConsentForms() {
        return this.consentForms;
    }

    public int getClickedPosition() {
        return this.clickedPosition;
    }

    /**
     * Swaps in a fresh list rather than clearing the old one, so a list earlier returned by
     * getConsentForms keeps its contents.
     */
    public void clearItems() {
        consentForms = new ArrayList<>();
    }

    @NonNull
    @Override
    public ConsentFormViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ConsentFormViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_consent_form, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ConsentFormViewHolder holder, final int position) {

        holder.textViewConsentFormName.setText(consentForms.get(position).getFileUploadName());
        // Each listener captures the position as of this bind and reads the form from the
        // adapter's current list when tapped.
        holder.imageViewDownload.setOnClickListener(view -> {
            clickedPosition = position;
            onDownloadClicked(consentForms.get(position));
        });

        holder.imageViewDelete.setOnClickListener(view -> {
            clickedPosition = position;
            // Delete passes only the form id and file name, not the whole form.
            onDeleteClicked(consentForms.get(position).getId(), consentForms.get(position).getFileUploadName());
        });

        holder.imageViewShowUsps.setOnClickListener(view -> {
            clickedPosition = position;
            onViewClicked(consentForms.get(position));
        });

        // For example, a form with no online notary id whose creating operator has first name
        // First and last name Last shows "Uploaded By: First Last".
        holder.textViewUploadByName.setText(String.format("Uploaded By: %s", getUploadedByName(consentForms.get(position))));
        // createdAt is read as yyyy-MM-dd HH:mm:ss and shown as MM/dd/yyyy; how unparsable input
        // is shown depends on Utils.formatDate.
        holder.textViewUploadedDate.setText(String.format("Date: %s", Utils.formatDate(consentForms.get(position).getCreatedAt(), "yyyy-MM-dd HH:mm:ss", "MM/dd/yyyy")));
    }

    /**
     * Picks the uploader label by precedence: an online notary id wins, then the creating
     * operator's full name, else the fixed "Operator Support".
     */
    private String getUploadedByName(ConsentForm consentForm) {
        if (consentForm.getOnlineNotaryId() != null)
            return "Online Notary";
        else {

            if (consentForm.getCreatedOperator() != null)
                return consentForm.getCreatedOperator().getFirstName() + " " + consentForm.getCreatedOperator().getLastName();
            else
                return "Operator Support";

        }

    }

    @Override
    public int getItemCount() {
        return consentForms.size();
    }

    /**
     * Called when the download icon of a consent form is clicked
     *
     * @param consentForm ConsentForm object
     */
    public abstract void onDownloadClicked(ConsentForm consentForm);


    /**
     * Called when the delete icon of a consent form is clicked
     *
     * @param consentFormId consent form id
     * @param fileName      uploaded file name
     */
    public abstract void onDeleteClicked(int consentFormId, String fileName);

    /**
     * Called when the view icon of a consent form is clicked
     *
     * @param consentForm ConsentForm object
     */
    public abstract void onViewClicked(ConsentForm consentForm);

    public static class ConsentFormViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_view_download)
        ImageView imageViewDownload;
        @BindView(R.id.image_view_delete)
        ImageView imageViewDelete;
        @BindView(R.id.image_view_show_usps)
        ImageView imageViewShowUsps;
        @BindView(R.id.text_view_consent_form_name)
        TextView textViewConsentFormName;
        @BindView(R.id.text_view_upload_by_name)
        TextView textViewUploadByName;
        @BindView(R.id.text_view_uploaded_date)
        TextView textViewUploadedDate;

        public ConsentFormViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView through ButterKnife, which uses the
            // matching binding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
