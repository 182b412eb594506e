/*
 * Shows one authorised network image per mail content of an item, loaded by Glide into a zoomable
 * view. For each row, onBindViewHolder builds the image URL from itemId and the alias of that
 * content's first page, then attaches the stored access token as the Authorization header. It
 * loads the image with a placeholder while it downloads. Tapping the image passes the row position
 * to the abstract openImageSlider.
 */
package com.evribex.operator.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.ortiz.touchview.TouchImageView;
import com.evribex.operator.R;
import com.evribex.operator.model.database.SharedPrefManager;
import com.evribex.operator.model.response.ItemMailContentPages;
import com.evribex.operator.model.response.ItemMailContents;

import java.util.ArrayList;

/**
 * Handle showing scanned images on recycler view
 */
public abstract class ContentImageAdapter extends RecyclerView.Adapter<ContentImageAdapter.ContentImageViewHolder> {

    /**
     * Kept by reference, not copied, so the row count follows the caller's list.
     */
    ArrayList<ItemMailContents> itemMailContents;
    /**
     * Id of the item whose images are fetched; it is the same for every row.
     */
    int itemId;

    public ContentImageAdapter(ArrayList<ItemMailContents> itemMailContents, int itemId) {
        this.itemMailContents = itemMailContents;
        this.itemId = itemId;
    }

    @NonNull
    @Override
    public ContentImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ContentImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_content_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ContentImageViewHolder holder, final int position) {

        // Every content must have at least one page; only the first page's alias is used, so each
        // content shows a single image.
        String url = "https://api.scanhub.example/api/v2/items/" + itemId + "/images/" + ((ItemMailContentPages) itemMailContents.get(position).getItemMailContentPages().get(0)).getAlias();
        // The token is read at each bind and sent unchanged as the header value, with no scheme
        // prefix added here.
        String token = SharedPrefManager.getInstance(holder.imageView.getContext()).getString("access_token_key");

        LazyHeaders header = new LazyHeaders.Builder()
                .addHeader("Authorization", token)
                .build();

        GlideUrl glideUrl = new GlideUrl(url, header);

        Glide.with(holder.imageView.getContext()).load(glideUrl)
                .placeholder(R.drawable.placeholder_inbox)
                .into(holder.imageView);

        // The position is the row index, which matches the index into itemMailContents.
        holder.imageView.setOnClickListener(view -> openImageSlider(position));
    }

    @Override
    public int getItemCount() {
        return itemMailContents.size();
    }

    /**
     * Called when an image is clicked
     * to open full screen image slider
     *
     * @param position selected image position
     */
    public abstract void openImageSlider(int position);

    public class ContentImageViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_view)
        TouchImageView imageView;

        public ContentImageViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
