// Replaces the mvvmhabit framework fork: a stand-in replacement written from the app's callers.
package me.goldze.mvvmhabit.binding.viewadapter.image;

import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * ImageView 的绑定方法，图片由 Glide 加载；placeholderRes 为 0 时不设占位图
 */
public class ViewAdapter {

    /**
     * 加载网络图片
     */
    public static void setImageUri(ImageView imageView, String url, int placeholderRes) {
        Glide.with(imageView.getContext())
                .load(url)
                .apply(new RequestOptions().placeholder(placeholderRes).error(placeholderRes))
                .into(imageView);
    }

    /**
     * 加载本地 Uri 图片
     */
    public static void setImageUri(ImageView imageView, Uri uri, int placeholderRes) {
        Glide.with(imageView.getContext())
                .load(uri)
                .apply(new RequestOptions().placeholder(placeholderRes).error(placeholderRes))
                .into(imageView);
    }

    /**
     * 加载网络图片，居中裁剪
     */
    public static void setImageUriCenter(ImageView imageView, String url, int placeholderRes) {
        Glide.with(imageView.getContext())
                .load(url)
                .apply(new RequestOptions().centerCrop().placeholder(placeholderRes).error(placeholderRes))
                .into(imageView);
    }

    /**
     * 设置图片资源
     */
    public static void setSrc(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }
}
