/*
 * Backs a RecyclerView page list of image URLs. Each item is inflated from item_preview_picture,
 * and its PictureHolder looks up the root, the container and the PhotoView once. onBindViewHolder
 * then wires the PhotoView to that container and root and loads the URL into it with Glide. The
 * adapter reads the same list that getVideoList hands out.
 */
package com.torvevel.app.ui.previewpicture.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torvevel.app.R;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.lib_photoview.PhotoView;

import java.util.ArrayList;
import java.util.List;

public class PreviewPictureAdapter extends RecyclerView.Adapter<PreviewPictureAdapter.PictureHolder> {

    private List<String> mImgBeans;

    public PreviewPictureAdapter(List<String> mImgBeans) {
        this.mImgBeans = mImgBeans;
    }

    /**
     * Returns the live backing list, first replacing a null list with a new empty one. Callers
     * that change it must notify the adapter themselves.
     */
    public List<String> getVideoList() {
        if (mImgBeans == null) {
            mImgBeans = new ArrayList<>();
        }
        return mImgBeans;
    }

    @Override
    public PictureHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_preview_picture, parent, false);
        return new PictureHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so onBindViewHolder is never asked for a position.
        return mImgBeans == null ? 0 : mImgBeans.size();
    }

    @Override
    public void onBindViewHolder(PictureHolder holder, int mPosition) {
        String imgUrl = mImgBeans.get(mPosition);
        holder.zoomImg.setImageViewManager(true);
        holder.zoomImg.setParentView(holder.photoContainer);
        holder.zoomImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        holder.zoomImg.setRootView(holder.root);
        // Loading with the application context ties the request to the application's lifecycle
        // rather than to any activity.
        Glide.with(IWuApplication.getIns().getApplicationContext())
                .load(imgUrl)
                .into(holder.zoomImg);
        // Remembers which position this holder was last bound to.
        holder.mPosition = mPosition;
    }

    public static class PictureHolder extends RecyclerView.ViewHolder {
        public LinearLayout photoContainer;
        public LinearLayout root;
        public PhotoView zoomImg;
        public int mPosition;

        PictureHolder(View view) {
            super(view);
            root = view.findViewById(R.id.root);
            photoContainer = view.findViewById(R.id.photo_container);
            zoomImg = view.findViewById(R.id.zoom_img);
            // The holder is stored as the item view's tag, so code holding only the view can get
            // the holder back.
            view.setTag(this);
        }
    }
}
