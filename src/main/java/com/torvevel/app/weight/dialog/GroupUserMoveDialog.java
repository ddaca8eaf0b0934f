/*
 * Centered picker that lets the user choose a new group for one examinee and returns the choice as
 * a single encoded string. The constructor copies only groups whose commitStatus is exactly 0 into
 * its own list. The inner adapter shows that list as single-choice rows. Tapping a row stores that
 * group's id in newGroupId and rebinds every row, so only that row shows the checked icon. The
 * right button needs a selection; it then passes the encoded string to onSubmitListener and
 * closes, while the left button just closes.
 */
package com.torvevel.app.weight.dialog;

import android.app.Dialog;
import android.content.Context;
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

import com.torvevel.app.R;
import com.torvevel.app.ui.mine.entry.CreateGroupsEntity;
import com.torvevel.app.ui.mine.entry.ExamineeEntity;
import com.torvevel.app.utils.DensityUtil;
import com.torvevel.app.utils.ToastViewUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.OnDialogCallBackListener;

public class GroupUserMoveDialog extends Dialog implements View.OnClickListener {

    private TextView mLeftBtn;
    private TextView mRightBtn;
    private RecyclerView mRv;
    /**
     * Filtered copy built in the constructor; the caller's list is not modified.
     */
    private List<CreateGroupsEntity> createGroupsEntities;
    public OnDialogCallBackListener onDialogCallBackListener;
    Context context;
    /**
     * Id of the last tapped group; 0 means nothing chosen yet, and the confirm button checks for
     * that value.
     */
    private int newGroupId = 0;
    private ExamineeEntity item;

    public GroupUserMoveDialog(Context context, List<CreateGroupsEntity> groupsEntities, ExamineeEntity item) {
        super(context, R.style.module_public_DialogStyle);
        this.context = context;
        this.item = item;
        createGroupsEntities = new ArrayList<>();
        if (groupsEntities != null && groupsEntities.size() > 0){
            for (CreateGroupsEntity groupsEntity : groupsEntities){
                // Groups with a null or non-zero commitStatus are skipped, and a null or empty
                // input list leaves the picker with no rows.
                if (groupsEntity.getCommitStatus() != null && groupsEntity.getCommitStatus() == 0){
                    createGroupsEntities.add(groupsEntity);
                }
            }
        }
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_group_user_move, null);
        setContentView(contentView);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 250 by 337 dp are converted to pixels, so the window keeps the same physical size at any
        // screen density.
        lp.width = DensityUtil.dip2px(context, 250);
        lp.height = DensityUtil.dip2px(context, 337);
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.dialogAnimBottomAndFade);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        initView();
    }

    public void setOnDialogCallBackListener(OnDialogCallBackListener onDialogCallBackListener) {
        this.onDialogCallBackListener = onDialogCallBackListener;
    }

    private void initView() {
        mLeftBtn = findViewById(R.id.left_btn);
        mRightBtn = findViewById(R.id.right_btn);
        mLeftBtn.setOnClickListener(this);
        mRightBtn.setOnClickListener(this);

        mRv = findViewById(R.id.rv);
        mRv.setHasFixedSize(true);
        mRv.setLayoutManager(new LinearLayoutManager(context));
        // The adapter receives this same filtered list instance, so its rows match exactly the
        // groups kept above.
        ExamTypeAdapter adapter = new ExamTypeAdapter(createGroupsEntities);
        mRv.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_btn:
                dismiss();
                break;
            case R.id.right_btn:
                // Without a selection a toast asks the user to choose a group, and the dialog
                // stays open.
                if (newGroupId == 0){
                    ToastViewUtils.showToastErrorView("请先选择组别");
                    return;
                }
                // For example, an examinee with groupId 3 and id 42 moved to group 7 yields
                // "3_7_42". The receiver must split on underscores in this order: old group, new
                // group, examinee.
                String str = item.getGroupId()+"_"+newGroupId+"_"+item.getId();
                // With no listener set, the choice goes nowhere, but the dialog still closes.
                if (onDialogCallBackListener != null) {
                    onDialogCallBackListener.onSubmitListener(str);
                }
                dismiss();
                break;
        }
    }

    /**
     * Single-choice list whose selection state lives in the outer dialog's newGroupId rather than
     * in the rows.
     */
    class ExamTypeAdapter extends RecyclerView.Adapter {
        private List<CreateGroupsEntity> createGroupsEntities;

        public ExamTypeAdapter(List<CreateGroupsEntity> createGroupsEntities) {
            this.createGroupsEntities = createGroupsEntities;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exam_move_type, parent, false);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            CreateGroupsEntity createGroupsEntity = createGroupsEntities.get(position);
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            itemViewHolder.title.setText(createGroupsEntity.getName());
            // Each bind recomputes the icon from newGroupId, so a recycled row never keeps a stale
            // check mark.
            itemViewHolder.check.setImageResource(newGroupId == createGroupsEntity.getId() ? R.mipmap.ic_course_check : R.mipmap.ic_course_uncheck);
            itemViewHolder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    newGroupId = createGroupsEntity.getId();
                    // Rebinding every row clears the previous row's check mark as well as drawing
                    // the new one.
                    ExamTypeAdapter.this.notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return createGroupsEntities.size();
        }

        /**
         * Caches the title, the check icon and the clickable root found in the item_exam_move_type
         * layout.
         */
        class ItemViewHolder extends RecyclerView.ViewHolder {

            TextView title;
            ImageView check;
            LinearLayout root;

            public ItemViewHolder(@NonNull View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.title);
                check = itemView.findViewById(R.id.check);
                root = itemView.findViewById(R.id.root);
            }
        }

    }
}
