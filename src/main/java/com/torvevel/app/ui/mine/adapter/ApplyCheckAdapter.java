/*
 * Shows a list of checkbox entities, each as a row with a name and a check image whose checked or
 * unchecked art is picked by `type`. Tapping the check image passes the bound entity to the
 * `OnViewClick` listener, and only when both `enable` and `enableClick` are true. The adapter
 * never flips `isCheck` itself, so the listener has to update the entity and notify the adapter
 * before the image changes. When `horizontalCenter` is set, rows are aligned left, centre or right
 * by column of three. `key` and `isNecessary` are only stored and handed back through getters.
 */
package com.torvevel.app.ui.mine.adapter;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevel.app.R;
import com.torvevel.app.ui.mine.entry.MemberShipEntity;

import java.util.List;

public class ApplyCheckAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, and `getCheckBoxEntities` returns this same list; `getItemCount` reads
     * its size, so a null list throws.
     */
    private List<MemberShipEntity.CheckBoxEntity> checkBoxEntities;
    private int type;
    private String key;
    private boolean isNecessary;
    private boolean horizontalCenter;
    /**
     * Both flags default to true and are checked separately at click time; clearing either one
     * drops the click before it reaches the listener.
     */
    private boolean enableClick=true;//是否可以点击
    private boolean enable=true;//是否可用

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
    public boolean isNecessary() {
        return isNecessary;
    }

    public String getKey() {
        return key;
    }

    public List<MemberShipEntity.CheckBoxEntity> getCheckBoxEntities() {
        return checkBoxEntities;
    }

    public void setEnableClick(boolean enableClick) {
        this.enableClick = enableClick;
    }

    public ApplyCheckAdapter(List<MemberShipEntity.CheckBoxEntity> checkBoxEntities, int type, String key, boolean isNecessary, boolean horizontalCenter) {
        this.checkBoxEntities = checkBoxEntities;
        this.type = type;
        this.key = key;
        this.isNecessary = isNecessary;
        this.horizontalCenter = horizontalCenter;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_apply_check_view, parent, false);
        return new ItemChildViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MemberShipEntity.CheckBoxEntity item = checkBoxEntities.get(position);
        ItemChildViewHolder viewHolder = (ItemChildViewHolder) holder;
        viewHolder.tv_child.setText(item.getName());
        if (horizontalCenter){
            // Column is position modulo 3: position 7 gives 1, so centred; position 9 gives 0, so
            // left. When `horizontalCenter` is false, gravity is never set here, so rows keep
            // whatever gravity the layout gives them.
            int column = position % 3;
            if (column == 0)
                viewHolder.root.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            else if (column == 1)
                viewHolder.root.setGravity(Gravity.CENTER);
            else if (column == 2)
                viewHolder.root.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        }
        // A `type` of 0 uses the course images, and any other value uses the apply_more images.
        viewHolder.check.setImageResource(item.isCheck() ? (type == 0 ? R.mipmap.ic_course_check : R.mipmap.ic_apply_more_check) : (type == 0 ? R.mipmap.ic_course_uncheck : R.mipmap.ic_apply_more_uncheck));
        // The listener is rebuilt on every bind and captures this row's entity. The flags are read
        // when the tap happens, so calling `setEnable` or `setEnableClick` takes effect without
        // rebinding.
        viewHolder.check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!enable)
                    return;
                if(!enableClick)
                    return;
                if (onViewClick != null)
                    onViewClick.onClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return checkBoxEntities.size();
    }

    class ItemChildViewHolder extends RecyclerView.ViewHolder {
        LinearLayout root;
        TextView tv_child;
        ImageView check;

        public ItemChildViewHolder(@NonNull View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.root);
            tv_child = itemView.findViewById(R.id.title);
            check = itemView.findViewById(R.id.check);
        }
    }

    /**
     * Left null until `setOnViewClick` is called; while it is null, taps that pass both flags are
     * silently ignored.
     */
    private OnViewClick onViewClick;

    public void setOnViewClick(OnViewClick onViewClick) {
        this.onViewClick = onViewClick;
    }

    public interface OnViewClick {
        void onClick(MemberShipEntity.CheckBoxEntity item);
    }
}
