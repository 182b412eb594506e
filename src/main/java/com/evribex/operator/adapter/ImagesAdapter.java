/*
 * Pages through the front images of a list of mail items, one zoomable image per page, and tells
 * the subclass which page became visible. Each bind decodes the image file into a bitmap and
 * records the position on the holder. When a holder is attached to the window, its stored position
 * is reported as a 1-based index through updateIndex.
 */
package com.evribex.operator.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ortiz.touchview.TouchImageView;
import com.evribex.operator.R;
import com.evribex.operator.model.Mail;
import com.evribex.operator.util.Utils;

import java.util.ArrayList;

public abstract class ImagesAdapter extends RecyclerView.Adapter<ImagesAdapter.ImagesViewHolder> {

    ArrayList<Mail> mailArrayList = new ArrayList<>();
    Context context;
    /**
     * Fixed at the size of the constructor's list; the adapter offers no way to change its
     * contents.
     */
    int count;

    public ImagesAdapter(ArrayList<Mail> mail, Context context) {
        // References are copied into this adapter's own list, so later changes to the caller's
        // list are not seen here.
        mailArrayList.addAll(mail);
        count = mail.size();
        this.context = context;
    }

    @Override
    public ImagesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.dialog_show_image, parent, false);
        return new ImagesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ImagesViewHolder holder, int position) {
        // The file is decoded again on each bind, on the thread that calls onBindViewHolder.
        Bitmap bitmap = Utils.convertFileToBitmap(context, mailArrayList.get(position).getFrontImagePath());
        holder.imageViewMail.setImageBitmap(bitmap);
        holder.position = position;
    }

    @Override
    public void onViewAttachedToWindow(ImagesViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Converts to 1-based: a holder last bound at position 2 reports index 3.
        updateIndex(holder.position + 1);
    }

    @Override
    public int getItemCount() {
        return count;
    }

    public abstract void updateIndex(int index);

    public class ImagesViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_view_mail) TouchImageView imageViewMail;

        /**
         * Position of the last bind, kept so onViewAttachedToWindow can report it.
         */
        int position;

        public ImagesViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
