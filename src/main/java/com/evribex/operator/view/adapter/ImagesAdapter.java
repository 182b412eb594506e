/*
 * Pages through mail front images, decoding each one from its stored file path when its page is
 * bound. The holder remembers the position it was last bound to. When its view is attached, the
 * subclass's updateIndex receives that position plus one, a 1-based index. The list is copied at
 * construction and its size is fixed in count.
 */
package com.evribex.operator.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ortiz.touchview.TouchImageView;
import com.evribex.operator.R;
import com.evribex.operator.model.response.mail.Mail;
import com.evribex.operator.util.Utils;

import java.util.ArrayList;

public abstract class ImagesAdapter extends RecyclerView.Adapter<ImagesAdapter.ImagesViewHolder> {
    ArrayList<Mail> mailArrayList = new ArrayList<>();
    Context context;
    /**
     * Set once from the list passed to the constructor, and nothing in this class changes it
     * later.
     */
    int count = 0;

    public ImagesAdapter(ArrayList<Mail> mailArrayList, Context context) {
        this.mailArrayList.addAll(mailArrayList);
        this.count = mailArrayList.size();
        this.context = context;
    }

    @NonNull
    @Override
    public ImagesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImagesViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_show_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ImagesViewHolder holder, int position) {
        holder.imageViewMail.setImageBitmap(Utils.convertFileToBitmap(context, mailArrayList.get(position).getFrontImagePath()));
        // Stored so that onViewAttachedToWindow, which receives only the holder, can report which
        // page came on screen.
        holder.position = position;

    }

    @Override
    public void onViewAttachedToWindow(@NonNull ImagesViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Position 0 is reported as 1 and position 4 as 5.
        updateIndex(holder.position+1);

    }


    @Override
    public int getItemCount() {
        return this.count;
    }

    /**
     * Subclasses implement this to receive the 1-based index of the page whose view was attached.
     */
    public abstract void updateIndex(int pos);


    public class ImagesViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.image_view_mail)
        TouchImageView imageViewMail;

        int position;

        public ImagesViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
