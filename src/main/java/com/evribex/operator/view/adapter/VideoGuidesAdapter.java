/*
 * Shows a list of video guide titles and reports which one was tapped to OnItemClickedCallback.
 * Each row's position is stored as the item view's tag on every bind. The single click listener
 * set when the holder is created reads that tag, so a recycled holder reports the position it
 * currently shows.
 */
package com.evribex.operator.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evribex.operator.R;
import com.evribex.operator.model.response.VideoGuide;
import com.evribex.operator.observable.OnItemClickedCallback;

public class VideoGuidesAdapter extends RecyclerView.Adapter<VideoGuidesAdapter.VideoViewHolder> {
    private OnItemClickedCallback onItemClickedCallback;
    /**
     * The array is used as given; its length fixes the row count.
     */
    private VideoGuide[] videoGuideUrlArray;

    public VideoGuidesAdapter(VideoGuide[] videoGuideUrlArray, OnItemClickedCallback onItemClickedCallback) {
        this.videoGuideUrlArray = videoGuideUrlArray;
        this.onItemClickedCallback = onItemClickedCallback;
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VideoViewHolder(getMailViewLayout(parent));
    }

    private View getMailViewLayout(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_video_guide,
                parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
        VideoGuide videoGuide = videoGuideUrlArray[position];
        holder.videoTitleTextView.setText(videoGuide.getTitle());
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return videoGuideUrlArray.length;
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        TextView videoTitleTextView;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            videoTitleTextView = itemView.findViewById(R.id.text_view_video_title);
            // The tag is set in onBindViewHolder, which runs before any tap on a shown row, so the
            // Integer cast finds a value.
            itemView.setOnClickListener(v ->
                    onItemClickedCallback.onItemClicked((Integer) v.getTag()));
        }
    }
}
