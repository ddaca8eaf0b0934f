/*
 * Fills the endless banner with one full-size image per URL, each loaded by Glide and cropped to
 * fit. Every page maps its endless adapter position back to the URL list through realPosition. A
 * tap passes that list index to the listener.
 */
package com.torvevel.app.weight.recyclerview.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Banner of images loaded from URLs, each filling the banner. A tap reports the index of the
 * tapped URL in the list given to initBannerImageView.
 */
public class RecyclerViewBannerNormal extends RecyclerViewBannerBase {

    public RecyclerViewBannerNormal(Context context) {
        super(context);
    }

    public RecyclerViewBannerNormal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewBannerNormal(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces the banner's images and click listener, and starts turning the pages.
     */
    public void initBannerImageView(List<String> urls, OnBannerItemClickListener listener) {
        // Each call replaces the adapter and jumps back to the first image.
        setData(urls, listener);
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        // Called by setData on every data change, so each data set gets its own adapter.
        return new ImageAdapter();
    }

    private class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The anonymous subclass is only needed because ViewHolder is abstract. The image view
            // is the item view itself.
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
            // Captured in the click listener, so a tap reports the index this page was bound with,
            // for example position 1073741821 with 4 URLs reports 1.
            final int index = realPosition(position);
            ImageView imageView = (ImageView) holder.itemView;
            Glide.with(imageView.getContext()).load(mData.get(index)).into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onBannerItemClickListener != null) {
                        onBannerItemClickListener.onItemClick(index);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Integer.MAX_VALUE for more than one URL, which is what makes the pages endless.
            return loopCount();
        }
    }
}
