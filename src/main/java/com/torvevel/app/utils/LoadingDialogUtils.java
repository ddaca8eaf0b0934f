/*
 * Shows and closes modal loading dialogs from static helpers, in two independent pairs:
 * showLoading/stopLoading use a custom Dialog with a spinning image and tip text, and
 * showLoadingDialog/dismissLoadingDialog use a plain AlertDialog with a fixed layout. Every show
 * call creates a new dialog and appends it to that pair's static list, and the matching close call
 * dismisses whatever in that list is still showing. All four methods catch and print exceptions
 * instead of throwing.
 */
package com.torvevel.app.utils;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvevel.app.R;

import java.util.concurrent.CopyOnWriteArrayList;

public class LoadingDialogUtils {
    /**
     * CopyOnWriteArrayList iterates over a snapshot, so the close loops can remove entries
     * mid-loop without a ConcurrentModificationException.
     */
    private static CopyOnWriteArrayList<Dialog> dialogs=new CopyOnWriteArrayList<>();
    /**
     * Also shrunk by the key listener when back or search closes a dialog.
     */
    private static CopyOnWriteArrayList<Dialog>  dialogLoadings=new CopyOnWriteArrayList<>();
    /**
     * 显示加载框
     *
     * @param context
     * @param canBack 是否可以取消
     */
    public static void showLoading(Activity context, String Tip, boolean canBack) {
        try {
            // A null or empty tip falls back to the default text.
            if (TextUtils.isEmpty(Tip))
                Tip = "加载中...";

            LayoutInflater inflaterDl = LayoutInflater.from(context);
            View mView = inflaterDl.inflate(R.layout.loading_layout, null);
            ImageView animationImageView = (ImageView) mView.findViewById(R.id.pb);
            ObjectAnimator animator = ObjectAnimator.ofFloat(animationImageView, "rotation", 0f, 360f);
            //匀速旋转
            animator.setInterpolator(new LinearInterpolator());
            //0表示不重复，1表示一共2次，-1 表示无限次
            animator.setRepeatCount(-1);
            // One 0 to 360 degree turn every 1200 ms.
            animator.setDuration(1200);
            animator.start();

            TextView tipTextView = (TextView) mView.findViewById(R.id.tipTextView);// 提示文字
            tipTextView.setText(Tip);
            Dialog loadingDialog =
                    new Dialog(context, R.style.picture_alert_dialog);
            loadingDialog.setCanceledOnTouchOutside(false);
            // canBack allows only back-key cancel; outside touches never close it. A
            // back-cancelled dialog stays listed until the next stopLoading removes it.
            loadingDialog.setCancelable(canBack);
            loadingDialog.setContentView(mView, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
            loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                }
            });
            loadingDialog.show();
            // Listed only after show() returns; two showLoading calls open two dialogs, and one
            // stopLoading closes both.
            dialogs.add(loadingDialog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭加载框
     */
    public static void stopLoading() {
        try {
            // Closes every showing dialog, not just the latest one. Every entry is removed from
            // the list, including ones that are no longer showing.
            for (Dialog dialog : dialogs) {
                if (dialog != null && dialog.isShowing() ) {
                    dialog.dismiss();
                }
                dialogs.remove(dialog);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示加载框
     * @param context
     */
    public static void showLoadingDialog(final Activity context) {
        try {
            final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
            // Transparent background, so only the layout's own drawing shows.
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
            // Back will not cancel it, so the key listener below closes it on back or search
            // itself.
            alertDialog.setCancelable(false);
            // 监听拦截控制键盘
            alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_SEARCH
                            || keyCode == KeyEvent.KEYCODE_BACK) {
                        if (alertDialog.isShowing()) {
                            alertDialog.dismiss();
                            // Removed here too, since dismissLoadingDialog only removes dialogs
                            // still showing; returning true consumes the key.
                            dialogLoadings.remove(alertDialog);
                            return true;
                        }
                    }
                    return false;
                }
            });
            alertDialog.show();
            // Content is set after show(), since AlertDialog installs its own layout when first
            // shown and would replace content set before.
            alertDialog.setContentView(R.layout.loading_alert);
            alertDialog.setCanceledOnTouchOutside(false);
            dialogLoadings.add(alertDialog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void dismissLoadingDialog() {
        try{
            for (Dialog dialog :dialogLoadings) {
                if (dialog != null && dialog.isShowing()) {

                    dialog.dismiss();
                    dialogLoadings.remove(dialog);
                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
