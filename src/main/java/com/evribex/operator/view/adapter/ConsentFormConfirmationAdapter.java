/*
 * Shows the scanned mail images, followed by one trailing "scan more" tile. An image row shows the
 * mail's front image and reports its index when clicked. Deleting an image also saves the
 * shortened list through SharedPrefManager. The trailing tile calls onAddImageClicked and signals
 * onImagesLoaded each time it is bound. Subclasses supply all three callbacks.
 */
package com.evribex.operator.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evribex.operator.R;
import com.evribex.operator.model.database.SharedPrefManager;
import com.evribex.operator.model.response.mail.Mail;
import com.evribex.operator.util.Utils;

import java.util.ArrayList;

public abstract class ConsentFormConfirmationAdapter extends RecyclerView.Adapter<ConsentFormConfirmationAdapter.ConsentFormConfirmationViewHolder> {

    ArrayList<Mail> images = new ArrayList<>();

    /**
     * The images are copied into the adapter's own list, so later changes to the caller's list do
     * not show here. There is no notify, so the display refreshes only on a later notify call.
     */
    public void setImages(ArrayList<Mail> images) {
        this.images.clear();
        this.images.addAll(images);
    }

    public abstract void onAddImageClicked();

    protected abstract void onImageClicked(int position);

    public abstract void onImagesLoaded();

    @NonNull
    @Override
    public ConsentFormConfirmationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ConsentFormConfirmationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ConsentFormConfirmationViewHolder holder, int position) {
        // The last position is always the add tile, so with no images position 0 is the tile.
        // onImagesLoaded fires every time that tile is rebound.
        if (position == getItemCount()-1) {
            holder.imageView.setImageResource(R.drawable.scan_more_items);
            holder.imageViewDeleteImage.setVisibility(View.GONE);
            holder.imageView.setOnClickListener(v -> onAddImageClicked());
            onImagesLoaded();
        } else {
            Mail mail = images.get(position);
            holder.imageView.setImageBitmap(Utils.convertFileToBitmap(holder.imageView.getContext(), mail.getFrontImagePath()));
            // Removing by object rather than index stays correct after earlier deletes have
            // shifted positions. The saved list is then updated and every row is rebound.
            holder.imageViewDeleteImage.setOnClickListener(v -> {
                images.remove(mail);
                SharedPrefManager.getInstance(holder.imageView.getContext()).updateScannedMails(images);
                notifyDataSetChanged();
            });
            // The index is looked up when clicked, not at bind time, so it reflects any deletes
            // made since.
            holder.imageView.setOnClickListener(v -> onImageClicked(images.indexOf(mail)));
            holder.imageViewDeleteImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // One extra trailing item for the "scan more" button.
        return images.size() + 1;
    }

    class ConsentFormConfirmationViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_view)
        ImageView imageView;

        @BindView(R.id.image_view_delete_image)
        ImageView imageViewDeleteImage;

        public ConsentFormConfirmationViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
