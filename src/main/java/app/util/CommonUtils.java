/*
 * Gathers unrelated static helpers: time and date formatting, package metadata lookups, toast and
 * log output, a zodiac-sign lookup from a date string, MD5 hex digests and a network check. The
 * shared static state is the two thread-local formatters, which give each thread its own
 * SimpleDateFormat because that class cannot be shared safely across threads, and the two sign
 * tables that getConstellation reads.
 */
package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.widget.Toast;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CommonUtils {


    public static final ThreadLocal<SimpleDateFormat> dateTimeFormat = new DateTimeThreadLocal();
    public static final ThreadLocal<SimpleDateFormat> dateTimeFormatAlt = new DateTimeFormatThreadLocal();

    public static String currentTimestamp() {
        // Seconds since the epoch as a string; the integer division drops the milliseconds.
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /**
     * 获取渠道名，在AndroidManifest.xml中用JPUSH_CHANNEL
     *
     * @param ctx 上下文
     * @return 渠道名
     */
    public static String getChannelName(Context ctx) {
        String channelName = null;
        try {
            PackageManager packageManager = ctx.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
            channelName = applicationInfo.metaData.getString("JPUSH_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            // Only a missing package falls back to "nochannel"; an absent JPUSH_CHANNEL key leaves
            // the result null.
            channelName = "nochannel";
        }

        return channelName;
    }

    public static String formatDate(java.util.Date date) {
        // A new formatter is built on each call, so this method needs no thread-local.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void logUrl(String url) {
        Log.e("url", "log==" + url);
    }


    /**
     * 获取版本名称
     */
    public static String getVersionName(Context context) {
        // 获取packagemanager的实例
        String versionName = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packInfo;
            packInfo = packageManager.getPackageInfo(context.getPackageName(),
                    0);
            versionName = packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


        // Stays the empty string if the package lookup fails.
        return versionName;
    }

    public static String[][] constellationPairs = {
            {"摩羯座", "水瓶座"},
            {"水瓶座", "双鱼座"},
            {"双鱼座", "白羊座"},
            {"白羊座", "金牛座"},
            {"金牛座", "双子座"},
            {"双子座", "巨蟹座"},
            {"巨蟹座", "狮子座"},
            {"狮子座", "处女座"},
            {"处女座", "天秤座"},
            {"天秤座", "天蝎座"},
            {"天蝎座", "射手座"},
            {"射手座", "摩羯座"}
    };
    /**
     * Day of each month, starting with January, from which the date takes the second name instead
     * of the first in the matching row of constellationPairs.
     */
    public static int[] constellationDays = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};

    public static String getConstellation(String s) {
        // Expects at least ten characters in yyyy-MM-dd form; for "1990-03-15", month 3 picks row
        // 2 and threshold 21, and since 15 is below 21 the first name of that row is returned. A
        // day equal to the threshold gets the second name.
        String time = s.substring(0, 10);
        String[] arr = time.split("-");
        int som = constellationDays[Integer.parseInt(arr[1]) - 1];
        String[] strArr = constellationPairs[Integer.parseInt(arr[1]) - 1];
        if (Integer.parseInt(arr[2]) < som) {
            return strArr[0];
        } else {
            return strArr[1];
        }
    }

    public static String md5(String s) {
        String digest = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // The digest is read as a positive number and printed as 32 hex digits, padded on the
            // left with zeros; getBytes uses the platform default charset.
            digest = String.format("%032x", new BigInteger(1, md.digest(s.getBytes())));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return digest;
    }

    public static boolean isNetworkAvailable(Context mContext) {
        if (mContext != null) {
            // 获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
            ConnectivityManager connectivityManager = (ConnectivityManager) mContext
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            // 获取NetworkInfo对象
            NetworkInfo networkInfo = connectivityManager
                    .getActiveNetworkInfo();
            if (networkInfo != null) {
                return networkInfo.isAvailable();
            }
        }

        // Returns false both for a null context and when there is no active network.
        return false;
    }

    public static String formatTimestamp(String timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
        // The string holds seconds, so it is multiplied by 1000 to get milliseconds; a non-numeric
        // string throws NumberFormatException.
        return sdf.format(new Date(new Long(timestamp) * 1000L));
    }


}
