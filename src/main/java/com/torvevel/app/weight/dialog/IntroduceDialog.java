/*
 * Shows a full-screen, undimmed dialog fragment with a title, a description and a bottom-aligned
 * container sized from the screen height. The name and description arrive through the two-argument
 * constructor and are bound in initData, which also sets the container height. onResume stretches
 * the window to fill the screen and removes the dim. Tapping the close view or the root view
 * dismisses the dialog.
 */
package com.torvevel.app.weight.dialog;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.FragmentIntroduceBinding;
import com.torvevel.app.utils.DensityUtil;

import me.goldze.mvvmhabit.base.BaseDialogFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class IntroduceDialog extends BaseDialogFragment<FragmentIntroduceBinding, BaseViewModel> implements View.OnClickListener {

    /**
     * Both stay null when the no-argument constructor is used; initData then shows empty text,
     * since TextUtils.isEmpty treats null as empty.
     */
    private String name;
    private String des;

    public IntroduceDialog(String name, String des) {
        this.name = name;
        this.des = des;
    }

    public IntroduceDialog() {
    }

    @Override
    public void onResume() {
        // Window size, animation and dim are reapplied on every resume, before super.onResume, so
        // the dialog fills the screen with the full-screen animation and no background darkening.
        ViewGroup.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().getAttributes().windowAnimations = R.style.Dialog_FullScreenAnim;
        getDialog().getWindow().setAttributes((android.view.WindowManager.LayoutParams) params);

        final Window window = getDialog().getWindow();
        final WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.dimAmount = 0.0f;
        window.setAttributes(windowParams);
        super.onResume();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_introduce;
    }

    @Override
    public int initVariableId() {
        return BR.recyclerModel;
    }

    @Override
    public void initData() {
        super.initData();

        binding.root.setOnClickListener(this);
        binding.close.setOnClickListener(this);

        binding.title.setText(TextUtils.isEmpty(name) ? "" : name);
        binding.des.setText(TextUtils.isEmpty(des) ? "" : des);


        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        //高度
        // 定义Android中获取屏幕的尺寸
        WindowManager winmgr = (WindowManager) getActivity().getSystemService(getActivity().WINDOW_SERVICE);
        Point point = new Point();
        winmgr.getDefaultDisplay().getSize(point);
        int mHeight = point.y;

        // Container height is the display height plus the status bar, minus the navigation bar and
        // 211dp. For example, a display height of 2000 px, a 60 px status bar, a 120 px navigation
        // bar and 211dp = 633 px at density 3 give 2000 + 60 − 120 − 633 = 1307 px.
        int height = mHeight + getStatusBarHeight(getActivity()) - getDaoHangHeight(getActivity()) - DensityUtil.dip2px(getActivity(), 211);


        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        // Pins the container to the bottom, so the space above it is left to the root view, whose
        // taps close the dialog.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        binding.introduceContainer.setLayoutParams(layoutParams);
    }

    //获得状态栏高度
    public static int getStatusBarHeight(Context context) {
        // Looks up the platform status_bar_height dimen; getIdentifier returns 0 when it is
        // absent, and the method then returns 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    /**
     * 获取NavigationBar高度
     */
    public static int getDaoHangHeight(Context context) {
        int result = 0;
        // Only the presence of the config_showNavigationBar identifier is tested, not its boolean
        // value; when present, the platform navigation_bar_height dimen is returned, otherwise 0.
        int hasNavBar = context.getResources().getIdentifier("config_showNavigationBar", "bool", "android");
        if (hasNavBar != 0) {
            int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Tapping the close view or the root background closes the dialog.
        if (id == R.id.close || id == R.id.root) {
            dismiss();
        }
    }
}
