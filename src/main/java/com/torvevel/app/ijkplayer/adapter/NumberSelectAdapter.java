/*
 * Supplies rows for a list of course catalog videos, showing each video's name, its duration
 * formatted by DigitalUtils and its cover image loaded with Glide. Selection is a flag on each
 * entity, read only when a row is drawn: the selected title gets the accent color and all others
 * white.
 */
package com.torvevel.app.ijkplayer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torvevel.app.R;
import com.torvevel.app.ui.coursedetail.entity.CourseCatalogEntity;
import com.torvevel.app.utils.DigitalUtils;
import com.torvevel.app.weight.RoundImageView;

import java.util.List;

public class NumberSelectAdapter extends BaseAdapter {
    /**
     * Holds a row's child views in the row's tag, so recycled rows skip the findViewById lookups.
     */
    class ViewHolder {
        public TextView item_content;
        public TextView item_title;
        public RoundImageView iv_course_bg;
    }
    private LayoutInflater layoutInflater;
    private List<CourseCatalogEntity> listVideos;
    private Context mContext;
    public NumberSelectAdapter(Context context, List<CourseCatalogEntity> listVideos) {
        mContext = context;
        this.listVideos = listVideos;
        layoutInflater = LayoutInflater.from(mContext);

    }

    @Override
    public int getCount() {
        return listVideos.size();
    }

    @Override
    public Object getItem(int position) {
        return listVideos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an id does not follow an item when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        // A null convertView means no recycled row is available. Otherwise the holder saved in its
        // tag is reused, so every branch below must reset text and color, or a recycled row would
        // keep the previous video's values.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.video_player_list_number_item, null);
            holder = new ViewHolder();
            holder.item_content = (TextView) convertView.findViewById(R.id.item_content);
            holder.item_title = (TextView) convertView.findViewById(R.id.item_title);
            holder.iv_course_bg = (RoundImageView) convertView.findViewById(R.id.iv_course_bg);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CourseCatalogEntity videoBean = listVideos.get(position);
        String name = videoBean.getName();
        holder.item_title.setText(name);
        if (videoBean.isSelect()) {
            holder.item_title.setTextColor(mContext.getResources().getColor(R.color.color_E0FB10));
        } else {
            holder.item_title.setTextColor(mContext.getResources().getColor(R.color.white));
        }
        // getDuration() is unboxed with intValue(), so an entity with a null duration throws here.
        holder.item_content.setText(DigitalUtils.formatDuration(videoBean.getDuration().intValue()));
        Glide.with(mContext).load(videoBean.getCoverImg()).into(holder.iv_course_bg);
        return convertView;
    }
}
