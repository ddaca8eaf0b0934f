/*
 * Bottom dialog that lists contestant serial numbers in a three-column grid, where the user marks
 * exactly number of them to advance and submits their ids for a group. Selection lives in each
 * entity's check flag; the adapter toggles it and enables the submit button only when exactly
 * number are checked, and saveGradeRecordsByGroup collects the checked ids. When the bundle's
 * scoreStatus is 2, entries with a positive grade start checked. A successful submit posts event
 * 327 with the group id and id list on RxBus and dismisses the dialog.
 */
package com.torvevel.app.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.evaluation.entity.EvaluationBundleEntity;
import com.torvevel.app.ui.evaluation.entity.SubmitScoreEntity;
import com.torvevel.app.ui.match.entity.VideoRecordRaceEntity;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.ToastViewUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;

public class EvaluationScoreDialog extends Dialog implements View.OnClickListener {

    /**
     * The same list object is handed to the adapter, so check flags set by taps are what
     * saveGradeRecordsByGroup reads.
     */
    private List<VideoRecordRaceEntity> list;
    /**
     * Exact count of contestants that must be checked before submit is enabled, and the cap on how
     * many can be checked.
     */
    private int number;
    private String groupId;
    Context context;
    ScoreAdapter adapter;
    private RecyclerView rv;
    private TextView mNumUpperLimit;
    private TextView mUpLoadBtn;
    private EvaluationBundleEntity evaluationBundleEntity;
    private ImageView mIvClose;
    private RelativeLayout mSubmitContainer;

