package com.torvevel.app.weight.timepicker;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;

/**
 * 数据转换
 */
public class ConvertUtils {

    /**
     * 读出输入流的全部内容（UTF-8）并关闭流，读取失败返回 ""
     */
    public static String toString(InputStream is) {
        if (is == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            byte[] buffer = new byte[4096];
            int len;
            while ((len = is.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            try {
                is.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * 数字保留一位小数（四舍五入），如 "4.56" -> "4.6"；为空或不是数字时为 "0.0"
     */
    public static String convertNum(String num) {
        if (TextUtils.isEmpty(num)) {
            return "0.0";
        }
        try {
            return new BigDecimal(num.trim()).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return "0.0";
        }
    }
}
