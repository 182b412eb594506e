/*
 * Shows scanned mail images as tiles in a RecyclerView, one tile per Mail. A Mail whose front
 * image path is the sentinel "dummy_data" becomes a "scan more" tile with no delete button. Any
 * other Mail shows its front image file from the app's internal files directory. Clicks go to two
 * abstract callbacks that a subclass must supply; each receives the adapter position stored in the
 * tapped view's tag at bind time.
 */
package com.evribex.operator.ui.complete_request_screen.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evribex.operator.R;
import com.evribex.operator.model.Mail;

import java.io.File;
import java.util.ArrayList;

public abstract class ScannedImageAdapter extends RecyclerView.Adapter<ScannedImageAdapter.ImageViewHolder> {

    /**
     * Kept by reference, not copied, so binding and getItemCount read whatever the caller's list
     * holds at that moment.
     */
    private ArrayList<Mail> items;
    private Context context;

    public ScannedImageAdapter(Context context, ArrayList<Mail> items) {
        this.items = items;
        this.context = context;
    }


    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ImageViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.list_item_scanned_image, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ImageViewHolder viewHolder, int i) {
        // The sentinel path marks the "scan more" tile, which uses a bundled drawable and has no
        // delete action; getFrontImagePath must be non-null here or equals throws.
        if(items.get(i).getFrontImagePath().equals("dummy_data")){
            viewHolder.image.setImageResource(R.drawable.scan_more_items);
            viewHolder.image.setBackgroundColor(Color.WHITE);
            viewHolder.deleteButton.setVisibility(View.GONE);
        }else {
            // Paths are relative to the app's internal files directory; a missing file falls back
            // to the placeholder thumbnail instead of failing.
            File file = new File(context.getFilesDir(), this.items.get(i).getFrontImagePath());
            if (file.exists()) {
                Bitmap bm = BitmapFactory.decodeFile(file.getAbsolutePath());
                viewHolder.image.setImageBitmap(bm);
            }else{
                viewHolder.image.setImageResource(R.drawable.placeholder_thumbnails);
            }
            // The delete button and background are set in both branches because a recycled holder
            // may last have shown the sentinel tile.
            viewHolder.deleteButton.setVisibility(View.VISIBLE);
            viewHolder.image.setBackgroundColor(Color.parseColor("#80000000"));
        }
//        The position is kept as a tag for the click listeners.
        viewHolder.deleteButton.setTag(i);
        viewHolder.image.setTag(i);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Receives the position of the tapped delete icon; any removal and refresh is left to the
     * subclass.
     */
    protected abstract void onDeleteItemClicked(int position);
    protected abstract void onImageItemClicked(int position);

    public class ImageViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.delete_scanned)
        ImageView deleteButton;
        @BindView(R.id.image_scanned)
        ImageView image;

        public ImageViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Listeners are attached once per holder and read the position from the tag set at
            // each bind, so a recycled holder reports the position it currently shows, not the one
            // it was created for.
            deleteButton.setOnClickListener(view1 -> onDeleteItemClicked((Integer) view1.getTag()));
            image.setOnClickListener(view1 -> onImageItemClicked((Integer) view1.getTag()));
        }
    }
}
