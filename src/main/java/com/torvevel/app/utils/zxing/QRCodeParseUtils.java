/*
 * Decodes barcodes from images with ZXing and turns scanned link text into navigation data. An
 * image path is downsampled into a Bitmap and decoded first with a HybridBinarizer. If that fails,
 * it is decoded again with a GlobalHistogramBinarizer and the shared HINTS, and a second failure
 * gives null. parseUrl splits a scanned string with getQueryParams and stores some numeric IDs in
 * SPUtils as a side effect. It packs the rest into a Bundle for the caller's callback, and isInt
 * guards every integer conversion.
 */
package com.torvevel.app.utils.zxing;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class QRCodeParseUtils {

    /**
     * Read only by the fallback decode in syncDecodeQRCode(Bitmap) and filled once when the class
     * loads. The first attempt builds its own map.
     */
    public static final Map<DecodeHintType, Object> HINTS = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);

    static {
        // Seventeen formats listed one by one, whereas the first decode attempt uses
        // EnumSet.allOf.
        List<BarcodeFormat> allFormats = new ArrayList<BarcodeFormat>();
        allFormats.add(BarcodeFormat.AZTEC);
        allFormats.add(BarcodeFormat.CODABAR);
        allFormats.add(BarcodeFormat.CODE_39);
        allFormats.add(BarcodeFormat.CODE_93);
        allFormats.add(BarcodeFormat.CODE_128);
        allFormats.add(BarcodeFormat.DATA_MATRIX);
        allFormats.add(BarcodeFormat.EAN_8);
        allFormats.add(BarcodeFormat.EAN_13);
        allFormats.add(BarcodeFormat.ITF);
        allFormats.add(BarcodeFormat.MAXICODE);
        allFormats.add(BarcodeFormat.PDF_417);
        allFormats.add(BarcodeFormat.QR_CODE);
        allFormats.add(BarcodeFormat.RSS_14);
        allFormats.add(BarcodeFormat.RSS_EXPANDED);
        allFormats.add(BarcodeFormat.UPC_A);
        allFormats.add(BarcodeFormat.UPC_E);
        allFormats.add(BarcodeFormat.UPC_EAN_EXTENSION);
        HINTS.put(DecodeHintType.TRY_HARDER, BarcodeFormat.QR_CODE);
        HINTS.put(DecodeHintType.POSSIBLE_FORMATS, allFormats);
        HINTS.put(DecodeHintType.CHARACTER_SET, "utf-8");
    }

    /**
     * 同步解析本地图片二维码。该方法是耗时操作，请在子线程中調用。
     *
     * @param picturePath 要解析的二维码图片本地路径
     * @return 返回二维码图片里的内容 或 null
     */
    public static String syncDecodeQRCode(String picturePath) {
        // When the file can't be read, getDecodeAbleBitmap returns null. That null then throws
        // inside the try of the overload below, so the call returns null rather than throwing.
        Bitmap bitmap = getDecodeAbleBitmap(picturePath);
        return syncDecodeQRCode(bitmap);
    }
    /**
     * 同步解析bitmap二维码。该方法是耗时操作，请在子线程中调用。
     *
     * @param bitmap 要解析的二维码图片
     * @return 返回二维码图片里的内容 或 null
     */
    public static String syncDecodeQRCode(Bitmap bitmap) {
        Result result = null;
        RGBLuminanceSource source = null;
        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // Holds one ARGB int per pixel, row by row with stride width, so a 1000x1000 image
            // needs 1,000,000 ints. File input is downsampled before it reaches here.
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            source = new RGBLuminanceSource(width, height, pixels);

            // First pass searches every format harder and does not assume the image holds only the
            // barcode.
            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            hints.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.allOf(BarcodeFormat.class));
            hints.put(DecodeHintType.PURE_BARCODE, Boolean.FALSE);

            // HybridBinarizer thresholds by local blocks. If it finds nothing, decode throws and
            // control drops to the catch.
            BinaryBitmap bitmap1 = new BinaryBitmap(new HybridBinarizer(source));
            result = new MultiFormatReader().decode(bitmap1, hints);
            return result.getText();
        } catch (Exception e) {
            e.printStackTrace();
            // source is still null when the failure came before it was built, as with a null
            // bitmap, so there is nothing to retry with.
            if (source != null) {
                try {
                    // Second pass uses one global threshold instead of local ones, together with
                    // the shared HINTS.
                    BinaryBitmap bitmap1 = new BinaryBitmap(new GlobalHistogramBinarizer(source));
                    result = new MultiFormatReader().decode(bitmap1, HINTS);
                    return result.getText();
                } catch (Throwable e1) {
                    e1.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * 将本地图片文件转换成可解码二维码的 Bitmap。为了避免图片太大，这里对图片进行了压缩。
     *
     * @param picturePath 本地图片文件路径
     * @return Bitmap
     */
    private static Bitmap getDecodeAbleBitmap(String picturePath) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // This first decode reads only the image size and allocates no pixels. The second
            // decode below does the real work at the chosen sampling.
            options.inJustDecodeBounds = true;

            BitmapFactory.decodeFile(picturePath, options);
            // Aims for a height near 400 pixels. For a 3000-pixel-tall image 3000/400 = 7, which
            // BitmapFactory rounds down to the power of two 4, giving a height of 750. Heights
            // under 400 give 0, which is raised to 1 for full size.
            int sampleSize = options.outHeight / 400;
            if (sampleSize <= 0) {
                sampleSize = 1;
            }
            options.inSampleSize = sampleSize;
            options.inJustDecodeBounds = false;
            return BitmapFactory.decodeFile(picturePath, options);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Empty input shows a toast and returns. Input that neither starts with http nor contains the
     * in-app scheme is ignored, with no toast and no callback.
     */
    public static  void parseUrl(String url, OnNetSuccessCallBack onNetSuccessCallBack){
        if (TextUtils.isEmpty(url)){
            ToastUtils.showShort("解析地址为空");
            return;
        }
        // Any string starting with http, https included, enters here, even if it also contains the
        // in-app scheme checked below.
        if (url.startsWith("http") || url.startsWith("https")) {//url跳转
            Map<String, List<String>> params = getQueryParams(url);
            Bundle bundle = new Bundle();
            String host = Uri.parse(url).getHost();
            // Both the prefix and the parsed host must match. A URL whose host merely begins with
            // app.sample.example and has more domain labels after it passes the prefix test but
            // fails the host test, so it is treated as an outside link.
            if ((url.startsWith("https://app.sample.example")
                    || url.startsWith("http://test.app.sample.example")
                    || url.startsWith("http://app.sample.example")
                    || url.startsWith("http://pre.app.sample.example")
                    || url.startsWith("https://pre.app.sample.example")
                    || url.startsWith("https://test.app.sample.example"))
                    && host != null
                    && (host.equals("app.sample.example")
                    || host.equals("test.app.sample.example")
                    || host.equals("pre.app.sample.example"))) {
                // Only the presence of inside decides this branch, not its value. A bare ?inside
                // yields [""] from getQueryParams, which has size 1 and so counts.
                if (params.get("inside")!=null && params.get("inside").size() >0){//inside 内部跳转
                    List<String> applyIds = params.get("id");
                    if (applyIds != null && applyIds!=null && applyIds.size() >0 && isInt(applyIds.get(0))){
                        // A non-numeric value is skipped. Saved values persist even if the
                        // callback is null.
                        SPUtils.getInstance().put("applyId",Integer.parseInt(applyIds.get(0)));
                    }
                    List<String> globalIds = params.get("globalId");
                    List<String> isIncludePinNos = params.get("isIncludePinNo");
                    if (globalIds!=null && globalIds.size() >0 && isInt(globalIds.get(0))){
                        SPUtils.getInstance().put("globalId",Integer.parseInt(globalIds.get(0)));
                    }
                    if (isIncludePinNos!=null && isIncludePinNos.size() > 0 && isInt(isIncludePinNos.get(0))){
                        SPUtils.getInstance().put("isIncludePinNo",Integer.parseInt(isIncludePinNos.get(0)));
                    }
                    List<String> jumpUrls = params.get("jumpUrl");
                    List<String> ids = params.get("id");
                    // jumpUrl and id are added only as a pair, while the in-app scheme branch
                    // below adds each one on its own.
                    if (jumpUrls != null && jumpUrls.size() != 0 && ids != null && ids.size() != 0) {
                        bundle.putString("jumpUrl", jumpUrls.get(0));
                        bundle.putString("id", ids.get(0));
                    }
                    // Without a numeric jsonType, type stays unset here, unlike the page branches,
                    // which always put 1.
                    List<String> jsonTypes = params.get("jsonType");
                    if (jsonTypes != null && jsonTypes.size() != 0 && isInt(jsonTypes.get(0))) {
                        bundle.putInt("type", Integer.valueOf(jsonTypes.get(0)));
                    }
                    List<String> timestamps = params.get("timestamp");
                    if (timestamps != null && timestamps.size() != 0) {
                        bundle.putString("timestamp", timestamps.get(0));
                    }
                }else {
                    List<String> titles = params.get("title");
                    if (titles != null && titles.size() != 0) {
                        bundle.putString("title", titles.get(0));
                    }
                    bundle.putInt("type", 1);
                    bundle.putString("url", url);
                }
            }else {
                List<String> titles = params.get("title");
                if (titles!=null && titles.size() != 0){
                    bundle.putString("title",titles.get(0));
                }
                bundle.putInt("type", 1);
                bundle.putString("url", url);
            }

            // Called even when the Bundle ended up empty.
            if (onNetSuccessCallBack != null){
                onNetSuccessCallBack.callBack(bundle);
            }
        }else if (url.contains("idance://iwu/from?")){//App内部跳转
            Map<String, List<String>> params = getQueryParams(url);
            List<String> applyIds = params.get("id");
            if (applyIds != null && applyIds!=null && applyIds.size() >0 && isInt(applyIds.get(0))){
                SPUtils.getInstance().put("applyId",Integer.parseInt(applyIds.get(0)));
            }
            List<String> globalIds = params.get("globalId");
            List<String> isIncludePinNos = params.get("isIncludePinNo");
            if (globalIds!=null && globalIds.size() >0 && isInt(globalIds.get(0))){
                SPUtils.getInstance().put("globalId",Integer.parseInt(globalIds.get(0)));
            }
            if (isIncludePinNos!=null && isIncludePinNos.size() > 0 && isInt(isIncludePinNos.get(0))){
                SPUtils.getInstance().put("isIncludePinNo",Integer.parseInt(isIncludePinNos.get(0)));
            }
            Bundle bundle = new Bundle();
            List<String> jumpUrls = params.get("jumpUrl");
            if (jumpUrls != null && jumpUrls.size() != 0){
                bundle.putString("jumpUrl", jumpUrls.get(0));
            }
            List<String> ids = params.get("id");
            if (ids != null && ids.size() != 0){
                bundle.putString("id", ids.get(0));
            }
            List<String> jsonTypes = params.get("jsonType");
            if (jsonTypes != null && jsonTypes.size() != 0 && isInt(jsonTypes.get(0))) {
                bundle.putInt("type", Integer.valueOf(jsonTypes.get(0)));
            }
            List<String> timestamps = params.get("timestamp");
            if (timestamps != null && timestamps.size() != 0) {
                bundle.putString("timestamp", timestamps.get(0));
            }
            if (onNetSuccessCallBack != null){
                onNetSuccessCallBack.callBack(bundle);
            }
        }

    }

    /**
     * Overflowing numbers such as 3000000000, and null, both count as not int, because parseInt
     * throws NumberFormatException for them.
     */
    private static boolean isInt(String value) {
        try {
            Integer.parseInt(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Keeps every value of a repeated key in order of appearance, and parseUrl reads the first
     * one. A URL without ? gives an empty map.
     */
    public static Map<String, List<String>> getQueryParams(String url) {
        try {
            Map<String, List<String>> params = new HashMap<String, List<String>>();
            // Only the text between the first and second ? is read, so for a?x=1?y=2 the query is
            // x=1. A # fragment is not stripped and stays in the last value.
            String[] urlParts = url.split("\\?");
            if (urlParts.length > 1) {
                String query = urlParts[1];
                for (String param : query.split("&")) {
                    // Only the part between the first and second = becomes the value, so k=a=b
                    // gives a. Both k= and a bare k give an empty value, because split drops
                    // trailing empty strings.
                    String[] pair = param.split("=");
                    // "+" decodes to a space. A pair with a malformed % escape is
                    // skipped.
                    String key;
                    String value = "";
                    try {
                        key = URLDecoder.decode(pair[0], "UTF-8");
                        if (pair.length > 1) {
                            value = URLDecoder.decode(pair[1], "UTF-8");
                        }
                    } catch (IllegalArgumentException badEscape) {
                        continue;
                    }

                    List<String> values = params.get(key);
                    if (values == null) {
                        values = new ArrayList<String>();
                        params.put(key, values);
                    }
                    values.add(value);
                }
            }

            return params;
        } catch (UnsupportedEncodingException ex) {
            // Every Java platform must support UTF-8, so this line is not expected to run.
            throw new AssertionError(ex);
        }
    }
}
