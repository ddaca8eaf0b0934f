/*
 * Bottom-sheet dialog that shares a web page to WeChat. The wx_friend row sends code 0, mapped to
 * the timeline scene, and the wx row sends 1, mapped to the chat scene; the dialog then cancels
 * itself. The message uses shareUrl, title and content, with fallbacks when they are empty. With a
 * cover image the thumbnail is fetched off the main thread and the request is sent when it is
 * ready, after which onNetSuccessCallBack gets true; without one the app logo is used, the request
 * goes out at once and no callback fires.
 */
package com.torvevel.app.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.torvevel.app.R;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.utils.NetURLConstants;
import com.torvevel.app.utils.WxUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import me.goldze.mvvmhabit.base.OnDialogCallBackListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;

public class ShareDialog extends Dialog implements View.OnClickListener, OnDialogCallBackListener {
    /**
     * Kept for loading the cover with Glide and reading the logo resource after the constructor
     * returns.
     */
    Context context;
    private String title;
    private String content;
    private String coverImg;

    public ShareDialog(Context context, String title, String content, String coverImg) {
        super(context, R.style.module_public_DialogStyle);
        this.context = context;
        this.title = title;
        this.content = content;
        this.coverImg = coverImg;
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_share, null));
        final Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
        // Back and outside taps are ignored, so only the close button or a share row closes it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initView();
    }

    private ImageView mClose;
    private LinearLayout mWxFriend;
    private LinearLayout mWx;

    private void initView() {
        mClose = findViewById(R.id.close);
        mWxFriend = findViewById(R.id.wx_friend);
        mWx = findViewById(R.id.wx);
        mClose.setOnClickListener(this);
        mWxFriend.setOnClickListener(this);
        mWx.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                cancel();
                break;
            case R.id.wx:
                onSubmitListener(1);
                cancel();
                break;
            case R.id.wx_friend:
                onSubmitListener(0);
                cancel();
                break;
        }
    }

    /**
     * Called only on the cover-image path, once the request has been sent.
     */
    private OnNetSuccessCallBack onNetSuccessCallBack;

    public void setOnNetSuccessCallBack(OnNetSuccessCallBack onNetSuccessCallBack) {
        this.onNetSuccessCallBack = onNetSuccessCallBack;
    }

    /**
     * Optional; call initShareUrl before a tap, otherwise the H5_SHARE constant is shared.
     */
    private String shareUrl;

    public void initShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    @Override
    public void onSubmitListener(Object object) {
        // The payload must be an Integer; the cast unboxes it.
        int flag = (int) object;
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = TextUtils.isEmpty(shareUrl) ? NetURLConstants.H5_SHARE : shareUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        // Empty title or content falls back to the same fixed string.
        msg.title = TextUtils.isEmpty(title) ? "i舞" : title;
        msg.description = TextUtils.isEmpty(content) ? "i舞" : content;
        if (!TextUtils.isEmpty(coverImg)) {
            new AsyncTask<Void, Void, Bitmap>() {
                @Override
                protected Bitmap doInBackground(Void... voids) {
                    Bitmap bitmap = null;
                    try {
                        // submit().get() blocks until the image arrives, which is why this runs in
                        // doInBackground; any failure uses the app logo instead.
                        bitmap = Glide.with(context).asBitmap().load(coverImg).submit().get();
                        return bitmap;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_logo);
                    }
                }

                @Override
                protected void onPostExecute(Bitmap result) {
                    // Keeps the aspect ratio at a width of 200: an 800x600 cover gives radio 0.75
                    // and a 200x150 thumbnail.
                    float radio = 1.0f * result.getHeight() / result.getWidth();
                    Bitmap thumbBmp = Bitmap.createScaledBitmap(result, 200, (int) (200 * radio), true);
                    msg.setThumbImage(thumbBmp);
                    thumbBmp.recycle();

                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // The tag is "webpage" followed by the current time in milliseconds.
                    req.transaction = buildTransaction("webpage");
                    req.message = msg;
                    // Any code other than 0 or 1 leaves the scene at its default.
                    switch (flag) {
                        case 0:
                            req.scene = SendMessageToWX.Req.WXSceneTimeline;
                            break;
                        case 1:
                            req.scene = SendMessageToWX.Req.WXSceneSession;
                            break;
                    }
                    IWuApplication.getIns().getApi().sendReq(req);
                    if (onNetSuccessCallBack != null) {
                        onNetSuccessCallBack.callBack(true);
                    }
                }
            }.execute();
        } else {

            // No cover: the app logo is turned into the thumbnail bytes through WxUtil.
            Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_logo);
            byte[] thumbData = WxUtil.bmpToByteArray(bmp, true, 0);
            msg.thumbData = thumbData;
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("webpage");
            req.message = msg;
            switch (flag) {
                case 0:
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                    break;
                case 1:
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                    break;
            }
            IWuApplication.getIns().getApi().sendReq(req);
        }
    }

    /**
     * Required by the listener interface; it has no effect here.
     */
    @Override
    public void onCancelListener() {

    }

    /**
     * A null type gives the bare timestamp.
     */
    private String buildTransaction(String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
