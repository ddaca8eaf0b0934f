/*
 * Lists ScoreResultItemLastEntity rows, each showing a name and a check icon picked from isCheck
 * and the type, and passes row taps to an OnViewClick listener. The adapter never changes check
 * state itself. The icon changes only when a rebind sees a different isCheck value, so the
 * listener has to update the entity and notify the adapter.
 */
package com.torvevel.app.ui.mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvevel.app.R;
import com.torvevel.app.ui.mine.entry.ScoreResultItemLastEntity;

import java.util.List;

public class ScoreCheckAdapter extends RecyclerView.Adapter{
    private List<ScoreResultItemLastEntity> checkBoxEntities;
    private OnViewClick onViewClick;
    /**
     * 0 picks the course check icons; any other value picks the apply icons.
     */
    private int type;//0:checkbox 1:报名
    /**
     * A tap reaches the listener only while both this flag and enable are true.
     */
    private boolean enableClick = true;

    private boolean enable = true;

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setEnableClick(boolean enableClick) {
        this.enableClick = enableClick;
    }

    public interface OnViewClick{
        void onClick(ScoreResultItemLastEntity data);
    }

    /**
     * Returns the same list the adapter binds from, so changes to it show up on the next bind.
     */
    public List<ScoreResultItemLastEntity> getCheckBoxEntities() {
        return checkBoxEntities;
    }

    public ScoreCheckAdapter(List<ScoreResultItemLastEntity> checkBoxEntities, int type) {
        this.checkBoxEntities = checkBoxEntities;
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemChildViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_score_check_view,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ScoreResultItemLastEntity entity=checkBoxEntities.get(position);
        ItemChildViewHolder itemChildViewHolder = (ItemChildViewHolder) holder;
        itemChildViewHolder.tv_child.setText(entity.getName());
        if (entity.isCheck()){
            // The icon pair depends on type, e.g. a checked row with type 1 shows
            // ic_apply_more_check.
            itemChildViewHolder.check.setImageResource(type == 0 ? R.mipmap.ic_course_check : R.mipmap.ic_apply_more_check);
        }else{
            itemChildViewHolder.check.setImageResource(type == 0 ? R.mipmap.ic_course_uncheck : R.mipmap.ic_apply_more_uncheck);
        }
        // The listener is set again on every bind and reads both flags and onViewClick at tap
        // time, so changing them takes effect without a rebind.
        itemChildViewHolder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!enable)
                    return;
                if (!enableClick)
                    return;
                if(onViewClick!=null){
                    // The bound entity is captured here, so the listener receives the row's data
                    // object rather than its position.
                    onViewClick.onClick(entity);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return checkBoxEntities.size();
    }
    class ItemChildViewHolder extends RecyclerView.ViewHolder{

        TextView tv_child;

        ImageView check;
        LinearLayout root;

        public ItemChildViewHolder(View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.root);
            tv_child = itemView.findViewById(R.id.title);
            check = itemView.findViewById(R.id.check);
        }

    }

    public void setOnViewClick(OnViewClick onViewClick) {
        this.onViewClick = onViewClick;
    }
}
