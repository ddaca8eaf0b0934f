/*
 * Turns a list of VideoijkBean stream options into list rows, each showing the bean's stream text.
 * getView reuses recycled rows through a ViewHolder kept in the row's tag, so findViewById runs
 * once per inflated row. Each bean's select flag picks the text colour, so a caller changes the
 * highlight by updating the beans and asking the list to redraw.
 */
package com.torvevel.app.ijkplayer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvevel.app.R;
import com.torvevel.app.ijkplayer.bean.VideoijkBean;

import java.util.List;

/**
 * List adapter for the stream (definition) options. The selected stream is drawn in the accent
 * colour.
 */
public class StreamSelectAdapter extends BaseAdapter {
    /**
     * Caches the row's TextView; it is stored as the row's tag when the row is first inflated.
     */
    class ViewHolder {
        public TextView streamName;
    }

    private List<VideoijkBean> listVideos;
    private LayoutInflater layoutInflater;
    private Context mContext;

    public StreamSelectAdapter(Context context, List<VideoijkBean> listVideos) {
        mContext = context;
        this.listVideos = listVideos;
        layoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows instead of throwing.
        return listVideos == null ? 0 : listVideos.size();
    }

    @Override
    public Object getItem(int position) {
        return listVideos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow the row and not the bean when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StreamSelectAdapter.ViewHolder holder;
        if (convertView == null) {
            // No parent is passed, so the row is not attached here; the list adds it itself.
            convertView = layoutInflater.inflate(R.layout.video_player_list_item, null);
            holder = new StreamSelectAdapter.ViewHolder();
            holder.streamName = (TextView) convertView.findViewById(R.id.player_stream_name);
            convertView.setTag(holder);
        } else {
            // A recycled row already carries the holder set in the first branch.
            holder = (StreamSelectAdapter.ViewHolder) convertView.getTag();
        }
        VideoijkBean videoBean = listVideos.get(position);
        holder.streamName.setText(videoBean.getStream());
        // Both branches set the colour because a recycled row may still carry the colour of the
        // option it showed before.
        if (videoBean.isSelect()) {
            holder.streamName.setTextColor(mContext.getResources().getColor(R.color.color_E0FB10));
        } else {
            holder.streamName.setTextColor(mContext.getResources().getColor(R.color.white));
        }
        return convertView;
    }
}
