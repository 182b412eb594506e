/*
 * Shows mail captured for assignment as rows with a thumbnail, type icon, sender and barcode. When
 * checkboxes are enabled, each row also shows an upload state: selectable once uploaded, a spinner
 * while pending, or one of two error icons. Taps on the row, the thumbnail, and the edit and
 * delete menu entries all go to the callback as a row position. The row and thumbnail positions
 * are read from view tags refreshed on each bind. updateMailList only copies rotation into
 * existing entries matched by front image path, then redraws.
 */
package com.evribex.operator.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evribex.operator.R;
import com.evribex.operator.model.response.mail.Mail;
import com.evribex.operator.observable.CheckboxClickCallback;
import com.evribex.operator.util.Utils;

import java.util.ArrayList;

public class AssignListAdapter extends RecyclerView.Adapter<AssignListAdapter.MailViewHolder> {

    /**
     * Held by reference from the constructor, so changes the caller makes to this list appear
     * after the next redraw.
     */
    private ArrayList<Mail> mailArrayList;

    /**
     * Receives every tap as a position index into mailArrayList; the adapter itself never changes
     * selection or removes items.
     */
    private CheckboxClickCallback itemClickCallback;

    /**
     * When false, rows hide the checkbox and the more button and skip the upload-state branches.
     * Row and thumbnail taps still report positions.
     */
    private boolean checkboxDisplay;

    private Context context;

    public AssignListAdapter(ArrayList<Mail> mailArrayList,
                             CheckboxClickCallback itemClickCallback,
                             boolean checkboxDisplay,
                             Context context) {
        this.mailArrayList = mailArrayList;
        this.itemClickCallback = itemClickCallback;
        this.checkboxDisplay = checkboxDisplay;
        this.context = context;
    }

    /**
     * Adds no entries. For each incoming mail, every existing entry with an equal front image path
     * gets that mail's rotation angle, and its counter is reset to 0. Incoming mail with no match
     * is ignored. The work is incoming count times existing count comparisons.
     */
    public void updateMailList(ArrayList<Mail> mailList) {
        for (Mail mail : mailList){
            for (Mail existingMail : this.mailArrayList) {
                if (mail.getFrontImagePath().equals(existingMail.getFrontImagePath())) {
                    existingMail.setFrontRotationAngle(mail.getFrontRotationAngle());
                    existingMail.setCounterF(0);
                }
            }
        }

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getMailViewLayout(parent);
        return new MailViewHolder(view);
    }

    private View getMailViewLayout(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_assign_mail, parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull MailViewHolder holder, int position) {
        Mail mail = mailArrayList.get(position);
        bindMailItem(holder, mail, position);
        // The row click listener set in the holder reads this tag. It is rewritten on every bind,
        // so a recycled row reports its current position.
        holder.itemView.setTag(position);
    }

