/*
 * String helpers for display formatting, masking of personal data, null-tolerant checks and
 * parsing that never throws. Many helpers treat null, "" and the literal text "null" alike,
 * through isNullOrEmpty or isNullOrTrimEmpty. The safe parsers check that first and fall back to a
 * caller default on blank input, and likewise on any parse exception, logging each case with
 * LogUtils. Number shortening uses "w" for ten thousands and "亿" for hundred millions.
 */
package com.dalvetro.funchat.utils;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;

import java.math.BigDecimal;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class StringUtil {
    // 最大输入文字长度
    public static int MAX_INPUT_TEXT_LENGTH = 5000;

    /**
     * Date-time pattern with milliseconds used by getStrDateTimeBySSS.
     */
    public final static String SDF_YYYY_MM_DD_HH_MM_SS_SSS = "yyyy-MM-dd HH:mm:ss.SSS";

    public static String account(String account) {
        // An account without "@" is taken to be a phone number and masked without spaces.
        if (!account.contains("@"))
            return mobilePhoneMask(account, false);

        // Only the local part before "@" is kept, so the domain never appears in the masked
        // result.
        String email = account.split("@")[0];
        int length = email.length();

        // Masking by local-part length: up to 2 keeps the first char plus "*", 7 or more keeps 4
        // leading and 2 trailing around "***", so "abcdefgh" gives "abcd***gh", and 3 to 6 keeps 2
        // leading plus "****".
        if (length <= 2) {
            return email.substring(0, 1) + "*";
        }else if (email.length() >= 7) {
            return email.substring(0, 4) + "***" + email.substring(length - 2, length);
        } else {
            return email.substring(0, 2) + "****";
        }
    }

    /**
     * 银行卡 格式： **** **** **** 5124
     */
    public static String bankCard(String bankCardNumber) {
        String bankNO = bankCardNumber;
        int length = bankCardNumber.length();
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < length - 4; i++) {
            buffer.append("*");
        }

        // Groups the stars in fours and trims the trailing space; for 16 digits ending 5124 this
        // gives "**** **** ****", and the next step appends " 5124".
        bankCardNumber = buffer.toString().replaceAll("(.{4})", "$1 ").trim();
        if (length >= 4) {
            bankCardNumber += " " + bankNO.substring(length - 4, length);
        } else {
            // Inputs shorter than 4 characters are returned unmasked.
            bankCardNumber = bankNO;
        }
        return bankCardNumber;
    }

    /**
     * 计算字符串长度
     */
    public static int counterChars(String text) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }

        int charLen = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Characters 1 to 126 count as one and everything else, including CJK characters,
            // counts as two, so "ab中" measures 4.
            if (c > 0 && c < 127) {
                charLen += 1;
            } else {
                charLen += 2;
            }
        }

        return charLen;
    }

    /**
     * Restful url转化。注意检查占位符
     * 
     * 根据 param 的key 匹配 url中{}包含的内容
     */
    public static String covertToRestfulUrl(String url, Map<String, String> param) {
        // param must not be null; an empty map returns the url untouched.
        if (param.size() == 0) {
            return url;
        }

        for (Map.Entry<String, String> entry : param.entrySet()) {
            String key = "{" + entry.getKey() + "}";
            if (url.contains(key)) {
                // Replaces every occurrence of "{key}" in the url; placeholders with no matching
                // key stay in it, e.g. "/u/{id}/{tab}" with only id=7 gives "/u/7/{tab}".
                url = url.replace(key, entry.getValue());
            }
        }

        Log.i("csz", "convert :" + url);
        return url;
    }

    public static long decorNumber(int maxValue, double rate, long value) {
        if (value > maxValue) {
            // Only the part above maxValue is scaled up, e.g. maxValue 100, rate 0.5 and value 120
            // give 120 + 10 = 130.
            return value + (long) ((value - maxValue) * rate);
        } else {
            return value;
        }
    }

    public static String format(String format, Object... args) {
        // A fixed locale keeps separators and digits the same whatever the device language is.
        return String.format(Locale.CHINA, format, args);
    }

    public static String formatAmount(double amount) {
        DecimalFormat df;
        // Values below 1, negatives included, use "0" with no grouping, so 0.6 rounds to "1" and
        // -1234 prints "-1234"; larger values get grouping, e.g. 1234567.8 gives "1,234,568".
        if (amount < 1) {
            df = new DecimalFormat("0");
        } else {
            df = new DecimalFormat("#,###");
        }
        return df.format(amount);
    }

    public static String formatAmountWithDot(double amount) {
        DecimalFormat df;
        // Below 1 the pattern "0.00" keeps a leading zero, so 0.5 gives "0.50", where "#,###.00"
        // would give ".50"; for example 1234.5 gives "1,234.50".
        if (amount < 1) {
            df = new DecimalFormat("0.00");
        } else {
            df = new DecimalFormat("#,###.00");
        }
        return df.format(amount);
    }

    /**
     * 处理四舍五入的问题
     */
    public static String formatDouble(double r, String sScale) {
        // DecimalFormat rounds HALF_EVEN by default, so 0.125 with "0.00" gives "0.12", not
        // "0.13".
        DecimalFormat decimalFormat = new DecimalFormat(sScale);
        return decimalFormat.format(r);// 返回的是String类型的
    }

    /**
     * 上限字符数
     * @param str 原字符串
     * @param maxCount 上限
     * @return 添加省略号后的字符串
     */
    public static String formatLongString(String str, int maxCount) {
        if (isNotNullOrEmpty(str)) {
            // Keeps the first maxCount characters and appends "...", so "abcdef" with 3 gives
            // "abc..."; null, "" or "null" come back unchanged.
            if (str.length() > maxCount)
                str = String.format("%s...", str.substring(0, maxCount));
        }
        return str;
    }

    public static String formatNumberWithDot(double value, int decimalPointCount) {
        // String.format without a locale uses the device default, so the decimal separator may be
        // a comma; 3.14159 with 2 gives "3.14" in an English locale.
        return String.format("%." + decimalPointCount + "f", value);
    }

    public static String getAudienceCount(long audience) {
        String str;
        // Negative counts show as "0"; 10,000 and above are divided down with one decimal, e.g.
        // 123456 becomes "12.3w" and 250000000 becomes "2.5亿".
        if(audience < 10000) {
            str = String.valueOf(Math.max(audience, 0));
        } else if (audience < 100000000) {
            DecimalFormat df = new DecimalFormat("0.0");
            float tempF = audience / (10000.0f);
            str = df.format(tempF) + "w";
        } else {
            DecimalFormat df = new DecimalFormat("0.0");
            float tempF = audience / (100000000.0f);
            str = df.format(tempF) + "亿";
        }
        return str;
    }

    public static String getLastSubString(int length, String string) {
        // Returns the last length characters, so ("abcdef", 3) gives "def"; a string that is empty
        // or shorter than length gives "".
        if (!TextUtils.isEmpty(string) && string.length() >= length) {
            string = string.substring(string.length() - length);
        } else {
            string = "";
        }
        return string;
    }

    public static String getStrDateTimeBySSS(long ms) {
        SimpleDateFormat sdf = DateUtil.getSimpleDateFormat(SDF_YYYY_MM_DD_HH_MM_SS_SSS);
        return sdf.format(new Date(ms));
    }

    public static String getUrlDecodeTxt(String txt) {
        try {
            // URLDecoder also turns '+' into a space; malformed escapes throw and are caught, and
            // a null input comes back as null.
            txt = URLDecoder.decode(txt, "utf-8");
        } catch (Exception e) {
            // keep the original text on failure
        }
        return txt;
    }

    public static String getUrlEncodeTxt(String txt) {
        try {
            // Spaces become '+' rather than "%20", as form encoding does.
            txt = URLEncoder.encode(txt, "utf-8");
        } catch (Exception e) {
            // keep the original text on failure
        }
        return txt;
    }

    public static boolean isHttpLink(String value) {
        // Matches any value starting with "http", so it accepts "https" links and also text such
        // as "httpfoo".
        return isNotNullOrEmpty(value) && (value.startsWith("http") || value.startsWith("https"));
    }

    public static boolean isImg(String str) {
        boolean flag = false;
        // The suffix check ignores case, so "A.JPG" counts as an image; str must not be null.
        str = str.toLowerCase();
        if (str.endsWith(".jpg")) {
            flag = true;
        } else if (str.endsWith(".jpeg")) {
            flag = true;
        } else if (str.endsWith(".png")) {
            flag = true;
        } else if (str.endsWith(".webp")) {
            flag = true;
        }
        return flag;
    }

    public static boolean isNotNullAndEqual(String value, String compareValue) {
        if (value != null && compareValue != null) {
            return value.equals(compareValue);
        }
        return false;
    }

    public static boolean isNotNullOrEmpty(String str) {
        return !isNullOrEmpty(str);
    }

    public static boolean isNotNullOrEmptyOrZero(String str) {
        if (isNullOrEmpty(str)) {
            return false;
        }

        // 如果能够转成number,比较是否等于0
        double num = safe2Double(str, 1);
        if (num != 0) {
            return true;
        }

        return false;
    }

    public static boolean isNullOrEmpty(CharSequence charSequence) {
        // The literal "null", even with surrounding spaces, counts as empty, but whitespace-only
        // text such as "  " does not.
        return null == charSequence || "".equals(charSequence.toString()) || "null".equals(charSequence.toString().trim());
    }

    public static boolean isNullOrEmpty(String str) {
        return null == str || "".equals(str) || "null".equals(str.trim());
    }

    public static boolean isNullOrTrimEmpty(String str) {
        // Unlike isNullOrEmpty, whitespace-only text also counts as empty.
        return null == str || "".equals(str.trim()) || "null".equals(str.trim());
    }

    @SuppressLint("DefaultLocale")
    public static String meteringNumber(long currency) {
        if (currency >= 100000000) {
            // Same thresholds as getAudienceCount but using String.format, which rounds half up,
            // does not clamp negatives and uses the default locale; 15000 gives "1.5w".
            return String.format("%.1f亿", currency * 1.0f / 100000000);
        } else if (currency >= 10000) {
            return String.format("%.1fw", currency * 1.0f / 10000);
        } else {
            return String.valueOf(currency);
        }
    }

    public static String mobilePhoneMask(String input, boolean withSpaces) {
        if (TextUtils.isEmpty(input)) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        // Input needs at least 4 characters, or the substring calls throw; "13812345678" gives
        // "138****5678", or "138 **** 5678" with spaces.
        builder.append(input.subSequence(0, 3));
        if (withSpaces)
            builder.append(" ");
        builder.append("****");
        if (withSpaces)
            builder.append(" ");
        builder.append(input.substring(input.length() - 4));
        return builder.toString();
    }

    public static CharSequence orEmpty(CharSequence value) {
        return TextUtils.isEmpty(value) ? "" : value;
    }

    public static String orEmpty(String value) {
        return TextUtils.isEmpty(value) ? "" : value;
    }

    public static String orEmptyHolder(String str, String holderStr) {
        if (TextUtils.isEmpty(str)) {
            return holderStr;
        }
        return str;
    }

    public static BigDecimal safe2Decimal(String str) {
        try {
            if (isNullOrTrimEmpty(str)) {
                LogUtils.wTag("StringUtil", "safe2Decimal with null or empty");
                // -1 is a sentinel for blank or unparsable input, so callers cannot tell it apart
                // from a real -1; BigDecimal does not trim, so " 1" also yields -1.
                return new BigDecimal("-1");
            }

            return new BigDecimal(str);
        } catch (Exception ex) {
            return new BigDecimal("-1");
        }
    }

    public static Double safe2Double(String str, double defaultval) {
        try {
            if (isNullOrTrimEmpty(str)) {
                LogUtils.wTag("StringUtil", "safe case double with null or empty");
                return defaultval;
            }

            // Double.valueOf trims whitespace itself and accepts forms such as "1e3", which gives
            // 1000.0; the result is boxed.
            return Double.valueOf(str);
        } catch (Exception exp) {
            LogUtils.eTag("StringUtil", String.format("cast %s exception", str), exp);
            return defaultval;
        }
    }

    @SuppressLint("ParseXXXLint")
    public static float safe2Float(String str) {
        try {
            if (isNullOrTrimEmpty(str)) {
                LogUtils.wTag("StringUtil", "safe case float with null or empty");
                return 0.0f;
            }

            // Float.parseFloat trims whitespace; anything it rejects is logged and returns 0.0f.
            return Float.parseFloat(str);
        } catch (Exception exp) {
            LogUtils.eTag("StringUtil", String.format("cast %s exception", str), exp);
            return 0.0f;
        }
    }

    public static int safeCastInt(String str) {
        return safeCastInt(str, 0);
    }

    @SuppressLint("ParseXXXLint")
    public static float safe2Float(String str, float default_val) {
        try {
            if (isNullOrTrimEmpty(str)) {
                LogUtils.wTag("StringUtil", "safe case double with null or empty");
                return default_val;
            }

            return Float.parseFloat(str);
        } catch (Exception exp) {
            LogUtils.eTag("StringUtil", String.format("cast %s exception", str), exp);
            return default_val;
        }
    }

    @SuppressLint("ParseXXXLint")
    public static int safeCastInt(String str, int defalutint) {
        try {
            if (isNullOrTrimEmpty(str)) {
                LogUtils.wTag("StringUtil", "safe case int with null or empty");
                return defalutint;
            }

            // Trimmed before parsing; decimals like "12.5" or values past the int range such as
            // "3000000000" throw and give the default.
            return Integer.parseInt(str.trim());
        } catch (Exception exp) {
            LogUtils.eTag("StringUtil", String.format("cast %s exception", str), exp);
            return defalutint;
        }
    }

    @SuppressLint("ParseXXXLint")
    public static long safeCastLong(String str, long defalutint) {
        try {
            if (isNullOrTrimEmpty(str)) {
                LogUtils.wTag("StringUtil", "safe case long with null or empty");
                return defalutint;
            }

            // Same handling as safeCastInt but over the long range.
            return Long.parseLong(str.trim());
        } catch (Exception exp) {
            LogUtils.eTag("StringUtil", String.format("cast %s exception", str), exp);
            return defalutint;
        }
    }

    public static int safeParseColor(final String str) {
        // The default -1 is 0xFFFFFFFF, which is opaque white as an ARGB int.
        return safeParseColor(str, -1);
    }

    @SuppressLint("ParseXXXLint")
    public static int safeParseColor(final String str, final int defaultColor) {
        try {
            if (isNullOrTrimEmpty(str)) {
                LogUtils.wTag("StringUtil", "safeParseColor with null or empty");
                return defaultColor;
            }

            // Color.parseColor accepts "#RRGGBB", "#AARRGGBB" and a small set of color names, and
            // throws on anything else, which gives defaultColor.
            return Color.parseColor(str);
        } catch (Exception exp) {
            LogUtils.eTag("StringUtil", String.format("Color.parse: %s exception", str), exp);
            return defaultColor;
        }
    }

    public static String formatDouble(double r) {
        // Always two decimals with HALF_EVEN rounding, so 2.5 gives "2.50".
        return new DecimalFormat("0.00").format(r);
    }

    public static String safeParseColor(int color) {
        try {
            // Masking drops the alpha byte, so 0x80FF8800 gives "#FF8800".
            return String.format("#%06X", color & 0xFFFFFF);
        } catch (Exception exp) {
            LogUtils.eTag("StringUtil", exp);
            return "#fffffff";
        }
    }

    public static JSONObject toJSONObj(String str) {
        try {
            if (isNullOrTrimEmpty(str)) {
                LogUtils.wTag("StringUtil", "toJSONObj with null or empty");
                return null;
            }

            // Blank or malformed JSON yields null; all Throwables are caught, so callers must
            // check the result for null.
            return new JSONObject(str);
        } catch (Throwable ex) {
            LogUtils.eTag("StringUtil", ex.toString());
            return null;
        }
    }
}
