/*
 * Shows a full-window card for the user whose id is held in userId. From it the viewer can follow
 * or unfollow that user, open their home page, or close the card by tapping outside its content.
 * initData gives the view model the host activity and the stored "user_info" profile, registers
 * the click handlers and then requests the user with getUserMsg(userId). Both actions read
 * observableFieldUserInfo and only show a toast while it is null. A follow request passes this
 * dialog as its callback, and callBack then updates the collect flag and restyles the button.
 */
package com.torvevel.app.weight.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.FragmentUserCardBottomBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.MineHomePageActivity;
import com.torvevel.app.ui.mine.TutorHomeAnimPageActivity;
import com.torvevel.app.ui.mine.entry.UserEntity;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.ToastViewUtils;
import com.torvevel.app.utils.UserTypeManage;
import com.torvevel.app.weight.dialog.viewmodel.UserCardBottomViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseDialogFragment;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 用户信息
 */
public class UserCardBottomDialog extends BaseDialogFragment<FragmentUserCardBottomBinding, UserCardBottomViewModel> implements OnRxBusListener, View.OnClickListener, OnNetSuccessCallBack {
    /**
     * Kept in this field and not in the fragment arguments. When the system recreates the dialog
     * through the no-argument constructor, it is read back from the saved state in onCreate.
     */
    private int userId;

    public UserCardBottomDialog() {

    }

    public UserCardBottomDialog(int userId) {
        this.userId = userId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // On first creation there is no saved state, so the constructor's value stays. On
        // recreation the saved value replaces the 0 that the no-argument constructor leaves, and
        // it is set before the base class's onCreate runs.
        if (savedInstanceState != null) {
            userId = savedInstanceState.getInt("userId");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("userId", userId);
    }

    @Override
    public void onResume() {
        // getAttributes returns a WindowManager.LayoutParams, so the cast back below holds.
        // setAttributes is what applies the widened size, which makes the dialog window fill the
        // screen.
        ViewGroup.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes((WindowManager.LayoutParams) layoutParams);
        super.onResume();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_user_card_bottom;
    }

    @Override
    public int initVariableId() {
        // The layout has to declare a binding variable with this name for the view model to be
        // bound into it.
        return BR.userCardBottomViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.activityObservableField.set((BaseActivity) getActivity());

        // The "user_info" preference string is parsed with Gson into a UserEntity. This is kept
        // apart from observableFieldUserInfo, which is the field the click handlers check.
        UserEntity entity = new Gson().fromJson(SPUtils.getInstance().getString("user_info"), UserEntity.class);
        viewModel.observableFieldUserInfoSelf.set(entity);
        viewModel.initListener(this);

        binding.root.setOnClickListener(this);
        // rootContent has a listener but no case in onClick, so taps inside the card are consumed
        // there. They never reach root, which dismisses the dialog.
        binding.rootContent.setOnClickListener(this);
        binding.attention.setOnClickListener(this);
        binding.userHome.setOnClickListener(this);

        // The listeners are already set by now, so a tap made before the user data is present hits
        // the null checks in onClick.
        viewModel.getUserMsg(userId);
    }

    @Override
    public void onRxBusListener(Object o) {
        EventCenter eventCenter = (EventCenter) o;
        eventCenter.getEventCode();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.attention:
                if (viewModel.observableFieldUserInfo.get() == null) {
                    ToastViewUtils.showToastView("正在同步用户信息");
                    return;
                }
                // The current collect flag picks the action: true sends "cancel" and false sends
                // "follow". This dialog receives the result through callBack.
                viewModel.userFollow(userId, viewModel.observableFieldUserInfo.get().getCollect() ? "cancel" : "follow", this);
                break;
            case R.id.root:
                this.dismiss();
                break;
            case R.id.user_home:
                if (viewModel.observableFieldUserInfo.get() == null) {
                    ToastViewUtils.showToastView("正在同步用户信息");
                    return;
                }
                // With no role types, MineHomePageActivity opens. Otherwise isTutorType chooses
                // TutorHomeAnimPageActivity for tutors and MineHomePageActivity for everyone else.
                // Each path passes the loaded user's id under "userId".
                if (viewModel.observableFieldUserInfo.get().getRoleTypes() == null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("userId", viewModel.observableFieldUserInfo.get().getUserId().intValue());
                    viewModel.startActivity(MineHomePageActivity.class, bundle);
                } else {
                    if (UserTypeManage.isTutorType(viewModel.observableFieldUserInfo.get().getRoleTypes())) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("userId", viewModel.observableFieldUserInfo.get().getUserId().intValue());
                        viewModel.startActivity(TutorHomeAnimPageActivity.class, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("userId", viewModel.observableFieldUserInfo.get().getUserId().intValue());
                        viewModel.startActivity(MineHomePageActivity.class, bundle);
                    }
                }

                break;
        }
    }

    @Override
    public void callBack(Object entity) {
        // Only String results are handled. "follow" counts as followed and any other string, such
        // as "cancel", sets collect to false.
        if (entity instanceof String) {
            String str = ((String) entity);
            ToastUtils.showShort(str.equals("follow") ? "关注成功" : "取消关注成功");

            // The flag is updated before the isAdded check, so the model stays in step even after
            // the card has closed.
            viewModel.observableFieldUserInfo.get().setCollect(str.equals("follow"));

            // The card may have been closed before the answer came; it has no views to update then.
            if (!isAdded()) {
                return;
            }

            // Unfollowed shows can_collected in color_E0FA10, and followed shows match_collected
            // in white.
            if (!str.equals("follow")) {
                binding.attention.setText(getResources().getString(R.string.can_collected));
                binding.attention.setTextColor(getResources().getColor(R.color.color_E0FA10));
            } else {
                binding.attention.setText(getResources().getString(R.string.match_collected));
                binding.attention.setTextColor(getResources().getColor(R.color.white));

            }
        }
    }
}
