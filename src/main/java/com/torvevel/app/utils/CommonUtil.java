/*
 * Static helpers with no shared state: regex validators for phone numbers, email, passwords,
 * names, ID cards and card numbers; masking of names and card numbers; lenient parsers that return
 * 0, false or an empty string instead of throwing; and number formatters. Most formatters first
 * round to 6 decimals with toFixed to remove binary noise, then format with NumberFormat, dividing
 * large values into 万 (10^4) or 亿 (10^8) units. Some helpers chain: parseSchemeMoney joins
 * buildStockPrefix with formatDoublePointLength, which calls toFixed. The rest are time
 * comparisons, averaging, URL query parsing and an EditText decimal filter.
 */
package com.torvevel.app.utils;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonUtil {


    /**
     * 获取view宽高
     */
    public static int[] getViewSize(View view) {
        // Calls the view's own onMeasure through reflection with the parent's measured width as an
        // AT_MOST limit and an unbounded height, then reads the measured size as {width, height}.
        // getDeclaredMethod searches only the view's concrete class, so a class that does not
        // itself declare onMeasure, or a view without a View parent, ends in the catch and gives
        // {0, 0}.
        int h = 0;
        int w = 0;
        try {
            View v = view;
            Method m = v.getClass().getDeclaredMethod("onMeasure",
                    int.class, int.class);
            m.setAccessible(true);
            m.invoke(v,
                    View.MeasureSpec.makeMeasureSpec(
                            ((View) v.getParent()).getMeasuredWidth(),
                            View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            w = view.getMeasuredWidth();
            h = view.getMeasuredHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new int[]{w, h};
    }

    /**
     * safe setting text selection
     */
    public static void safeSetSelection(EditText et, int pos) {
        // Swallows the exception setSelection throws for a position outside the text, leaving the
        // cursor unchanged.
        try {
            et.setSelection(pos);
        } catch (Exception ignored) {

        }
    }

    /**
     * 验证手机号
     */
    public static boolean isMobile(String str) {
        // Accepts exactly 11 digits starting with 1 and a second digit of 3, 4, 5, 7 or 8:
        // "13800000000" passes, a number starting "16" fails.
        Pattern p = Pattern.compile("^1[34578]\\d{9}$"); // 验证手机号
        Matcher m = p.matcher(str);
        return m.find();
    }

    /**
     * 验证邮箱
     */
    public static boolean isEmail(String str) {
        Pattern p = Pattern.compile("^[0-9a-zA-Z_\\.\\-]+@[0-9a-zA-Z_\\-]+\\.\\w{1,5}(\\.\\w{1,5})?$"); // 验证邮箱
        Matcher m = p.matcher(str);
        return m.find();
    }

    /**
     * 验证密码
     */
    public static boolean isVaildPassword(String str) {
        Pattern p1 = Pattern.compile("^\\w{6,16}$"); // 验证密码
        Pattern p2 = Pattern.compile("^\\d+$"); // 6—16 位大小写字母&数字，纯数字也不可以！也不能是纯字母
        Pattern p3 = Pattern.compile("^([a-zA-Z]+)$");
        Matcher m1 = p1.matcher(str);
        Matcher m2 = p2.matcher(str);
        Matcher m3 = p3.matcher(str);
        // Needs 6 to 16 letters, digits or underscores that are neither all digits nor all
        // letters: "abc123" passes, "123456" and "abcdef" fail, and "______" passes because
        // underscores are neither.
        return m1.find() && !m2.find() && !m3.find();
    }

    /**
     * 字符长度
     */
    public static int strLen(String str) {
        if (str != null) {
            // Counts bytes in the platform default charset (UTF-8 on Android), not characters, so
            // "中a" gives 4.
            byte[] bytes = str.getBytes();
            return bytes.length;
        }
        return 0;
    }

    /**
     * 验证用户名：中文、数字、字母、下划线
     */
    public static boolean isValidUsername(String str) {
        // The range U+4E00 to U+9FA5 covers the common CJK ideographs; an empty string fails
        // because of the +.
        Pattern p1 = Pattern.compile("^[0-9a-zA-Z_\\u4e00-\\u9fa5]+$");
        Matcher m = p1.matcher(str);
        return m.find();
    }

    /**
     * 验证中文姓名
     */
    public static boolean isValidChineseName(String str) {
        // Only two or more CJK ideographs pass, so a name containing a middle dot or a space
        // fails.
        String regex = "^[\\u4e00-\\u9fa5]{2,}$";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(str);
        return m.find();
    }

    /**
     * 验证身份证号码
     */
    public static boolean isValidIdCard(String num) {
        // Requires 17 digits plus a digit or an uppercase X; a lowercase x fails here.
        boolean pass = Pattern.compile("^[0-9]{17}[0-9X]$").matcher(num).find();
        if (!pass) {
            return false;
        }
        //所有校验通过则返回true，否则返回false
        try{
            // Weighted checksum: each of the first 17 digits (char minus 48 gives 0 to 9) is
            // multiplied by its weight, and sum % 11 selects the required last character from vs.
            // Example: a sum of 167 gives 167 % 11 = 2, so the last character must be "X".
            int[] ws = {7,9,10,5,8,4,2,1,6,3,7,9,10,5,8,4,2};
            String[] vs = {"1","0","X","9","8","7","6","5","4","3","2"};
            int sum = 0;
            for(int i=0;i<ws.length;i++){
                sum += ((num.charAt(i)-48) * ws[i]);
            }
            if(!vs[sum%11].equals(num.substring(17))){
                return false;
            }
        }catch(Exception ex){
            return true;
        }
        return true;
    }

    /**
     * 校验提现密码
     */
    public static boolean isValidWithdrawPassword(String str) {
        // Exactly six digits.
        Pattern p1 = Pattern.compile("^\\d{6}$");
        Matcher m1 = p1.matcher(str);
        return m1.find();
    }

    /**
     * 银行卡号验证
     */
    public static boolean isValidCardNumber(String str) {
        // 15 to 30 digits and nothing else.
        Pattern p1 = Pattern.compile("^\\d{15,30}$");
        Matcher m1 = p1.matcher(str);
        return m1.find();
    }

    /**
     * 计算手续费
     */
    public static double calcPayCommissionFee(double extract_money) {
        // Fee is 0.7% rounded up to the next cent: 100 gives ceil(70) / 100 = 0.70, and 10.01
        // gives ceil(7.007) / 100 = 0.08.
        return (Math.ceil(extract_money * 7.0 / 10.0) / 100.0);
    }

    /**
     * 验证身份状态
     */
    public static String buildNameVerifyStatus(String userName, String userId) {
        // A name shorter than 2 or an id shorter than 4 gives "". Otherwise the name's last
        // character becomes "*" and only the id's first and last two characters are shown: a
        // 2-character name and an id ending "2X" give "<first char>*(11**** **** **** **2X)" when
        // the id starts with "11".
        if (userName == null || userId == null || userName.length() < 2 || userId.length() < 4) {
            return "";
        }
        String name = userName.substring(0, userName.length() - 1);
        String id_no = userId.substring(0, 2) + "**** **** **** **" + userId.substring(userId.length() - 2, userId.length());
        return name + "*" + "(" + id_no + ")";
    }

    /**
     * 隐藏姓名
     */
    public static String buildMaskName(String name) {
        // A one-character name is returned as is; otherwise the last character becomes "x". A null
        // name throws NullPointerException.
        if (name.length() < 2) {
            return name;
        }
        String mask_name = name.substring(0, name.length() - 1);
        mask_name += "x";
        return mask_name;
    }

    /**
     * Null becomes "", anything else is trimmed.
     */
    public static String parseEmpty(String str) {
        if (str == null) {
            return "";
        }
        return str.trim();
    }

    /**
     * Null or malformed input prints the stack trace and gives 0, so 0 cannot be told apart from a
     * failure.
     */
    public static double parseDouble(String str) {
        double data = 0;
        try {
            data = Double.parseDouble(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * A null BigDecimal gives 0 through the caught exception.
     */
    public static double parseDouble(BigDecimal str) {
        double data = 0;
        try {
            data = str.doubleValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    public static boolean parseBoolean(Object str) {
        boolean data = false;
        try {
            // String.valueOf turns null into "null", so only text equal to "true", ignoring case,
            // gives true.
            data = Boolean.parseBoolean(String.valueOf(str));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    public static float parseFloat(String str) {
        float data = 0;
        try {
            data = Float.parseFloat(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    public static int parseInt(String str) {
        int data = 0;
        try {
            // Decimals such as "1.5" and values beyond int range give 0.
            data = Integer.parseInt(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    public static long parseLong(String str) {
        long data = 0;
        try {
            data = Long.parseLong(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * 将字符串用某一分隔符隔开生成字符串
     */
    public static String join(Object[] strAry, char operator) {
        if (strAry == null) {
            return "";
        }
        int size = strAry.length;
        // The buffer size is only a starting capacity guessed from the first element; the output
        // does not depend on it.
        int bufferSize = size == 0 ? 0 : ((strAry[0] == null ? 16 : strAry[0].toString().length()) + 1) * size;
        StringBuffer sb = new StringBuffer(bufferSize);
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                sb.append(operator);
            }
            // Null elements add nothing but keep their separator: {"a", null, "b"} with ',' gives
            // "a,,b".
            if (strAry[i] != null) {
                sb.append(strAry[i]);
            }
        }
        return sb.toString();
    }

    /**
     * 四舍五入
     *
     * @param d     输入浮点数
     * @param scale 位数
     * @return 结果
     */
    public static double toFixed(double d, int scale) {
        // BigDecimal.valueOf goes through the double's shortest decimal text, so 2.675 at scale 2
        // rounds half up to 2.68 rather than the 2.67 the exact binary value would give.
        BigDecimal b1 = BigDecimal.valueOf(d);
        BigDecimal b2 = b1.setScale(scale, BigDecimal.ROUND_HALF_UP);
        return b2.doubleValue();
    }

    public static double toFixedDown(double d, int scale) {
        // new BigDecimal uses the exact binary value, so 0.29 (stored as 0.28999...) would
        // truncate to 0.28; adding 0.000001 first makes it 0.29.
        BigDecimal b1 = new BigDecimal(d + 0.000001);
        BigDecimal b2 = b1.setScale(scale, BigDecimal.ROUND_DOWN);
        return b2.doubleValue();
    }

    /**
     * 输出两位小数
     *
     * @param d 输入浮点数
     * @return 结果
     */
    public static String formatDoubleDef(double d) {
        // Locale.CHINA fixes '.' as the decimal separator; %.2f rounds half up, so 1.005 is
        // printed from its binary value.
        return String.format(Locale.CHINA, "%.2f", d);
    }

    public static String formatDoubleZero(double d) {
        d = toFixed(d, 6);
        if (d < 0) {
            // Rounds to 6 decimals, then drops the fraction toward zero: -2.7 gives "-2", and
            // 3.9999999 first becomes 4.0 and gives "4".
            d = -Math.floor(-d);
        } else {
            d = Math.floor(d);
        }
        return String.format(Locale.CHINA, "%.0f", d);
    }

    public static String formatDoubleLength(double d, int n) {
        d = toFixed(d, 6);
        // getNumberInstance uses the default locale's decimal separator and HALF_EVEN rounding;
        // both fraction limits equal n, so exactly n decimals are shown.
        NumberFormat ddf1 = NumberFormat.getNumberInstance();
        ddf1.setGroupingUsed(false);
        ddf1.setMaximumFractionDigits(n);
        ddf1.setMinimumFractionDigits(n);
        return ddf1.format(d);
    }

    public static String parseStockNum(long num, String postfix) {
        // Values from 10^8 use 亿 and from 10^4 use 万, truncated to at most 2 decimals: 123456
        // gives "12.34万", 99999 gives "9.99万".
        if (num >= 100000000) {
            return formatDoublePointLength(num / 100000000.) + "亿" + postfix;
        }
        if (num >= 10000) {
            return formatDoublePointLength(num / 10000.) + "万" + postfix;
        }
        return num + postfix;
    }

    public static String parseNum(double d, int n) {
        d = toFixed(d, 6);
        NumberFormat ddf1 = NumberFormat.getNumberInstance();
        ddf1.setGroupingUsed(false);
        ddf1.setMaximumFractionDigits(n);
        ddf1.setMinimumFractionDigits(n);
        // Checks against the 6-decimal value before dividing, so 9999.9999999 becomes 10000 and is
        // shown in 万.
        if (d >= 100000000) {
            return ddf1.format(d / 100000000.) + "亿";
        }
        if (d >= 10000) {
            return ddf1.format(d / 10000.) + "万";
        }
        return ddf1.format(d);
    }

    public static String parseNum(double d, int min, int max) {
        d = toFixed(d, 6);
        NumberFormat ddf1 = NumberFormat.getNumberInstance();
        ddf1.setGroupingUsed(false);
        ddf1.setMaximumFractionDigits(max);
        ddf1.setMinimumFractionDigits(min);
        if (d >= 100000000) {
            return ddf1.format(d / 100000000.) + "亿";
        }
        if (d >= 10000) {
            return ddf1.format(d / 10000.) + "万";
        }
        return ddf1.format(d);
    }

    /**
     * Only the maximum number of decimals is set, so trailing zeros drop: 12000 with n 2 gives
     * "1.2万" and 50000 gives "5万".
     */
    public static String parseNum(int num, int n) {
        NumberFormat ddf1 = NumberFormat.getNumberInstance();
        ddf1.setGroupingUsed(false);
        ddf1.setMaximumFractionDigits(n);
        if (num >= 100000000) {
            return ddf1.format(num / 100000000.) + "亿";
        }
        if (num >= 10000) {
            return ddf1.format(num / 10000.) + "万";
        }
        return ddf1.format(num);
    }

    public static String formatDoublePoint(double d) {
        d = toFixed(d, 6);
        NumberFormat ddf1 = NumberFormat.getNumberInstance();
        ddf1.setGroupingUsed(false);
        // Truncates instead of rounding and drops trailing zeros: 1.999 gives "1.99", 2.0 gives
        // "2".
        ddf1.setRoundingMode(RoundingMode.DOWN);
        ddf1.setMinimumFractionDigits(0);
        ddf1.setMaximumFractionDigits(2);
        return ddf1.format(d);
    }

    public static String formatDoublePointLength(double d, int n) {
        d = toFixed(d, 6);
        NumberFormat ddf1 = NumberFormat.getNumberInstance();
        ddf1.setGroupingUsed(false);
        ddf1.setRoundingMode(RoundingMode.DOWN);
        ddf1.setMinimumFractionDigits(0);
        ddf1.setMaximumFractionDigits(n);
        return ddf1.format(d);
    }

    public static String formatDoublePointLength(double d) {
        return formatDoublePointLength(d, 2);
    }

    public static String parseStockMoney(double d, int min) {
        d = toFixed(d, 6);
        NumberFormat ddf1 = NumberFormat.getNumberInstance();
        ddf1.setMaximumFractionDigits(2);
        ddf1.setMinimumFractionDigits(min);
        ddf1.setGroupingUsed(false);
        String ret = ddf1.format(d);
        // Only strictly positive values get "+"; negatives carry "-" from formatting and zero has
        // no sign. Example: 1.5 with min 2 gives "+1.50".
        if (d > 0) ret = "+" + ret;
        return ret;
    }

    public static String parseStockPercent(double d, int min) {
        return parseStockMoney(d, min) + "%";

    }

    public static String parseStockForQQ(String codeIn) {
        if (TextUtils.isEmpty(codeIn)) {
            return "";
        }
        // Text without a dot is returned unchanged; otherwise the first two dot-separated parts
        // swap: "600000.SH" gives "SH600000".
        if (!codeIn.contains(".")) {
            return codeIn;
        }
        return codeIn.split("\\.")[1] + codeIn.split("\\.")[0];
    }

    public static boolean isTimeInSameMinute(long l1, long l2) {
        // 0 is treated as unset and never matches.
        if (l1 == 0 || l2 == 0)
            return false;

        Calendar cal1 = Calendar.getInstance();
        cal1.setTimeInMillis(l1);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTimeInMillis(l2);
        // Only hour and minute in the default time zone are compared, so the same clock minute on
        // different days also returns true.
        int hour1 = cal1.get(Calendar.HOUR_OF_DAY);
        int minute1 = cal1.get(Calendar.MINUTE);
        int hour2 = cal2.get(Calendar.HOUR_OF_DAY);
        int minute2 = cal2.get(Calendar.MINUTE);
        return hour1 == hour2 && minute1 == minute2;
    }

    public static boolean isTimeInSameDay(long l1, long l2) {
        if (l1 == 0 || l2 == 0)
            return false;

        // Fields come from the default time zone, so the result can change with the device's zone.
        Calendar cal1 = Calendar.getInstance();
        cal1.setTimeInMillis(l1);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTimeInMillis(l2);
        // Both the day-of-year and the year are compared.
        int d1 = cal1.get(Calendar.DAY_OF_YEAR);
        int d2 = cal2.get(Calendar.DAY_OF_YEAR);
        return d1 == d2 && cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR);
    }

    public static float calcAveFloat(List<Float> l) {
        if (l == null || l.size() == 0) {
            return 0;
        }
        float sum = 0;
        // A null element throws NullPointerException on unboxing. Example: {1, 2, 4} gives 7 / 3 ≈
        // 2.333.
        for (float f : l) {
            sum += f;
        }
        sum /= l.size();
        return sum;
    }

    public static <T> boolean arrayContains(T[] array, T target) {
        // A null array throws NullPointerException; a null target matches a null element through
        // ==.
        for (T element : array) {
            if (element == target /*同一对象或都为null*/
                    || (element != null && element.equals(target)) /*Object自带equals为同一对象*/) {
                return true;
            }
        }
        return false;
    }

    public static String hideBankCardNumber(String card) {
        if (card == null) {
            return card;
        } else if (card.length() > 4) {
            return "**** **** **** " + card.substring(card.length() - 4);
        } else {
            return card;
        }
    }

    public static String hideUserName(String name) {
        if (name == null) {
            return name;
        } else if (name.length() > 0) {
            // Replaces the last character with "*", so a one-character name becomes "*".
            return name.substring(0, name.length() - 1).concat("*");
        } else {
            return name;
        }
    }

    public static Bundle parseParams(String transfer) {
        Bundle ret = new Bundle();
        try {
            // Reads only the text between the first and second '?', so input without '?' ends in
            // the catch and gives an empty Bundle. Values are not URL-decoded.
            String[] sPar = transfer.split("\\?")[1].split("[&]");
            for (String aSPar : sPar) {
                // A bare key maps to "", and with "z=2=3" only "2" is kept.
                String[] kv = aSPar.split("[=]");
                if (kv.length > 1) {
                    ret.putString(kv[0], kv[1]);
                } else if (!"".equals(kv[0])) {
                    ret.putString(kv[0], "");
                }
            }
        } catch (Exception ignored) {
        }
        return ret;
    }

    /**
     * 限制eidttext小数点位数
     *
     * @param digit 位数
     */
    public static void setDecimalLengthForEditText(EditText et, final int digit) {
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Fires on each edit: source is the new text and dest the current content;
                // returning null accepts the edit, and a subsequence keeps only that part of it.
                if (!"".equals(source.toString())) {
                    String dStr = dest.toString();
                    String[] parts = dStr.split("\\.");
                    // Only edits after an existing '.' are limited. With digit 2 and "3.14",
                    // typing "5" gives len 3, i = 1, so source is cut to "" and the edit is
                    // refused; with "3.1" i is 0 and "3.15" is allowed.
                    if (parts.length > 1 && dstart > dStr.indexOf('.')) {
                        String pointStr = parts[1];
                        int len = pointStr.length() + 1;
                        int i = len - digit;
                        if (i > 0) {
                            return source.subSequence(start, end - i);
                        }
                    }
                    return null;
                }
                return null;
            }
        };
        // setFilters replaces every filter the EditText already had, a length limit included.
        et.setFilters(new InputFilter[]{filter});
    }

    public static String formatDoublePointLength(BigDecimal d, Integer... n) {
        // Null gives "0"; the first vararg, if any, is the number of decimals, otherwise 2.
        if (d == null) return "0";
        int _n = 2;
        if (n != null && n.length > 0) {
            _n = n[0];
        }
        return formatDoublePointLength(d.setScale(6, BigDecimal.ROUND_HALF_UP).doubleValue(), _n);
    }


    public static String buildStockPrefix(double pnl) {
        // Strictly positive only; zero and negatives get "".
        return pnl > 0 ? "+" : "";
    }

    public static String parseSchemeMoney(double d, Integer... n) {
        int _n = 2;
        if (n != null && n.length > 0) {
            _n = n[0];
        }
        // The sign comes from buildStockPrefix for positives and from formatting for negatives:
        // 1.239 gives "+1.23", -0.5 gives "-0.5".
        return buildStockPrefix(d) + formatDoublePointLength(d, _n);
    }

    public static String parseSchemeMoney(BigDecimal d, Integer... n) {
        // Null gives "0"; other values are rounded half up to 6 places before formatting.
        return d == null ? "0" : parseSchemeMoney(d.setScale(6, BigDecimal.ROUND_HALF_UP).doubleValue(), n);
    }

    public static String date2TimeStamp(String date, String format) {
        try {
            // Parses with the default locale and time zone and returns epoch milliseconds as text;
            // a parse failure or a null date gives "".
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            return String.valueOf(sdf.parse(date).getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

}
