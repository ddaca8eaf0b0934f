/*
 * A centered share dialog that fetches an invitation poster for the given apply id and shows its
 * share code image. It then lets the user either save the poster to the photo album or send it as
 * an image to a WeChat chat. On construction it requests the poster, and the reply fills
 * `sharePoster`. Both the save and WeChat buttons check that shared field, so they only act once a
 * poster address has arrived. A second path fetches a share URL instead and draws a QR code for it
 * locally. It encodes the URL with ZXing, trims the white border and renders the result into the
 * same image view.
 */
package com.torvevel.app.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.mine.entry.CodePosterEntity;
import com.torvevel.app.utils.BitmapUtil;
import com.torvevel.app.utils.DensityUtil;
import com.torvevel.app.utils.DownloadSaveImg;
import com.torvevel.app.utils.ToastViewUtils;
import com.torvevel.app.utils.zxing.QRCodeParseUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import java.io.IOException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.OnDialogCallBackListener;
import me.goldze.mvvmhabit.utils.ToastUtils;

//二维码分享dialog
public class QRCodeShareDialog extends Dialog implements View.OnClickListener, OnDialogCallBackListener {
    private RelativeLayout mClose;
    private ImageView mQrCode;
    private LinearLayout mDownloadQrCode;
    private LinearLayout mWx;//微信分享
    /**
     * Both network requests cast this to BaseActivity to bind the calls to its lifecycle, so the
     * dialog must be built with such an activity or a ClassCastException follows.
     */
    Context context;
    private String applyId;
    /**
     * Stays null until the poster request succeeds with a non-empty poster and code; while empty,
     * the save and share actions only show a wait toast.
     */
    public String sharePoster;
    private TextView qr_warn;

