/*
 * Binds PictureFilterEntity items into filter rows that show a title and, optionally, an icon.
 * Checked items get a highlight text colour and, with icons on, their checked image. The adapter
 * does not change the check state itself; clicks are passed to a listener, which edits the list
 * and then calls update.
 */
package com.torvevel.app.utils.pop.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvevel.app.R;
import com.torvevel.app.utils.pop.entity.PictureFilterEntity;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * popWindow筛选
 */

public class PopWindowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList mList;
    private OnItemClickListener mItemClickListener;
    /**
     * Set once in the constructor and applied to every row alike.
     */
    private boolean haveImg;//使用:图片还是文字

    public PopWindowAdapter(ArrayList<PictureFilterEntity> list, boolean haveImg) {
        this.mList = list;
        this.haveImg = haveImg;
    }

    /**
     * Replaces the list reference and redraws every row; passing the same list after changing its
     * items also refreshes them.
     */
    public void update(ArrayList<PictureFilterEntity> list){
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * Returns the list the adapter uses, so changes to its items show after the next refresh.
     */
    public ArrayList<PictureFilterEntity> getList(){
        return mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_pop_pic_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Items are cast to PictureFilterEntity because the list field is declared without a type.
        final PictureFilterEntity entity = (PictureFilterEntity) mList.get(position);

        ((ItemViewHolder) holder).iv.setVisibility(haveImg ? View.VISIBLE : View.GONE);//使用:图片还是文字
        // The image is looked up only when icons are shown; otherwise the view is GONE and keeps
        // whatever it held before.
        if (haveImg) {
            ((ItemViewHolder) holder).iv.setImageResource(entity.isCheck() ? entity.getImageResourceCheck() : entity.getImageResource());//使用:图片还是文字
        }
        ((ItemViewHolder) holder).text.setText(entity.getTitle());
        ((ItemViewHolder) holder).text.setTextColor(entity.isCheck() ? BaseApplication.getInstance().getResources().getColor(R.color.color_E0FA10) : BaseApplication.getInstance().getResources().getColor(R.color.white));
        ((ItemViewHolder) holder).root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time, not one read again at click time.
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(position, v);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return mList == null ? 0 : mList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int pos, View view);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        LinearLayout root;
        TextView text;
        ImageView iv;

        public ItemViewHolder(View view) {
            super(view);
            root = view.findViewById(R.id.root);
            iv = view.findViewById(R.id.iv);
            text = view.findViewById(R.id.text);
        }
    }

}
