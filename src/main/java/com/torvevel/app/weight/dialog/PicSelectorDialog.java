/*
 * Builds a bottom action menu in code inside a full-screen dialog fragment, and puts each choice
 * through a permission check before calling back. initData lays out the overlay and the menu and
 * wires the clicks. A choice either calls takePhoto or choosePhoto at once, or requests
 * permissions and resumes in onRequestPermissionsResult, which picks the same method by request
 * code. Each of these paths ends in dismiss, so the menu closes whether the host is called, the
 * permission is refused or no listener is set.
 */
package com.torvevel.app.weight.dialog;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.FragmentMemoryApplyBinding;

import me.goldze.mvvmhabit.base.BaseDialogFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Bottom menu for choosing where a picture comes from: "拍照" asks for the camera and storage
 * permissions if needed and then calls OnPicListener.takePhoto, "从相册选择" asks for storage and
 * calls choosePhoto. Cancel or a tap outside the menu closes it. The host (activity or fragment)
 * starts the camera or gallery itself and handles the result.
 */
public class PicSelectorDialog extends BaseDialogFragment<FragmentMemoryApplyBinding, BaseViewModel> {

    /**
     * The two request codes tell onRequestPermissionsResult which action to resume after the
     * system prompt, so they must differ from each other.
     */
    private static final int REQUEST_TAKE = 1000;
    private static final int REQUEST_CHOOSE = 1001;
    /**
     * Taking a photo needs the camera as well as storage, while choosing from the album needs only
     * storage.
     */
    private static final String[] TAKE_PERMISSIONS = {Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    private static final String[] CHOOSE_PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Null when the fragment was built through the no-argument constructor; takePhoto and
     * choosePhoto check for that before calling it.
     */
    private OnPicListener onPicListener;

    public PicSelectorDialog(OnPicListener onPicListener) {
        this.onPicListener = onPicListener;
    }

    /**
     * Used when the system recreates the fragment; the choices then only close the menu.
     */
    public PicSelectorDialog() {
    }

    @Override
    public void onResume() {
        // Stretches the dialog window over the whole screen, so the layout root covers it and a
        // tap anywhere outside the menu reaches the root's dismiss listener.
        ViewGroup.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes((WindowManager.LayoutParams) params);
        super.onResume();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_memory_apply;
    }

    @Override
    public int initVariableId() {
        return BR.recyclerModel;
    }

    @Override
    public void initData() {
        super.initData();
        // A translucent black backdrop with alpha 0x66 dims the screen around the menu.
        binding.root.setBackgroundColor(0x66000000);
        binding.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        float density = getResources().getDisplayMetrics().density;
        LinearLayout menu = new LinearLayout(getActivity());
        menu.setOrientation(LinearLayout.VERTICAL);
        menu.setBackgroundColor(0xFF232323);
        // Making the menu clickable keeps taps on it and between its rows from falling through to
        // the root, which would close the dialog.
        menu.setClickable(true);
        TextView take = item("拍照", density);
        TextView choose = item("从相册选择", density);
        TextView cancel = item("取消", density);
        menu.addView(take);
        View line = new View(getActivity());
        line.setBackgroundColor(0x1AFFFFFF);
        // The divider is at least one pixel high: at density 0.75 the cast gives 0, and max raises
        // it to 1.
        menu.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) density)));
        menu.addView(choose);
        View gap = new View(getActivity());
        gap.setBackgroundColor(0xFF161718);
        menu.addView(gap, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (8 * density)));
        menu.addView(cancel);
        RelativeLayout.LayoutParams menuParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Pinned to the bottom of the full-screen root, the menu wraps its rows: two 52dp items,
        // the divider, an 8dp gap and the cancel row.
        menuParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        binding.root.addView(menu, menuParams);

        take.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hasPermissions(TAKE_PERMISSIONS)) {
                    takePhoto();
                } else {
                    requestPermissions(TAKE_PERMISSIONS, REQUEST_TAKE);
                }
            }
        });
        choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hasPermissions(CHOOSE_PERMISSIONS)) {
                    choosePhoto();
                } else {
                    requestPermissions(CHOOSE_PERMISSIONS, REQUEST_CHOOSE);
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Builds one centred white 16sp row that is 52dp high; at density 3.0 that is 156 pixels.
     */
    private TextView item(String text, float density) {
        TextView view = new TextView(getActivity());
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(16);
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (52 * density)));
        return view;
    }

    private boolean hasPermissions(String[] permissions) {
        for (String permission : permissions) {
            // Stops at the first permission that is not granted, so a single missing permission is
            // enough to request the whole array again.
            if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Dismisses even without a listener, so a recreated dialog still closes when a row is tapped.
     */
    private void takePhoto() {
        if (onPicListener != null) {
            onPicListener.takePhoto();
        }
        dismiss();
    }

    private void choosePhoto() {
        if (onPicListener != null) {
            onPicListener.choosePhoto();
        }
        dismiss();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results for any other request code are left alone.
        if (requestCode != REQUEST_TAKE && requestCode != REQUEST_CHOOSE) {
            return;
        }
        // A cancelled prompt returns empty arrays, and the length checks make that count as
        // denied; otherwise every entry must be PERMISSION_GRANTED. For example, camera granted
        // but storage denied gives false, a toast and a close.
        boolean granted = grantResults.length == permissions.length && grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (!granted) {
            ToastUtils.showShort(requestCode == REQUEST_TAKE ? "请授权后再进行摄像头功能使用" : "请授权后再进行操作");
            dismiss();
        } else if (requestCode == REQUEST_TAKE) {
            takePhoto();
        } else {
            choosePhoto();
        }
    }
}