    private void bindMailItem(MailViewHolder holder, Mail mail, int position) {
        holder.senderNameTextView.setText(mail.getSenderName());
        holder.barcodeNumberTextView.setText(mail.getBarcode() + "");
        // Set before the branches, so rows with the checkbox hidden still carry the selection
        // state. The not-uploaded branch then forces it to false.
        holder.selectedCheckbox.setChecked(mail.isSelected());
        if (checkboxDisplay) {
            // Uploaded rows are the only selectable ones. They get a white background, show the
            // checkbox and more button, and hide the spinner and both error icons.
            if (mail.isUploaded()) {
                holder.selectedCheckbox.setChecked(mail.isSelected());
                holder.relMailRow.setBackgroundColor(Color.parseColor("#FFFFFF"));
                holder.mailProgressbar.setVisibility(View.GONE);
                holder.duplicatedMail.setVisibility(View.GONE);
                holder.notUploaded.setVisibility(View.GONE);
                holder.selectedCheckbox.setVisibility(View.VISIBLE);
                holder.moreImageView.setVisibility(View.VISIBLE);
            } else {
                holder.selectedCheckbox.setChecked(false);
                if (mail.hasUploadError()) {
                    holder.selectedCheckbox.setVisibility(View.INVISIBLE);
                    holder.mailProgressbar.setVisibility(View.GONE);
                    // Error code 509 shows the not-uploaded icon, and any other error code shows
                    // the duplicated icon. Either way the more button stays, so the row can still
                    // reach edit and delete.
                    if (mail.getUploadErrorCode() ==  509) {
                        holder.duplicatedMail.setVisibility(View.GONE);
                        holder.notUploaded.setVisibility(View.VISIBLE);
                        holder.moreImageView.setVisibility(View.VISIBLE);
                    } else {
                        holder.notUploaded.setVisibility(View.GONE);
                        holder.duplicatedMail.setVisibility(View.VISIBLE);
                        holder.moreImageView.setVisibility(View.VISIBLE);
                    }
                } else {
                    // No error yet means the upload is still pending. Only the progress bar shows,
                    // and the more menu is hidden.
                    holder.selectedCheckbox.setVisibility(View.INVISIBLE);
                    holder.duplicatedMail.setVisibility(View.GONE);
                    holder.notUploaded.setVisibility(View.GONE);
                    holder.moreImageView.setVisibility(View.GONE);
                    holder.mailProgressbar.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // In this mode only the checkbox and the more button are changed.
            holder.selectedCheckbox.setVisibility(View.GONE);
            holder.moreImageView.setVisibility(View.GONE);
        }
        // Decodes the thumbnail file, named by a thumb_ prefix before the front image path, on the
        // thread that binds, on every bind.
        holder.mailImageView.setImageBitmap(Utils.convertFileToBitmap(holder.itemView.getContext(), "thumb_" + mail.getFrontImagePath()));
        holder.mailTypeImageView.setImageResource(mail.getMailIconResourceId());
        // These tags carry the bound position for the listeners set once in the holder.
        holder.selectedCheckbox.setTag(position);
        holder.mailImageView.setTag(position);
        holder.moreImageView.setTag(position);
        // position is captured when the row is bound, so edit and delete report the index the row
        // had at its last bind.
        holder.moreImageView.setOnClickListener(v -> {
            final PopupMenu menu = new PopupMenu(context, holder.moreImageView);
            menu.inflate(R.menu.menu_mail_card);
            menu.setOnMenuItemClickListener(menuItem -> {
                switch (menuItem.getItemId()) {

                    case R.id.edit_option:
                        itemClickCallback.onEditItemClicked(position);
                        break;

                    case R.id.delete_option:
                        itemClickCallback.onDeleteItemClicked(position);
                        break;
                }
                // Returns false, marking the menu item as not consumed; the callback has already
                // been called by then.
                return false;
            });
            menu.show();
        });
    }

    @Override
    public int getItemCount() {
        return mailArrayList.size();
    }

    public class MailViewHolder extends RecyclerView.ViewHolder {

        private ImageView mailImageView;
        private ImageView mailTypeImageView;
        private TextView senderNameTextView;
        private TextView barcodeNumberTextView;
        private CheckBox selectedCheckbox;
        private RelativeLayout relMailRow;
        private ProgressBar mailProgressbar;
        private ImageView duplicatedMail;
        private ImageView notUploaded;
        private ImageView moreImageView;

        public MailViewHolder(@NonNull View itemView) {
            super(itemView);
            mailImageView = itemView.findViewById(R.id.ic_mail_image);
            mailTypeImageView = itemView.findViewById(R.id.ic_mail_type);
            senderNameTextView = itemView.findViewById(R.id.text_view_sender_name);
            barcodeNumberTextView = itemView.findViewById(R.id.text_view_barcode_number);
            selectedCheckbox = itemView.findViewById(R.id.check_box_mail);
            relMailRow = itemView.findViewById(R.id.rel_mail_row);
            mailProgressbar = itemView.findViewById(R.id.progress_bar_mail);
            duplicatedMail = itemView.findViewById(R.id.ic_duplicated_mail);
            notUploaded = itemView.findViewById(R.id.ic_not_uploaded);
            moreImageView = itemView.findViewById(R.id.more_button);

            // The checkbox only displays selection. Because it is not clickable, taps on it reach
            // the row listener, which reports the position.
            selectedCheckbox.setClickable(false);

            // Set once per holder. Each listener reads the position from the tapped view's tag at
            // tap time; the cast needs the tag set, which onBindViewHolder does.
            itemView.setOnClickListener(v -> itemClickCallback.onItemClicked((Integer) v.getTag()));

            mailImageView.setOnClickListener(v -> itemClickCallback.onImageItemClicked((Integer) v.getTag()));
        }
    }

}