    public QRCodeShareDialog(Context context, int applyId) {
        super(context, R.style.module_public_DialogStyle);
        this.context = context;
        // The numeric id is turned into a string, e.g. 42 becomes "42", because the service
        // methods take it in that form.
        this.applyId = applyId + "";
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_qr_code_share, null);
        setContentView(view);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The window wraps the inflated layout instead of filling the screen.
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.CENTER);
        // Back presses and outside taps are ignored, so the dialog closes only through the close
        // button or after a save or share has been started.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        qr_warn = findViewById(R.id.qr_warn);
        mClose = findViewById(R.id.close);
        mDownloadQrCode = findViewById(R.id.download_qr_code);
        mWx = findViewById(R.id.wx);
        mQrCode = findViewById(R.id.qr_code);
        mClose.setOnClickListener(this);
        mDownloadQrCode.setOnClickListener(this);
        mWx.setOnClickListener(this);
        // The poster request starts inside the constructor, so it is already running before show()
        // is called.
        getShareCodePoster(applyId);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                cancel();
                break;
            case R.id.download_qr_code:
                onSubmitListener(0);
                // Closing waits until a poster address exists; otherwise the dialog stays open so
                // the user can retry after the wait toast. The background load started above keeps
                // running after the dialog is cancelled.
                if (!TextUtils.isEmpty(sharePoster)) cancel();
                break;
            case R.id.wx:
                onSubmitListener(1);
                if (!TextUtils.isEmpty(sharePoster)) cancel();
                break;
        }
    }

    @Override
    public void onSubmitListener(Object result) {
        // The click handler passes 0 for saving to the album and 1 for sharing to WeChat.
        int type = (int) result;
        if (TextUtils.isEmpty(sharePoster)) {
            ToastUtils.showShort("正在生成二维码图片，请稍等...");
            return;
        }
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... voids) {
                Bitmap bitmap = null;
                try {
                    // Glide's submit().get() blocks until the image is decoded, which is why it
                    // runs on the background thread. Any failure is printed and leaves the bitmap
                    // null.
                    bitmap = Glide.with(context)
                            .asBitmap().load(sharePoster).submit().get();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return bitmap;
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                // A failed download reuses the wait message rather than an error, so the user can
                // simply tap again.
                if (bitmap == null) {
                    ToastUtils.showShort("正在生成二维码图片，请稍等...");
                    return;
                }
                // Save path: write the bitmap to the gallery and stop before any WeChat message is
                // built.
                if (type == 0) {
                    try {
                        DownloadSaveImg.downloadBitmapImg(context, bitmap);
                        ToastUtils.showShort("保存成功，请到相册进行查看");
                    } catch (IOException e) {
                        ToastUtils.showShort("保存失败");
                        e.printStackTrace();
                    }
                    return;
                }
                // scale so that the longer side becomes 1100px
                boolean isPotrait = bitmap.getHeight() > bitmap.getWidth();
                // Aspect ratio is kept. A 800x1200 poster is portrait and becomes 733x1100
                // (800/1200*1100 truncated). A 1200x800 one becomes 1100x733, and a square one
                // 1100x1100 because it is not counted as portrait.
                int targetWidth = isPotrait ? (int) (bitmap.getWidth() * 1.0F / bitmap.getHeight() * 1100.0F) : 1100;
                int targetHeight = isPotrait ? 1100 : (int) (bitmap.getHeight() * 1.0F / bitmap.getWidth() * 1100.0F);
                bitmap = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true);
                WXImageObject wxImageObject = new WXImageObject(bitmap);
                WXMediaMessage wxMediaMessage = new WXMediaMessage();
                wxMediaMessage.mediaObject = wxImageObject;
                // WeChat needs a separate small thumbnail, built here by compressing the scaled
                // bitmap.
                wxMediaMessage.setThumbImage(BitmapUtil.compressImage(bitmap));
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The transaction tag is "img" plus the current epoch milliseconds, which lets
                // each request be told apart in WeChat's response.
                req.transaction = buildTransaction("img");
                req.message = wxMediaMessage;
                switch (type) {
                    case 0://分享朋友圈
                        req.scene = SendMessageToWX.Req.WXSceneTimeline;
                        break;
                    case 1://分享好友
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                        break;
                }
                // The request goes through the app-wide WeChat API object held by the application
                // instance.
                IWuApplication.getIns().getApi().sendReq(req);
            }
        }.execute();
    }

    private String buildTransaction(final String type) {
        // A null type yields just the millisecond count; otherwise the type is prefixed. Two calls
        // within the same millisecond produce equal tags.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @Override
    public void onCancelListener() {
    }

    /**
     * 获取邀约码地址
     */
    public void getShareCodeUrl(String applyId) {
        // An alternate path that fetches a raw share URL and draws its QR code on the device
        // instead of loading a server-made image.
        IWuApplication.getIns().getUserService()
                .getShareCodeUrl(applyId)
                .compose(((BaseActivity) context).bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> data) {
                        // Only a 200 code with a non-empty URL goes on. Failures and other codes
                        // leave the image view and warning text unchanged.
                        if (data.getCode() == 200 && !TextUtils.isEmpty(data.getData())) {
                            Map<String, List<String>> paramMap = QRCodeParseUtils.getQueryParams(data.getData());
                            // The expiry notice reads the first "beforeDay" query value of the
                            // URL. If it is missing, the layout's default warning text stays.
                            List<String> beforeDays = paramMap.get("beforeDay");
                            if (beforeDays != null && beforeDays.size() > 0) {
                                qr_warn.setText(" 温馨提示：二维码将在考试时间前" + beforeDays.get(0) + "天失效，失效后该考试报名截止，考生将不能添加。");
                            }
                            // The requested 153dp square is converted to pixels for the current
                            // screen density. The final bitmap may still be smaller once the
                            // border is cropped.
                            create2DCode(data.getData(),
                                    DensityUtil.dip2px(context, 153),
                                    DensityUtil.dip2px(context, 153));
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isOfflineError) {

                    }
                });
    }


    /**
     * 获取分享二维码图片
     */
    public void getShareCodePoster(String applyId) {
        IWuApplication.getIns().getUserService()
                .getShareCodePoster(applyId)
                .compose(((BaseActivity) context).bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<CodePosterEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<CodePosterEntity> data) {
                        if (data.getCode() == 200) {
                            // All three parts must be present. A missing poster, code image or
                            // payload shows an error toast and leaves `sharePoster` empty, so the
                            // buttons keep asking the user to wait.
                            if (data.getData() == null ||
                                    TextUtils.isEmpty(data.getData().getShareCode()) ||
                                    TextUtils.isEmpty(data.getData().getSharePoster())) {
                                ToastViewUtils.showToastErrorView("信息获取失败，请稍后再试");
                                return;
                            }
                            String beforeDays = data.getData().getBeforeDay();
                            if (!TextUtils.isEmpty(beforeDays)) {
                                qr_warn.setText(" 温馨提示：二维码将在考试时间前" + beforeDays + "天失效，失效后该考试报名截止，考生将不能添加。");
                            }
                            // Setting this is what unlocks the save and share buttons.
                            sharePoster = data.getData().getSharePoster();
                            // Only the share code image is displayed. The poster itself is fetched
                            // later, when the user saves or shares.
                            Glide.with(getContext())
                                    .load(data.getData().getShareCode())
                                    .into(mQrCode);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isOfflineError) {

                    }
                });
    }


    /**
     * 生成二维码
     *
     * @param contents 二维码内容
     * @param widthAndHeight 二维码宽
     * @param width 二维码高
     */
    private void createQRCode(String contents, int widthAndHeight, int width) {
        // image of QR code
        Bitmap qrCodeBitmap;
        try {
            // write-parameters
            QRCodeWriter writer = new QRCodeWriter();
            String finalData = contents;
            Map<EncodeHintType, String> encodeHints = new HashMap<>();
            encodeHints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            // The second argument sets the matrix width and the third its height, and the same
            // pair drives the pixel buffer below.
            BitMatrix bitMatrix = writer.encode(finalData, BarcodeFormat.QR_CODE,
                    widthAndHeight, width, encodeHints);

            // create the Bitmap from Matrix
            int[] pixels = new int[widthAndHeight * width];
            for (int y = 0; y < width; y++) {
                for (int x = 0; x < widthAndHeight; x++) {
                    //Here the boolean is used to check if the pixel is to be colored or not. True = dark color, to be used.
                    boolean bit = bitMatrix.get(x, y);
                    // Pixels are stored row by row. In a 3-wide image, the point x=2, y=1 lands at
                    // index 1*3+2 = 5.
                    pixels[y * widthAndHeight + x] = bit ? Color.BLACK : Color.WHITE;
                }
            }

            qrCodeBitmap = Bitmap.createBitmap(widthAndHeight, width,
                    Bitmap.Config.ARGB_8888);
            // The stride equals the width because the pixel array has no padding between rows.
            qrCodeBitmap.setPixels(pixels, 0, widthAndHeight, 0, 0, widthAndHeight, width);

            mQrCode.setImageBitmap(qrCodeBitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }

    }


    /**
     * @param content   :字符串内容； width   : 二维码宽；height    ：二维哦高
     * @return 生成的二维码图片
     * @Title: create2DCode
     * @Description:生产二维码
     */
    public Bitmap create2DCode(String content, int width, int height) {
        try {
            Hashtable<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>();
            //设置字符编码
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            //指定纠错等级,纠错级别（L 7%、M 15%、Q 25%、H 30%）
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            //设置二维码边的空度，非负数
            hints.put(EncodeHintType.MARGIN, 1);
            //1.将字符串生成二维码，并去掉白边
            QRCodeWriter writer = new QRCodeWriter();
            // ZXing scales the code up to the requested size and pads it with white. deleteWhite
            // then crops to the dark modules, which removes the 1-module margin as well.
            BitMatrix bitMatrix = deleteWhite(writer.encode(content, BarcodeFormat.QR_CODE, width, height, hints));
            int codeWidth = bitMatrix.getWidth();   //二维码图片宽
            int codeHeight = bitMatrix.getHeight();  //二维码图片高

            //2、将二维码转成Bitmap
            int[] pixels = new int[codeWidth * codeHeight];
            for (int y = 0; y < codeHeight; y++) {
                for (int x = 0; x < codeWidth; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * codeWidth + x] = Color.BLACK;
                    } else {
                        pixels[y * codeWidth + x] = Color.WHITE;
                    }
                }
            }
            //将像素转换成bitmap;
            Bitmap bitmap = Bitmap.createBitmap(codeWidth, codeHeight, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());

            // Besides returning the bitmap, the method shows it in the dialog's image view as a
            // side effect.
            mQrCode.setImageBitmap(bitmap);
            return bitmap;
        } catch (Exception e) {
            // Any failure returns null without touching the image view. This includes the empty
            // content that ZXing rejects and a blank matrix during cropping.
            return null;
        }
    }

    /**
     * 删除二维码的白边
     *
     * @param matrix 没有删减白边的二维码
     * @return 删减白边后的二维码
     */
    private BitMatrix deleteWhite(BitMatrix matrix) {
        // The rectangle holds left, top, width and height of the region containing all set bits.
        // ZXing returns null for an all-white matrix, which makes the reads below throw.
        int[] rec = matrix.getEnclosingRectangle();
        int resWidth = rec[2];
        int resHeight = rec[3];
        BitMatrix resMatrix = new BitMatrix(resWidth, resHeight);
        resMatrix.clear();
        for (int i = 0; i < resWidth; i++) {
            for (int j = 0; j < resHeight; j++) {
                // Each bit is shifted by the rectangle's offset. With left=10 and top=10, source
                // point (10,10) becomes (0,0) in the cropped matrix.
                if (matrix.get(i + rec[0], j + rec[1]))
                    resMatrix.set(i, j);
            }
        }
        return resMatrix;
    }
}
