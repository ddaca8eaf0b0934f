/*
 * Shows an upload instructions screen with two segmented toggles and a fixed block of recording
 * rules. The top toggle picks single or pair mode, and the lower toggle picks between two group
 * sizes. initData builds the transition scenes over the binding's scene root and routes all four
 * toggle buttons to onClick. onClick ignores taps on the option that is already selected. The two
 * fields indexTop and index hold the current choices, and changeScence reads both to decide which
 * scene to animate to.
 */
package com.torvevel.app.ui.upload;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.transition.ChangeBounds;
import androidx.transition.Scene;
import androidx.transition.Slide;
import androidx.transition.TransitionInflater;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.ActivityUploadVideoExplainBinding;
import com.torvevel.app.ui.upload.viewmodel.UploadVideoExplainViewModel;
import com.torvevel.app.weight.TitlebarView;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

public class UploadVideoExplainActivity extends BaseActivity<ActivityUploadVideoExplainBinding, UploadVideoExplainViewModel> implements View.OnClickListener {
    /**
     * Top-toggle choice, 0 for single and 1 for pair; it starts at 0, so a first tap on the single
     * button is ignored.
     */
    private int indexTop = 0;
    /**
     * Lower-toggle choice, 0 for the check6 button and 1 for the check4 button; only
     * checkSixOrFour writes it.
     */
    private int index=0;
    /**
     * Built from the container view already under the scene root rather than from a layout
     * resource, so entering it puts that container back as the root's content.
     */
    private Scene mScene6;//6人或者两人
    private Scene mScene4;//4人或者4对的过渡动画
    //场景过渡管理器
    private TransitionManager mTransitionManagerForScene4;
    //场景
    private Scene mSceneDouble2, mSceneDouble4;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_upload_video_explain;
    }

    @Override
    public int initVariableId() {
        return BR.uploadVideoExplainViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.transparent), false, true);
        binding.tbTitle.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                // The left title-bar button closes the screen through the view model; the right
                // button does nothing.
                viewModel.finish();
            }

            @Override
            public void rightClick() {

            }
        });

        //初始化场景
        mScene6 = new Scene(binding.sceneRoot, binding.sceneRoot.findViewById(R.id.container));
        //初始化场景
        mScene4 = Scene.getSceneForLayout(binding.sceneRoot, R.layout.layout_upload_video_scene_4, this);

        //场景过渡动画管理器，该类作用是为了让场景间过渡动画有统一的管理
        mTransitionManagerForScene4 = TransitionInflater.from(this).inflateTransitionManager(R.transition.scene4_transition_manager, binding.sceneRoot);

        //初始化场景
        mSceneDouble2 = Scene.getSceneForLayout(binding.sceneRoot, R.layout.layout_upload_video_double_scene_2, this);
        //初始化场景
        mSceneDouble4 = Scene.getSceneForLayout(binding.sceneRoot, R.layout.layout_upload_video_double_scene_4, this);

        // All four toggle buttons share this activity as their listener, so every tap reaches
        // onClick.
        binding.check6.setOnClickListener(this);
        binding.check4.setOnClickListener(this);
        binding.checkSingle.setOnClickListener(this);
        binding.checkDouble.setOnClickListener(this);

        // The rules are one string, with each numbered rule on its own line.
        binding.tips.setText("1.号码牌需面对录像机或手机方向；\n" +
                "2.每支舞蹈完后回到原位，回到原位的时间不超过5S，拍摄过程中摄像机不能停；\n" +
                "3.每支舞时间不可超过60秒；每支舞指单支舞，所有舞种都录制在同一视频中，视频总时长不超过5分钟；\n" +
                "4.所有考生都需要在镜头画面里；\n" +
                "5.考生号码牌与站位号保持一致；\n" +
                "6.拍摄视频请使用分辨率720P，横屏拍摄，全身完整；\n" +
                "7.不需要考生自我介绍，上传视频直接音乐和考试动作；\n" +
                "8.号码牌为直径不小于15厘米的圆形（置于正面腰部位置）或宽度不小于15厘米长方形（作为背号）。");
    }
    @Override
    public void onClick(View v) {
       // In every case, a tap on the option that is already selected returns early, so it neither
       // replays a transition nor resets the lower choice.
       switch (v.getId()){
           case R.id.check_single:
               if (indexTop==0){
                   return;
               }
               // Switching the top mode also resets the lower toggle to its first option and
               // changes the scene; both happen inside checkSingleOrDouble.
               checkSingleOrDouble(0);
               break;
           case R.id.check_double:
               if (indexTop==1){
                   return;
               }
               checkSingleOrDouble(1);
               break;
           case R.id.check_6:
               if (index==0){
                   return;
               }
               // checkSixOrFour must run first, because changeScence reads the index field that it
               // sets.
               checkSixOrFour(0);
               changeScence();
               break;
           case R.id.check_4:
               if (index==1){
                   return;
               }
               checkSixOrFour(1);
               changeScence();
               break;
       }
    }

    /**
     * The parameter shadows the index field, so this method writes only indexTop; the field index
     * changes only through the checkSixOrFour(0) call near the end.
     */
    public void checkSingleOrDouble(int index) {
        indexTop = index;
        binding.checkSingle.setTextColor(index == 0 ? getResources().getColor(R.color.color_202123) : getResources().getColor(R.color.white));
        binding.checkDouble.setTextColor(index == 1 ? getResources().getColor(R.color.color_202123) : getResources().getColor(R.color.white));
        binding.checkSingle.setTypeface(null, index == 0 ? Typeface.BOLD : Typeface.NORMAL);
        binding.checkDouble.setTypeface(null, index == 1 ? Typeface.BOLD : Typeface.NORMAL);
        if (index == 0) {
            binding.checkSingle.setBackgroundResource(R.drawable.shape_view_round_left_5_e0fb10);
            binding.checkDouble.setBackgroundColor(getResources().getColor(R.color.transparent));
        } else {
            binding.checkDouble.setBackgroundResource(R.drawable.shape_view_round_right_5_e0fb10);
            binding.checkSingle.setBackgroundColor(getResources().getColor(R.color.transparent));
        }
        // The lower buttons are relabelled to match the mode: six or four people in single mode,
        // two or four pairs in pair mode.
        if (indexTop == 0) {
            binding.check6.setText("六人");
            binding.check4.setText("四人");
        } else if (indexTop == 1) {
            binding.check6.setText("两对");
            binding.check4.setText("四对");
        }
        // For example, with single mode and the second lower option selected, tapping the pair
        // button sets indexTop to 1 and index to 0, and changeScence then goes to mSceneDouble2.
        checkSixOrFour(0);
        changeScence();
    }
    /**
     * Maps the (indexTop, index) pair to a scene: (0,0) goes to mScene6, (0,1) to mScene4, (1,0)
     * to mSceneDouble2 and (1,1) to mSceneDouble4.
     */
    public void changeScence(){
        if (indexTop==0&&index==0){
            mTransitionManagerForScene4.transitionTo(mScene6);
        }else if (indexTop==0&&index==1){
            checkSixOrFour(1);
            // Only this branch builds its own transition instead of using the inflated transition
            // manager: a slide from the left and a bounds change, run together over 350 ms.
            TransitionSet set = new TransitionSet();
            Slide slide = new Slide(Gravity.LEFT);
            set.addTransition(slide);
            set.addTransition(new ChangeBounds());
            set.setOrdering(TransitionSet.ORDERING_TOGETHER);
            set.setDuration(350);
            androidx.transition.TransitionManager.go(mScene4, set);
        }else if (indexTop==1&&index==0){
            mTransitionManagerForScene4.transitionTo(mSceneDouble2);
        }else if (indexTop==1&&index==1){
            mTransitionManagerForScene4.transitionTo(mSceneDouble4);
        }
    }
    /**
     * Styles the selected lower button with dark text, bold type and the rounded highlight on its
     * side, and resets the other to white text, normal type and a transparent background; it never
     * changes the scene itself.
     */
    public void checkSixOrFour(int index) {
        this.index=index;
        binding.check6.setTextColor(index == 0 ? getResources().getColor(R.color.color_202123) : getResources().getColor(R.color.white));
        binding.check4.setTextColor(index == 1 ? getResources().getColor(R.color.color_202123) : getResources().getColor(R.color.white));
        binding.check6.setTypeface(null, index == 0 ? Typeface.BOLD : Typeface.NORMAL);
        binding.check4.setTypeface(null, index == 1 ? Typeface.BOLD : Typeface.NORMAL);
        if (index == 0) {
            binding.check6.setBackgroundResource(R.drawable.shape_view_round_left_5_e0fb10);
            binding.check4.setBackgroundColor(getResources().getColor(R.color.transparent));
        } else {
            binding.check4.setBackgroundResource(R.drawable.shape_view_round_right_5_e0fb10);
            binding.check6.setBackgroundColor(getResources().getColor(R.color.transparent));
        }
    }

}