    public EvaluationScoreDialog(Context context, List<VideoRecordRaceEntity> scoreEntities, int number, String groupId, EvaluationBundleEntity evaluationBundleEntity) {
        // The window fills the width at the bottom, and back or outside touches do not cancel it,
        // so the close icon or a successful submit dismisses it.
        super(context, R.style.module_public_DialogStyle);
        this.context = context;
        this.list = scoreEntities;
        this.number = number;
        this.groupId = groupId;
        this.evaluationBundleEntity = evaluationBundleEntity;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_evaluation_score, null);
        setContentView(view);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(params);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialogAnimBottomAndFade);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        mSubmitContainer = findViewById(R.id.submit_container);
        mUpLoadBtn = findViewById(R.id.up_load_btn);
        mUpLoadBtn.setOnClickListener(this);
        // 默认晋级按钮为灰色
        mUpLoadBtn.setEnabled(false);
        mNumUpperLimit = findViewById(R.id.num_upper_limit);
        // The first 12 characters are the instruction and the rest holds number; the spans style
        // those two ranges differently.
        String t1 = "请选择可以晋级的选手背号（需要晋级" + number + "名选手）";
        Spannable sp = new SpannableString(t1);
        // The true argument makes 16 and 13 dip sizes rather than pixels.
        sp.setSpan(new AbsoluteSizeSpan(16, true),
                0, 12, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF")),
                0, 12, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        sp.setSpan(new AbsoluteSizeSpan(13, true),
                12, t1.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#A4A4A4")),
                12, t1.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        mNumUpperLimit.setText(sp);
        mIvClose = findViewById(R.id.iv_close);
        mIvClose.setOnClickListener(this);
        rv = findViewById(R.id.rv);
        rv.setHasFixedSize(true);
        rv.setLayoutManager(new GridLayoutManager(context, 3));
        //如果已经打过分了，那么背号先显示黄色带边框
        if (evaluationBundleEntity.getScoreStatus() != null && evaluationBundleEntity.getScoreStatus() == 2) {
            // Counted after marking graded entries, so entries already flagged count too; e.g.
            // number 3 with three checked enables submit, two or four leave it disabled.
            int checkedNum = 0;
            for (VideoRecordRaceEntity i : list) {
                if (i.getGrade() != null && i.getGrade() > 0) {
                    i.setCheck(true);
                }
                if (i.getCheck() != null && i.getCheck()) {
                    checkedNum++;
                }
            }
            mUpLoadBtn.setEnabled(number > 0 && checkedNum == number);
        }


        // The adapter works on the same list reference, not a copy.
        adapter = new ScoreAdapter(list);
        rv.setAdapter(adapter);
    }

    class ScoreAdapter extends RecyclerView.Adapter {
        private List<VideoRecordRaceEntity> scoreEntities;

        public ScoreAdapter(List<VideoRecordRaceEntity> scoreEntities) {
            this.scoreEntities = scoreEntities;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_dialog_evaluation_score, viewGroup, false);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            VideoRecordRaceEntity item = scoreEntities.get(position);
            ItemViewHolder holder = (ItemViewHolder) viewHolder;
            // A null serial number shows as blank text.
            holder.num.setText(item.getSerialNo() == null ? "" : item.getSerialNo().toString());
            // A null check flag is styled as unchecked, like false.
            holder.num.setBackgroundResource(item.getCheck() == null || !item.getCheck() ? R.drawable.shape_view_round_5_232323 : R.drawable.shape_view_stroke_5_e0fa10);
            holder.num.setTextColor(item.getCheck() == null || !item.getCheck() ? context.getResources().getColor(R.color.text_hint) : context.getResources().getColor(R.color.color_E0FA10));
            holder.num.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Unchecking disables submit, since the tap branch below never lets the count
                    // pass number.
                    if (item.getCheck() != null && item.getCheck()) {
                        item.setCheck(false);
                        mUpLoadBtn.setEnabled(false);
                    } else {
                        // Counts checked entries before this tap; with number 3, a count of 2
                        // makes the tap reach 3 and enables submit, 1 keeps it disabled, and 3
                        // shows the limit toast without checking.
                        int tmpNum = 0;
                        for (VideoRecordRaceEntity entity : scoreEntities) {
                            if (entity.getCheck() != null && entity.getCheck()) {
                                tmpNum++;
                            }
                        }
                        if (tmpNum >= number) {
                            ToastViewUtils.showToastErrorView("当前晋级人数已达上限");
                        } else {
                            // 如果刚好选择到最大数量，则放开按钮
                            if (tmpNum + 1 == number) {
                                mUpLoadBtn.setEnabled(true);
                            } else {
                                // 未达上限，则不能点击
                                mUpLoadBtn.setEnabled(false);
                            }
                            item.setCheck(true);
                        }
                    }
                    // Rebinds every cell so the tapped cell's background and text color match its
                    // new flag.
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return scoreEntities.size();
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {
            private TextView num;

            public ItemViewHolder(View inflate) {
                super(inflate);
                num = inflate.findViewById(R.id.num);
            }
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.up_load_btn:
                saveGradeRecordsByGroup(groupId);
                // Disabled while the request runs, and re-enabled by each response or failure
                // callback.
                mUpLoadBtn.setEnabled(false);
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }


    /**
     * Sends the checked entities' ids as a JSON array of strings; with none checked it shows a
     * toast and sends nothing.
     */
    public void saveGradeRecordsByGroup(String groupId) {
        List<String> listSubmit = new ArrayList<String>();

        for (VideoRecordRaceEntity i : list) {
            if (i.getCheck() != null && i.getCheck()) {
                listSubmit.add(i.getId().toString());
            }
        }
        if (listSubmit.size() == 0) {
            ToastViewUtils.showToastErrorView("当前提交晋级名单人员不正确");
            return;
        }


        // Casts the dialog's context to BaseActivity for bindToLifecycle, so the dialog must be
        // created with such an activity.
        IWuApplication.getIns().getUserService().saveGradeRecordsByGroup(groupId, new Gson().toJson(listSubmit)).compose(((BaseActivity) context).<BaseEntity<String>>bindToLifecycle()).subscribe(new BaseObserver<BaseEntity<String>>() {
            @Override
            protected void onSuccess(BaseEntity<String> response) {
                if (response.getCode() == 200) {
                    ToastViewUtils.showToastView("提交成功");
                    SubmitScoreEntity submitScoreEntity = new SubmitScoreEntity();
                    submitScoreEntity.setGroupId(groupId);
                    submitScoreEntity.setListNo(listSubmit);
                    // Subscribers on RxBus receive code 327 with the group id and the submitted id
                    // list.
                    RxBus.getDefault().post(new EventCenter<>(327, submitScoreEntity));
                    EvaluationScoreDialog.this.dismiss();
                    mUpLoadBtn.setEnabled(true);
                } else {
                    // A non-200 code keeps the dialog open and lets the user submit again.
                    mUpLoadBtn.setEnabled(true);
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
                // A failed request also re-enables submit so the same selection can be resent.
                mUpLoadBtn.setEnabled(true);
            }
        });
    }
}
