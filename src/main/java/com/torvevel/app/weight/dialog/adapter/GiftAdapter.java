/*
 * Shows live-room gifts in a horizontal grid, with each cell's owned count, icon, price and name.
 * The list given to the base adapter is the same one kept here, so the click handler changes check
 * flags in the list that binding reads. A tap on an unselected gift reports it through the
 * callback, selects it, clears every other gift, and then rebinds all cells.
 */
package com.torvevel.app.weight.dialog.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torvevel.app.R;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.ui.live.entity.LiveRoomGiftEntity;
import com.torvevel.widget.horizontalgrid.HorizontalGridView;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;

public class GiftAdapter extends HorizontalGridView.Adapter<LiveRoomGiftEntity> {

    private Context context;
    private OnNetSuccessCallBack onNetSuccessCallBack;
    private List<LiveRoomGiftEntity> mImgBeans;

    public GiftAdapter(Context context, List<LiveRoomGiftEntity> mImgBeans, OnNetSuccessCallBack onNetSuccessCallBack) {
        super(mImgBeans);
        this.context = context;
        this.mImgBeans = mImgBeans;
        this.onNetSuccessCallBack = onNetSuccessCallBack;
    }

    /**
     * Never returns null: a null list is replaced once by a new empty list, and later calls return
     * that same list.
     */
    public List<LiveRoomGiftEntity> getGiftList() {
        if (mImgBeans == null) {
            mImgBeans = new ArrayList<>();
        }
        return mImgBeans;
    }

    @Override
    public int onBindItemLayout() {
        return R.layout.item_gift;
    }

    @Override
    public void onBindViewHolder(HorizontalGridView.ViewHolder holder, LiveRoomGiftEntity data, int layoutId, final int position) {
        LiveRoomGiftEntity liveRoomGiftEntity = mImgBeans.get(position);
        TextView have_num = holder.itemView.findViewById(R.id.have_num);
        have_num.setText("x" + liveRoomGiftEntity.getHaveNum());
        // A zero count uses INVISIBLE rather than GONE, so the badge is hidden but the cell keeps
        // its layout.
        have_num.setVisibility(liveRoomGiftEntity.getHaveNum() == 0 ? View.INVISIBLE : View.VISIBLE);
        ImageView giftIcon = holder.itemView.findViewById(R.id.gift);
        // The load is bound to the application context, so Glide does not tie it to the hosting
        // activity's lifecycle.
        Glide.with(IWuApplication.getIns().getApplicationContext())
                .load(liveRoomGiftEntity.getBannerImg())
                .into(giftIcon);
        TextView tv_price = holder.itemView.findViewById(R.id.price);
        // The price is in hundredths, so 1500 gives 1500 * 1.0 / 100.0 = 15.0, shown as "¥15.0". A
        // null or zero price shows the free label instead.
        tv_price.setText(liveRoomGiftEntity.getPrice() != null && liveRoomGiftEntity.getPrice().doubleValue() != 0.0 ? "¥" + liveRoomGiftEntity.getPrice().doubleValue() * 1.0 / 100.0 : "免费");
        TextView name = holder.itemView.findViewById(R.id.name);
        name.setText(liveRoomGiftEntity.getName());
        LinearLayout photoContainer = holder.itemView.findViewById(R.id.photo_container);
        photoContainer.setBackgroundResource(liveRoomGiftEntity.isCheck() ? R.drawable.shape_view_round_stroke_13_eff910 : context.getResources().getColor(R.color.transparent));

        //点击颜色改变
        photoContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on the gift that is already selected returns here, so the callback does
                // not fire twice for it.
                if (liveRoomGiftEntity.isCheck()) {
                    return;
                }
                // The owner is notified before the flags change, while the entity still reads as
                // unchecked.
                if (onNetSuccessCallBack != null) {
                    onNetSuccessCallBack.callBack(liveRoomGiftEntity);
                }

                // Ids are compared as primitive longs. The tapped gift, known to be unchecked
                // here, flips to checked, and every other gift is cleared.
                for (LiveRoomGiftEntity item : mImgBeans) {
                    if (item.getId().longValue() == liveRoomGiftEntity.getId().longValue()) {
                        item.setCheck(!item.isCheck());
                    } else {
                        item.setCheck(false);
                    }
                }

                // Rebinds every cell so the stroke moves from the old selection to the new one.
                notifyDataSetChange();
            }
        });
    }

}
