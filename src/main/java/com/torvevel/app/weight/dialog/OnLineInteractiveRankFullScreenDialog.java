/*
 * Full-screen variant of the live-room ranking dialog: the same view model flow runs with
 * isFullScreen set to true, and the ranking panel is narrowed to the right half of the screen.
 * Opening the rules swaps dialogs instead of stacking them. This one dismisses right after showing
 * the full-screen rule dialog, and that dialog shows a fresh ranking dialog with the same room and
 * tutor flag when it is dismissed.
 */
package com.torvevel.app.weight.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.FragmentOnlineInteractiveRankFullBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.weight.dialog.viewmodel.OnLineInteractiveRankViewModel;
import com.torvevel.lib_video.util.PlayerUtils;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseDialogFragment;

public class OnLineInteractiveRankFullScreenDialog extends BaseDialogFragment<FragmentOnlineInteractiveRankFullBinding, OnLineInteractiveRankViewModel> implements OnRxBusListener, View.OnClickListener {

    private int liveRoomId;
    private boolean isTutor;

    public OnLineInteractiveRankFullScreenDialog(int courseRoomId, boolean isTutor) {
        this.liveRoomId = courseRoomId;
        this.isTutor = isTutor;
    }

    /**
     * Leaves liveRoomId 0 and isTutor false, so the ranking request in initData then goes out for
     * room 0.
     */
    public OnLineInteractiveRankFullScreenDialog() {
    }

    @Override
    public void onResume() {
        //自适应宽度
        ViewGroup.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes((WindowManager.LayoutParams) params);
        super.onResume();
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.activityObservableField.set((BaseActivity) getActivity());
        viewModel.isTutor.set(isTutor);
        viewModel.initListener(this);
        viewModel.isFullScreen.set(true);
        binding.rootContent.setOnClickListener(this);
        binding.close.setOnClickListener(this);
        binding.root.setOnClickListener(this);
        binding.rule.setOnClickListener(this);
        viewModel.getLiveRoomRanking(liveRoomId);
        // The panel is half the screen width at full height, pinned to the right; for example, a
        // 2340 px wide screen gives 1170 px. This replaces whatever layout params rootContent had
        // from the layout file.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(PlayerUtils.getScreenWidth(getActivity(),false) / 2, ViewGroup.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        binding.rootContent.setLayoutParams(params);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_online_interactive_rank_full;
    }

    @Override
    public int initVariableId() {
        return BR.recyclerModel;
    }

    @Override
    public void onRxBusListener(Object o) {
        ((EventCenter) o).getEventCode();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
            case R.id.root:
                dismiss();
                break;
            case R.id.rule:
                // isTutor is passed on so that the rule dialog can rebuild this dialog with the
                // same flag when it is dismissed.
                OnLineInteractiveRuleFullScreenDialog onLineRankVenueDialog = new OnLineInteractiveRuleFullScreenDialog(liveRoomId, isTutor);
                onLineRankVenueDialog.setStyle(0, R.style.Dialog_FullScreenAnimRight);
                onLineRankVenueDialog.show(getActivity().getSupportFragmentManager(), "dialogOnLineRankRuleVenue");
                // Dismissed after the rule dialog is shown, so the rule dialog replaces this one
                // instead of stacking on it.
                dismiss();
                break;
        }
    }
}
