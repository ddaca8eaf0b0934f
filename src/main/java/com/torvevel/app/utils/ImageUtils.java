/*
 * Returns a blurred copy of a bitmap as a Drawable. The bitmap is encoded to an in-memory JPEG at
 * quality 100 and decoded again so inSampleSize can shrink it, then RenderScript's intrinsic blur
 * runs over the smaller copy and its result is copied back into it, leaving the input bitmap
 * unmodified.
 */
package com.torvevel.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

public class ImageUtils {

    /**
     * @param bitmap        传入的bitmap
     * @param context       上下文对象
     * @param inSampleSize  缩放比例
     * @return Drawable
     */
    public static Drawable createBlurredImageFromBitmap(Bitmap bitmap, Context context, int inSampleSize) {
        RenderScript rs = RenderScript.create(context);
        BitmapFactory.Options options= new BitmapFactory.Options();
        // Takes effect only while decoding, hence the JPEG round trip: 4 turns a 400x400 bitmap
        // into 100x100, and values below 1 act as 1.
        options.inSampleSize =inSampleSize;
        //1.压缩
        //创建bitmap的输出流
        ByteArrayOutputStream out=new ByteArrayOutputStream();
        //将bitmap压缩成jpeg图
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        //创建compressBitmap
        byte[] in=out.toByteArray();
        ByteArrayInputStream inpu=new ByteArrayInputStream(in);
        Bitmap compressBitmap = BitmapFactory.decodeStream(inpu, null, options);
        //2.模糊计算
        final Allocation input = Allocation.createFromBitmap(rs, compressBitmap);
        final Allocation output = Allocation.createTyped(rs, input.getType());
        final ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        script.setRadius(8f); //模糊半径取值在 0-25之间
        script.setInput(input);
        script.forEach(output);
        output.copyTo(compressBitmap);
        // Frees the native RenderScript objects; compressBitmap stays valid since the result was
        // already copied into it.
        input.destroy();
        output.destroy();
        script.destroy();
        rs.destroy();
        return new BitmapDrawable(context.getResources(), compressBitmap);
    }
}
