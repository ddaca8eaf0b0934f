/*
 * Shows a right-side, full-height filter drawer where the user picks a sort order (popularity or
 * upload time) and optionally one race area and one group within it. The dialog and its inner
 * adapter share the mutable fields raceAreaId, groupId and isUploadTimeSort; -1 in both ids means
 * "all races". Area rows expand one at a time to reveal group chips laid out in a FlowLayout.
 * setSortList feeds the same list object the adapter reads, and submit posts the current choice as
 * a comma-joined string through RxBus before cancelling.
 */
package com.torvevel.app.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lankton.flowlayout.FlowLayout;

import com.torvevel.app.R;
import com.torvevel.app.ui.match.entity.RaceSortEntity;
import com.torvevel.app.ui.match.entity.SortEntity;
import com.torvevel.app.utils.DensityUtil;
import com.torvevel.app.utils.EventCenter;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class RaceSortDialog extends Dialog implements View.OnClickListener {

    RecyclerView rv;
    RaceSortAdapter adapter;
    TextView reset, submit;
    /**
     * True selects upload-time sorting, false selects popularity; reset and the popularity row
     * both set it back to false.
     */
    boolean isUploadTimeSort = false;

    LinearLayout ll_sort_top, ll_sort_popularity, ll_sort_upload, ll_sort_all_race;

    TextView tv_sort_popularity, tv_sort_upload, tv_sort_all_race;
    ImageView sort_popularity, sort_upload, sort_all_race;

    /**
     * -1 means no area or group chosen; the "all races" row is highlighted only while raceAreaId
     * is -1.
     */
    int raceAreaId = -1, groupId = -1;

    /**
     * This exact list instance is handed to the adapter, so clear and addAll in setSortList change
     * what the adapter shows without replacing its reference.
     */
    List<RaceSortEntity> raceSortEntities = new ArrayList<>();
    Context context;
    boolean isPk;
    /**
     * Controls only whether the top sort section is visible; the race list is shown either way.
     */
    private boolean showDetail;

    public RaceSortDialog(@NonNull Context context, boolean isPk, boolean showDetail) {
        super(context, R.style.module_public_DialogStyle);
        this.context = context;
        this.isPk = isPk;
        this.showDetail = showDetail;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_race_sort, null);
        setContentView(view);

        // Window is anchored right, wraps its width and fills the height, so it appears as a side
        // panel rather than a centred box.
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.RIGHT;
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        initView();
    }

    private void initView() {
        ll_sort_top = findViewById(R.id.ll_sort_top);
        ll_sort_top.setVisibility(showDetail ? View.VISIBLE : View.GONE);

        ll_sort_popularity = findViewById(R.id.ll_sort_popularity);
        ll_sort_upload = findViewById(R.id.ll_sort_upload);
        ll_sort_all_race = findViewById(R.id.ll_sort_all_race);
        ll_sort_popularity.setOnClickListener(this);
        ll_sort_upload.setOnClickListener(this);
        ll_sort_all_race.setOnClickListener(this);

        tv_sort_popularity = findViewById(R.id.tv_sort_popularity);
        sort_popularity = findViewById(R.id.sort_popularity);
        tv_sort_upload = findViewById(R.id.tv_sort_upload);
        sort_upload = findViewById(R.id.sort_upload);
        tv_sort_all_race = findViewById(R.id.tv_sort_all_race);
        sort_all_race = findViewById(R.id.sort_all_race);

        reset = findViewById(R.id.reset);
        submit = findViewById(R.id.submit);
        reset.setOnClickListener(this);
        submit.setOnClickListener(this);

        rv = findViewById(R.id.rv);
        rv.setHasFixedSize(true);

        rv.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RaceSortAdapter(raceSortEntities);
        rv.setAdapter(adapter);
        // Initial state paints popularity as the active sort unless in PK mode.
        checkSortStatus();

        // In PK mode both sort rows are disabled so the sort choice cannot change; otherwise they
        // are clickable.
        controllerUploadAndPopular(isPk ? false : true);
    }

    /**
     * Three visual states: in PK mode both sort labels use the hint color and both check marks are
     * hidden; otherwise exactly one of popularity or upload time gets the highlight color and its
     * check mark, chosen by isUploadTimeSort.
     */
    public void checkSortStatus() {
        tv_sort_upload.setTextColor(isPk ? context.getResources().getColor(R.color.text_hint) : isUploadTimeSort ? context.getResources().getColor(R.color.color_E0FB10) : context.getResources().getColor(R.color.white));
        sort_upload.setVisibility(isPk ? View.GONE : isUploadTimeSort ? View.VISIBLE : View.GONE);

        tv_sort_popularity.setTextColor(isPk ? context.getResources().getColor(R.color.text_hint) : isUploadTimeSort ? context.getResources().getColor(R.color.white) : context.getResources().getColor(R.color.color_E0FB10));
        sort_popularity.setVisibility(isPk ? View.GONE : isUploadTimeSort ? View.GONE : View.VISIBLE);

        tv_sort_all_race = findViewById(R.id.tv_sort_all_race);
        sort_all_race = findViewById(R.id.sort_all_race);
    }

    /**
     * Reflects only whether an area is chosen: the "all races" row is highlighted while raceAreaId
     * is -1 and plain once any area row or chip sets it.
     */
    public void checkSortRaceStatus() {
        tv_sort_all_race.setTextColor(raceAreaId == -1 ? context.getResources().getColor(R.color.color_E0FB10) : context.getResources().getColor(R.color.white));
        sort_all_race.setVisibility(raceAreaId == -1 ? View.VISIBLE : View.GONE);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.ll_sort_all_race:
                initSourceRace();
                break;
            case R.id.ll_sort_popularity:
                isUploadTimeSort = false;
                checkSortStatus();
                break;
            case R.id.ll_sort_upload:
                isUploadTimeSort = true;
                checkSortStatus();
                break;
            // Reset restores popularity sorting and clears every area and group choice in one
            // step.
            case R.id.reset:
                isUploadTimeSort = false;
                checkSortStatus();
                initSourceRace();
                break;
            case R.id.submit:
                // Payload order is area, group, upload-sort flag, PK flag; for example area 3,
                // group 12, upload-time sort, not PK gives "3,12,true,false", and an untouched
                // dialog gives "-1,-1,false,false". Listeners receive it under event code 109.
                String s = raceAreaId + "," + groupId + "," + isUploadTimeSort + "," + isPk;
                RxBus.getDefault().post(new EventCenter(109, s));
                // cancel closes the dialog without clearing the fields, so reopening the same
                // instance shows the last choice.
                cancel();
                break;
        }
    }

    public void controllerUploadAndPopular(boolean isShow) {
        ll_sort_popularity.setEnabled(isShow);
        ll_sort_upload.setEnabled(isShow);
    }

    /**
     * Collapses every area, deselects every group chip, resets both ids to -1 and repaints the
     * "all races" row, so the result equals choosing all races.
     */
    public void initSourceRace() {
        for (int i = 0; i < raceSortEntities.size(); i++) {
            RaceSortEntity raceSortEntity = raceSortEntities.get(i);
            raceSortEntity.setExpand(false);
            if (raceSortEntity.getChildren() != null && raceSortEntity.getChildren().size() > 0)
                for (SortEntity sort : raceSortEntity.getChildren())
                    sort.setSelect(false);
        }
        if (adapter != null)
            adapter.notifyDataSetChanged();
        // Ids are cleared after the adapter refresh; chips are drawn highlighted only when their
        // select flag is set and their id equals groupId, and clearing the flags already removes
        // every highlight.
        groupId = -1;
        raceAreaId = -1;
        checkSortRaceStatus();
    }

    /**
     * Replaces the area list; a null input leaves the list empty, refreshes the view and shows a
     * short toast, while an empty list just empties the view with no toast.
     */
    public void setSortList(List<RaceSortEntity> sortList) {
        raceSortEntities.clear();
        if (sortList == null) {
            if (adapter != null)
                adapter.notifyDataSetChanged();
            ToastUtils.showShort("暂无赛区筛选条件");
            return;
        }
        for (RaceSortEntity raceSortEntity : sortList) {
            if (raceSortEntity.getChildren() != null && raceSortEntity.getChildren().size() > 0)
                for (SortEntity sort : raceSortEntity.getChildren()) {
                    // Only names with exactly three colon-separated parts are rewritten, to the
                    // second and third parts plus the group suffix, e.g. "x:A:1" becomes "A1组别";
                    // other names are kept. This mutates the caller's SortEntity objects.
                    if (sort.getName().split(":").length == 3) {
                        String[] split = sort.getName().split(":");
                        sort.setName(split[1] + split[2] + "组别");
                    }
                }
        }
        raceSortEntities.addAll(sortList);
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    /**
     * Binds one row per race area with a tappable header and a chip area for its groups, reading
     * and writing the dialog's raceAreaId and groupId directly.
     */
    class RaceSortAdapter extends RecyclerView.Adapter {

        private List<RaceSortEntity> raceSortEntities;

        public RaceSortAdapter(List<RaceSortEntity> raceSortEntities) {
            this.raceSortEntities = raceSortEntities;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_race_sort, parent, false);
            return new RaceSortAdapter.ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final RaceSortEntity item = raceSortEntities.get(position);
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            itemViewHolder.tv_sort_type.setText(item.getName());
            //隐藏/展示label
            itemViewHolder.flowlayout_label.setVisibility(item.isExpand() ? View.VISIBLE : View.GONE);
            // Holders are recycled, so old chips are removed before adding this area's chips;
            // otherwise they would pile up on every rebind.
            itemViewHolder.flowlayout_label.removeAllViews();
            if (item.getChildren() != null) {
                for (SortEntity tag : item.getChildren()) {
                    addContent(itemViewHolder.flowlayout_label, item.getChildren(), item.getId(), tag);
                }
            }

            // An expanded area header is drawn in the highlight color with an up arrow, a
            // collapsed one in white with a down arrow.
            itemViewHolder.tv_sort_type.setTextColor(!item.isExpand() ? context.getResources().getColor(R.color.white) : context.getResources().getColor(R.color.color_E0FB10));
            itemViewHolder.sort_all_race.setImageResource(!item.isExpand() ? R.mipmap.ic_sort_arrow_down : R.mipmap.ic_sort_arrow_up);

            itemViewHolder.ll_sort.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Expansion is read before the loop so the tapped row toggles while every
                    // other row collapses, keeping at most one area open. raceAreaId is set to the
                    // tapped area even when collapsing it, but groupId is left unchanged.
                    boolean isExpand = item.isExpand();
                    for (int i = 0; i < raceSortEntities.size(); i++) {
                        if (raceSortEntities.get(i).getId() == item.getId()) {
                            raceAreaId = raceSortEntities.get(i).getId();
                            raceSortEntities.get(i).setExpand(!isExpand);
                            checkSortRaceStatus();
                        } else {
                            RaceSortEntity raceSortEntity = raceSortEntities.get(i);
                            raceSortEntity.setExpand(false);
                        }
                    }
                    // A full refresh is needed because any number of rows may have changed
                    // expansion.
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return raceSortEntities.size();
        }


        class ItemViewHolder extends RecyclerView.ViewHolder {

            TextView tv_sort_type;
            ImageView sort_all_race;
            LinearLayout ll_sort;
            FlowLayout flowlayout_label;


            public ItemViewHolder(View itemView) {
                super(itemView);
                ll_sort = itemView.findViewById(R.id.ll_sort);
                tv_sort_type = itemView.findViewById(R.id.tv_sort_type);
                sort_all_race = itemView.findViewById(R.id.sort_all_race);
                flowlayout_label = itemView.findViewById(R.id.flowlayout_label);
            }
        }

        /**
         * Builds one group chip for the area with the given id; children is the full group list of
         * that area so a tap can deselect its siblings. Chips are 20dp tall with 12dp side and 6dp
         * vertical margins, 12sp text and 6dp padding.
         */
        public void addContent(FlowLayout flowLayout, List<SortEntity> children, int id, SortEntity item) {

            int height = DensityUtil.dip2px(context, 20);
            ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height);
            marginLayoutParams.setMargins(DensityUtil.dip2px(context, 12), DensityUtil.dip2px(context, 6), DensityUtil.dip2px(context, 12), DensityUtil.dip2px(context, 6));
            TextView tv = new TextView(context);
            tv.setGravity(Gravity.CENTER);
            tv.setSingleLine(true);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            // A chip looks selected only when both its flag is set and it matches groupId, so a
            // flag left set in another area does not highlight once a different group is chosen.
            tv.setTextColor(item.isSelect() && item.getId() == groupId ? context.getResources().getColor(R.color.color_E0FB10) : context.getResources().getColor(R.color.text_hint));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tv.setText(item.getName());
            tv.setPadding(DensityUtil.dip2px(context, 6), 0, DensityUtil.dip2px(context, 6), 0);
            tv.setLines(1);
            tv.setBackgroundResource(item.isSelect() && item.getId() == groupId ? R.drawable.shape_match_sort_btn : R.color.color_232323);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the already active chip does nothing, so a group cannot be
                    // deselected by tapping it again; reset or "all races" are the ways to clear
                    // it.
                    if (item.isSelect() && item.getId() == groupId) {
                        return;
                    }
                    // Only chips of this area are deselected; the tapped one becomes selected and
                    // both raceAreaId and groupId are taken from it.
                    for (int i = 0; i < children.size(); i++) {
                        if (children.get(i).getId() == item.getId()) {
                            children.get(i).setSelect(true);
                            raceAreaId = id;
                            groupId = item.getId();
                        } else {
                            children.get(i).setSelect(false);
                        }
                    }
                    notifyDataSetChanged();
                }
            });
            flowLayout.addView(tv, marginLayoutParams);

        }
    }
}
