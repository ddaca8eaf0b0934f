/*
 * Supplies rows for a playback speed picker built from VideoSpeedijkBean entries. Each row shows a
 * single text label, and the entry flagged as selected is drawn in the accent color.
 */
package com.torvevel.app.ijkplayer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvevel.app.R;
import com.torvevel.app.ijkplayer.bean.VideoSpeedijkBean;

import java.util.List;

public class SpeedSelectAdapter extends BaseAdapter {
    class ViewHolder {
        public TextView speedName;
    }

    private List<VideoSpeedijkBean> listVideos;
    private LayoutInflater layoutInflater;
    private Context mContext;
    public SpeedSelectAdapter(Context context, List<VideoSpeedijkBean> listVideos) {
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        SpeedSelectAdapter.ViewHolder holder = null;

        // Rows are recycled through the holder in the view tag, so both the label text and the
        // color are set on every call.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.video_player_list_item, null);
            holder = new SpeedSelectAdapter.ViewHolder();
            holder.speedName = (TextView) convertView.findViewById(R.id.player_stream_name);
            convertView.setTag(holder);
        } else {
            holder = (SpeedSelectAdapter.ViewHolder) convertView.getTag();
        }
        VideoSpeedijkBean videoBean = listVideos.get(position);
        Float speed = videoBean.getSpeed();
        // The boxed Float is unboxed for the comparison, so a null speed throws. A speed of 1.0
        // shows 正常, and any other value is printed with an X suffix: 1.5 gives "1.5X" and 2.0
        // gives "2.0X", because Float text keeps the decimal.
        if (speed==1){
            holder.speedName.setText("正常");
        }else {
            holder.speedName.setText(speed + "X");
        }
        if (videoBean.isSelect()) {
            holder.speedName.setTextColor(mContext.getResources().getColor(R.color.color_E0FB10));
        } else {
            holder.speedName.setTextColor(mContext.getResources().getColor(R.color.white));
        }
        return convertView;
    }
}
