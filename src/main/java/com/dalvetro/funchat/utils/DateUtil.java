/*
 * Static helpers that turn epoch milliseconds, Date and Calendar values into display strings,
 * parse strings back into dates, and place a moment relative to today. Most methods build their
 * formatter with getSimpleDateFormat or their calendar with getCalendar, both fixed to GMT+08 and
 * Locale.CHINA, so their output does not follow the device time zone. getIntervalDaysByNow,
 * getIntervalDaysWithNow, the isToday check in convertTimestampToDate and the fallback formatter
 * in getDiffCurrentTime use the device default zone instead. Parse failures are logged or
 * swallowed and turned into a return value such as null, -1, 0, 115, an empty string or a Date one
 * millisecond after the epoch.
 */
package com.dalvetro.funchat.utils;

import android.annotation.SuppressLint;
import android.text.format.DateUtils;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;

import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtil {
  /**
   * 秒和毫秒
   */
  public final static long DAY_SECOND = 24 * 60 * 60;
  /**
   * Second counts; DAY_SECOND divides a difference in seconds into whole days in the
   * getIntervalDays methods.
   */
  public final static long HOUR_SECOND = 60 * 60;
  public final static long MINUTE_SECOND = 60;
  public static final String FORMAT_ONE = "yyyy-MM-dd HH:mm:ss";
  public static final String FORMAT_TWO = "yyyy-MM-dd HH:mm";

  public final static String FORMAT_LOG = "yyyy-MM-dd HH:mm:ss.SSS";

  // 14位日期格式
  public final static String FORMAT_FILE_NAME = "yyyyMMdd-HHmmss";

  public static final String DATE_FORMAT_HH_MM_SS = "HH:mm:ss";

  public static final String LONG_DATE_FORMAT = "yyyy-MM-dd";

  public static final String LONG_DATE_FORMAT2 = "yyyyMMdd";

  /**
   * Formats the calendar's instant in GMT+08 with the given pattern; the calendar's own time zone
   * is not used.
   */
  public static String calendarToString(Calendar calendar, String fmt) {
    return dateToString(calendar.getTime(), fmt);
  }

  /**
   * 根据时间戳转换为时间
   */
  public static String convertTimestampToDate(long timestamp) {
    // timestamp is in seconds, so it is scaled to milliseconds here and in both comparisons below;
    // the import makes Date a java.sql.Date, which SimpleDateFormat formats like any
    // java.util.Date.
    Date date = new Date(timestamp * 1000);
    // Midnight at the start of today in GMT+08, milliseconds cleared, is the boundary between the
    // yesterday and older cases.
    Calendar calendar = getCalendar();
    calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
        calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
    calendar.set(Calendar.MILLISECOND, 0);
    long daystartTime = calendar.getTimeInMillis();
    // Example: a timestamp at 10:00 yesterday is 14 hours before today's midnight and gives 昨天
    // 10:00, while 23:00 two days back is 25 hours before it, over the 24-hour limit, so it gets
    // the month-day form.
    if (DateUtils.isToday(timestamp * 1000)) {
      // 同一天     用 HH:mm;
      return getSimpleDateFormat("HH:mm").format(date);
    } else if ((daystartTime - timestamp * 1000) > 24 * 60 * 60 * 1000) {
      // 多天    用  MM月dd日  HH:mm
      return getSimpleDateFormat("MM月dd日  HH:mm").format(date);
    } else {
      // 昨日      用  昨天  HH:mm
      return "昨天 " + getSimpleDateFormat("HH:mm").format(date);
    }
  }

  /**
   * 按指定格式获得当前日期和时间
   */
  public static String currDay(String format) {
    return dateToString(new java.util.Date(), format);
  }

  /**
   * 将Date类型转成String类型
   *
   * @return String date
   */
  public static String dateToString(java.util.Date date, String format) {
    SimpleDateFormat s = getSimpleDateFormat(format);
    return s.format(date);
  }

  /**
   * 距离当前日期天数差 yyyy-MM-dd
   */
  public static long dayDiffCurr(String time1) {
    // Both sides are parsed at midnight GMT+08, so the difference divides into whole days: a date
    // three days before today gives 3 and a future date a negative count. time1 must parse as
    // yyyy-MM-dd because date2 is used without a null check.
    java.util.Date date1 = stringToDate(currDay(LONG_DATE_FORMAT), LONG_DATE_FORMAT);
    java.util.Date date2 = stringToDate(time1, LONG_DATE_FORMAT);
    return (date1.getTime() - date2.getTime()) / (1000 * 3600 * 24);
  }

  /**
   * 根据生日计算年龄
   * <p/>
   * 生日无法解析时返回115
   */
  public static int getAgeByBirthday(String sDateOfBirth) {
    // Spaces around the input are trimmed before parsing; if parsing fails dateOfBirth stays null
    // and 115 is returned.
    java.util.Date dateOfBirth = null;
    try {
      SimpleDateFormat format = getSimpleDateFormat("yyyy-MM-dd");
      dateOfBirth = format.parse(sDateOfBirth.trim());
    } catch (ParseException e) {
      Log.e("DateUtils", "getAgeByBirthday", e);
    }

    if (dateOfBirth != null) {
      Calendar now = getCalendar();
      Calendar dob = getCalendar();
      dob.setTime(dateOfBirth);
      final int year1 = now.get(Calendar.YEAR);
      final int year2 = dob.get(Calendar.YEAR);
      // Starts from the year difference and subtracts one while this year's birthday has not come:
      // an earlier current month, or the same month with an earlier day. Example: born on the 20th
      // of a month, on the 10th of that month the age is the year difference minus one, and on the
      // 20th it is the full difference.
      int age = year1 - year2;
      final int month1 = now.get(Calendar.MONTH);
      final int month2 = dob.get(Calendar.MONTH);
      if (month1 <= month2) {
        if (month1 == month2) {
          // 同年同月，则根据日期本月内日期对比
          final int day1 = now.get(Calendar.DAY_OF_MONTH);
          final int day2 = dob.get(Calendar.DAY_OF_MONTH);
          if (day1 < day2) {
            age--;
          }
        } else {
          // 当前月份少于出生月份，意思未到出生年那月
          age--;
        }
      }
      return age;
    } else {
      return 115;
    }
  }

  /**
   * 获取北京时间
   */
  public static Calendar getCalendar() {
    Calendar calendar = Calendar.getInstance();
    // Callers read fields such as YEAR and DAY_OF_MONTH in GMT+08 whatever the device zone is.
    calendar.setTimeZone(TimeZone.getTimeZone("GMT+08"));
    return calendar;
  }

  /**
   * 获取中国时间
   */
  @SuppressLint("ParseXXXLint")
  public static String getChinaDay(java.util.Date date, int type) {
    String disDateTime = "";
    java.util.Date dateTime = null;
    SimpleDateFormat sdf = getSimpleDateFormat("yyyy-MM-dd");

    try {
      // Formatting then reparsing with yyyy-MM-dd drops the time of day, giving midnight GMT+08 of
      // date's day; getNow returns a date-time string and parse reads only its leading date part,
      // so currDate is today's midnight.
      dateTime = sdf.parse(sdf.format(date));
      java.util.Date currDate = sdf.parse(getNow());
      Calendar calendar = getCalendar();
      calendar.setTime(dateTime);
      long longDate = calendar.getTimeInMillis();
      calendar.setTime(currDate);
      long currTime = calendar.getTimeInMillis();

      // Both values are midnights in a zone without daylight saving, so l is an exact multiple of
      // a day: -1 for yesterday, -2 for the day before, positive for future days. The long is
      // turned into an int through its string form.
      long l = longDate - currTime;

      int intDay = Integer.parseInt(String.valueOf(l / (1000 * 60 * 60 * 24)));
      switch (intDay) {
        case 0: // 今天
          disDateTime = getHHmm(date.getTime());
          break;
        case -2:// 前天
          disDateTime = "前天";
          break;
        case -1: // 昨天
          disDateTime = "昨天";
          break;
        default:
          // Days other than the named ones: type 1 gives the device locale's short date, any other
          // type the full Chinese date with hours and minutes.
          if (type == 1) {
            disDateTime = getShortyyyyMMdd(date.getTime());

          } else {
            disDateTime = getyyyyMMddHHmmss2(date.getTime());
          }
          break;
      }
    } catch (Exception e) {
      // Any exception, including one from a null date, leaves disDateTime empty.
      LogUtils.eTag("DateUtils", e.toString());
    }
    return disDateTime;
  }

  /**
   * 获取中国时间
   */
  @SuppressLint("ParseXXXLint")
  public static String getChinaDay2(java.util.Date date, int type) {
    String disDateTime = "";
    java.util.Date dateTime = null;
    SimpleDateFormat sdf = getSimpleDateFormat("yyyy-MM-dd");

    try {
      dateTime = sdf.parse(sdf.format(date));
      java.util.Date currDate = sdf.parse(getNow());
      Calendar calendar = getCalendar();
      calendar.setTime(dateTime);
      long longDate = calendar.getTimeInMillis();
      calendar.setTime(currDate);
      long currTime = calendar.getTimeInMillis();

      long l = longDate - currTime;

      int intDay = Integer.parseInt(String.valueOf(l / (1000 * 60 * 60 * 24)));
      // Same day arithmetic as getChinaDay but with no case for two days ago, so an offset of -2
      // falls to the default branch and is shown as a date.
      switch (intDay) {
        case 0: // 今天
          disDateTime = getHHmm(date.getTime());
          break;
        case -1:// 昨天
          disDateTime = "昨天";
          break;
        default:
          if (type == 1) {
            disDateTime = getShortyyyyMMdd(date.getTime());

          } else {
            disDateTime = getyyyyMMddHHmmss2(date.getTime());
          }
          break;
      }
    } catch (Exception e) {
      LogUtils.eTag("DateUtils", e.toString());
    }
    return disDateTime;
  }

  public static String getCurrDate(String format) {
    return dateToString(new java.util.Date(), format);
  }

  /**
   * 获取几天前的0点
   *
   * @param dayAgo 往前几天
   */
  public static String getDayBefore(int dayAgo) {
    // Clearing the time fields before subtracting gives midnight GMT+08, and add with a negative
    // amount crosses month and year starts. Example: dayAgo 1 gives yesterday followed by
    // 00:00:00, dayAgo 0 gives today's midnight.
    Calendar todayStart = getCalendar();
    todayStart.set(Calendar.HOUR_OF_DAY, 0);
    todayStart.set(Calendar.MINUTE, 0);
    todayStart.set(Calendar.SECOND, 0);
    todayStart.set(Calendar.MILLISECOND, 0);
    todayStart.add(Calendar.DATE, -dayAgo);
    return dateToString(todayStart.getTime(), FORMAT_ONE);
  }

  /**
   * 距离当前时间的描述     yyyy-MM-dd HH:mm:ss
   */
  public static String getDiffCurrentTime(String time1) {
    // Round-tripping now through FORMAT_ONE truncates it to whole seconds, matching time1's
    // precision; an unparseable time1 is returned unchanged.
    java.util.Date date1 = stringToDate(currDay(FORMAT_ONE), FORMAT_ONE);
    java.util.Date date2 = stringToDate(time1, FORMAT_ONE);
    if (date2 == null) {
      return time1;
    }
    long diff = date1.getTime() - date2.getTime();
    // Buckets use integer division, so 5 hours 59 minutes gives 5小时前 and 6 days 23 hours gives
    // 6天前; from seven days on only the date is shown.
    if (diff < 1000 * 3600) {
      return "1小时内";
    } else if (diff < 1000 * 3600 * 24) {
      return (diff / (1000 * 3600)) + "小时前";
    } else if (diff < 1000 * 3600 * 24 * 7) {
      return (diff / (1000 * 3600 * 24)) + "天前";
    } else {
      // This formatter has no zone set, so it uses the device default zone rather than GMT+08.
      SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
      return s.format(date2);
    }
  }

  /**
   * 获取格式为   HH:mm
   */
  public static String getHHmm(long time) {
    return getSimpleDateFormat("HH:mm").format(new java.util.Date(time));
  }

  /**
   * 获取查询今后 当时 多少天。
   *
   * @param time1 毫秒
   * @return 0 表示当天。
   */
  public static int getIntervalDaysByNow(long time1) {
    // The midnight boundary here comes from the device default zone, while isSameDate below
    // compares in GMT+08.
    Calendar cal = Calendar.getInstance();
    cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
    cal.clear(Calendar.MILLISECOND);
    // Adding one second means a time1 up to one second before today's midnight lands on midnight
    // itself and counts as today.
    long time_mill1 = time1 + 1000;
    long tiem_mill_now = cal.getTimeInMillis();
    long difSeconds = (time_mill1 - tiem_mill_now) / (1000);
    if (isSameDate(time_mill1, tiem_mill_now)) {
      return 0;
    }
    // Division truncates toward zero, so past days subtract one more: noon yesterday gives -43199
    // seconds, 0 whole days, then -1; two days before midnight gives -172799, -1, then -2. Noon
    // tomorrow gives 129601 seconds, so 1.
    if (difSeconds < 0) {
      return (int) (difSeconds / DAY_SECOND) - 1;
    } else {
      return (int) (difSeconds / DAY_SECOND);
    }
  }

  /**
   * 获取今天后 多少天后提醒。
   *
   * @param time1 毫秒
   * @return 0 表示当天，-1 表示已过去。
   */
  public static int getIntervalDaysWithNow(long time1) {
    // Any earlier day collapses to -1; from today's midnight on the result is the whole days
    // ahead, 0 for the rest of today.
    Calendar cal = Calendar.getInstance();
    cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
    cal.clear(Calendar.MILLISECOND);
    long time_mill1 = time1 + 1000;
    long tiem_mill_now = cal.getTimeInMillis();
    long difSeconds = (time_mill1 - tiem_mill_now) / (1000);
    if (difSeconds < 0) {
      if (isSameDate(time_mill1, tiem_mill_now)) {
        return 0;
      } else {
        return -1;
      }
    } else {
      return (int) (difSeconds / DAY_SECOND);
    }
  }

  public static String getLogTime() {
    Calendar calendar = getCalendar();
    return dateToString(calendar.getTime(), FORMAT_LOG);
  }

  /**
   * Throws when either argument is null; returns -1 when time does not parse.
   */
  public static long getLongFromFormat(String time, String format) {
    if (time == null || format == null) {
      throw new RuntimeException("date and format must not null");
    }
    SimpleDateFormat s = getSimpleDateFormat(format);
    java.util.Date date = null;
    try {
      date = s.parse(time);
    } catch (ParseException e) {
      LogUtils.eTag("DateUtils", e.toString());
    }
    if (date != null) {
      return date.getTime();
    } else {
      return -1;
    }
  }

  /**
   * A null time gives 0 and an unparseable one -1; a parsed value is midnight GMT+08 of that date.
   */
  public static long getLongFromyyyyMMdd(String time) {
    if (time == null) {
      return 0;
    }
    SimpleDateFormat s = getSimpleDateFormat(LONG_DATE_FORMAT);
    java.util.Date date = null;
    try {
      date = s.parse(time);
    } catch (ParseException e) {
      LogUtils.eTag("DateUtils", e.toString());
    }
    if (date != null) {
      return date.getTime();
    } else {
      return -1;
    }
  }

  /**
   * 获取格式为   yyyy-MM-dd HH:mm
   */
  public static long getLongFromyyyyMMddHHmm(String time) {
    // The minutes field is required, so a bare date fails to parse and gives -1.
    SimpleDateFormat s = getSimpleDateFormat("yyyy-MM-dd HH:mm");
    java.util.Date date = null;
    try {
      date = s.parse(time);
    } catch (ParseException e) {
      LogUtils.eTag("DateUtils", e.toString());
    }
    if (date != null) {
      return date.getTime();
    } else {
      return -1;
    }
  }

  /**
   * 获取格式为   yyyy-MM-dd HH:mm:ss
   */
  public static long getLongFromyyyyMMddHHmmss(String time) {
    SimpleDateFormat s = getSimpleDateFormat(FORMAT_ONE);
    java.util.Date date = null;
    try {
      date = s.parse(time);
    } catch (ParseException e) {
      LogUtils.eTag("DateUtils", e.toString());
    }
    if (date != null) {
      return date.getTime();
    } else {
      return -1;
    }
  }

  /**
   * 获取格式为   mm:ss
   */
  public static String getMMdd(long time) {
    // The pattern holds minutes and seconds only, so 90000 ms gives 01:30, and 3,690,000 ms (61
    // minutes 30 seconds) gives 01:30 too because hours are dropped; GMT+08 is a whole-hour offset
    // and does not shift these fields.
    return getSimpleDateFormat("mm:ss").format(new java.util.Date(time));
  }

  public static String getNow() {
    Calendar calendar = getCalendar();
    return dateToString(calendar.getTime(), "yyyy-MM-dd HH:mm:ss");
  }

  public static String getNowDay() {
    Calendar calendar = getCalendar();
    return dateToString(calendar.getTime(), "yyyy-MM-dd");
  }

  public static String getNowForFileName() {
    Calendar calendar = getCalendar();
    java.util.Date time = calendar.getTime();
    return dateToString(time, FORMAT_FILE_NAME);
  }

  /**
   * Subtracts whole 24-hour days in milliseconds; 1000L keeps the product in long arithmetic, and
   * a negative before moves forward.
   */
  public static String getPreDate(long mill, String format, int before) {
    java.util.Date date = new java.util.Date(mill);
    date.setTime(date.getTime() - 1000L * 60 * 60 * 24 * before);
    return dateToString(date, format);
  }

  /**
   * The short style comes from the device default locale; only the zone is fixed to GMT+08.
   */
  public static String getShortyyyyMMdd(long time) {
    java.util.Date date = new java.util.Date(time);
    DateFormat format = DateFormat.getDateInstance(DateFormat.SHORT);
    format.setTimeZone(TimeZone.getTimeZone("GMT+08"));
    return format.format(date);
  }

  /**
   * A new formatter per call, so no SimpleDateFormat instance is shared between threads; the
   * pattern is read with Locale.CHINA and GMT+08.
   */
  public static SimpleDateFormat getSimpleDateFormat(String format) {
    SimpleDateFormat s = new SimpleDateFormat(format, Locale.CHINA);
    s.setTimeZone(TimeZone.getTimeZone("GMT+08"));
    return s;
  }

  /**
   * Returns epoch milliseconds of midnight GMT+08; isWeekLater and the isWithin checks build their
   * ranges from it.
   */
  public static long getStartTimeOfToday() {
    Calendar todayStart = getCalendar();
    todayStart.setTimeInMillis(todayStart.getTimeInMillis());
    todayStart.set(Calendar.HOUR_OF_DAY, 0);
    todayStart.set(Calendar.MINUTE, 0);
    todayStart.set(Calendar.SECOND, 0);
    todayStart.set(Calendar.MILLISECOND, 0);
    return todayStart.getTimeInMillis();
  }

  /**
   * Division truncates toward zero, so 1999 ms gives 1 and -1999 ms gives -1; the long is then
   * narrowed to int.
   */
  public static int getTimeDiffSecond(long startMill, long endMill) {
    long diff = (endMill - startMill) / 1000;
    return (int) diff;
  }

  /**
   * 获取当前时间 yyyy-MM-dd HH:mm:ss
   */
  public static String getTimeStamps() {
    long time = System.currentTimeMillis();
    SimpleDateFormat sdf = getSimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    return sdf.format(new java.util.Date(time));
  }

  /**
   * Calendar.MONTH is zero-based, so one is added to give 1 to 12.
   */
  public static int getToMonth() {
    return getCalendar().get(Calendar.MONTH) + 1;
  }

  public static int getToYear() {
    return getCalendar().get(Calendar.YEAR);
  }

  public static String getyyyyMMdd(long time) {
    SimpleDateFormat s = getSimpleDateFormat(LONG_DATE_FORMAT);
    return s.format(new java.util.Date(time));
  }

  /**
   * 获取格式为： yyyy-MM-dd HH:mm:ss
   */
  public static String getyyyyMMddHHmmss(long time) {
    SimpleDateFormat s = getSimpleDateFormat(DateUtil.FORMAT_ONE);
    return s.format(new java.util.Date(time));
  }

  /**
   * Chinese year, month and day markers followed by hours and minutes; getChinaDay and
   * getChinaDay2 use it for dates outside their named cases.
   */
  public static String getyyyyMMddHHmmss2(long time) {
    SimpleDateFormat s = getSimpleDateFormat("yyyy年MM月dd日 HH:mm");
    return s.format(new java.util.Date(time));
  }

  /**
   * 当前时间是否在设置的iTime时间段内
   * @param iTime 设置的时间段（格式为HH:mm:ss-HH:mm:ss）
   * @param currTime 当前时间（格式为HH:mm:ss）
   * @return boolean
   */
  public static boolean isInTime(String iTime,String currTime){
      // iTime must contain both - and :, and currTime a colon, or false is returned without
      // parsing. All three times are parsed on the same epoch day, so they compare as times of
      // day.
      boolean result=false;
      if(iTime!=null&&iTime.contains("-")&&iTime.contains(":")&&currTime!=null&&currTime.contains(":")){
          String[] time=iTime.split("-");
          try {
              SimpleDateFormat sdf=getSimpleDateFormat("HH:mm:ss");
              long current=sdf.parse(currTime).getTime();
              long start=sdf.parse(time[0]).getTime();
              long end=sdf.parse(time[1]).getTime();
              if("00:00:00".equals(time[1])){
                  time[1]="24:00:00";
              }
              // An end before the start means the window wraps past midnight: 22:00:00-06:00:00 is
              // true at 23:30:00 and 05:00:00 but false at 12:00:00. A window ending at 00:00:00,
              // such as 08:00:00-00:00:00, also lands here and is true from 08:00:00 on. The start
              // is inclusive, the end exclusive, and equal start and end is never true.
              if(end<start){
                  if(current<end){
                      result=true;
                  }else if(current>=start){
                      result=true;
                  }
              }else{
                  if(current>=start&&current<end){
                      result=true;
                  }
              }
          } catch (ParseException e) {
              // Any part that fails to parse leaves the result false.
              LogUtils.eTag("DateUtils", e.toString());
          }
      }
      return result;
  }



  /**
   * 判断而一个时间是否是过去的第N天
   *
   * @date yyyy-MM-dd HH:mm:ss
   */
  public static boolean isPastNDay(String date, int days) {
    // An unparseable date counts as past. Otherwise the limit is inclusive: with days 3, exactly
    // 72 hours ago gives false and one second more gives true; 1000L keeps the product in long
    // arithmetic.
    java.util.Date date1 = stringToDate(currDay(FORMAT_ONE), FORMAT_ONE);
    java.util.Date date2 = stringToDate(date, FORMAT_ONE);
    if (date2 == null) {
      return true;
    }
    long diff = date1.getTime() - date2.getTime();
    if (diff <= 1000L * 60 * 60 * 24 * days) {
      return false;
    }
    return true;
  }

  /**
   * 判断而一个时间是否是过去的一天
   * 
   * @date yyyy-MM-dd HH:mm:ss
   */
  public static boolean isPastOneDay(String date) {
    // Same rule as isPastNDay with one day: exactly 24 hours ago is not yet past.
    java.util.Date date1 = stringToDate(currDay(FORMAT_ONE), FORMAT_ONE);
    java.util.Date date2 = stringToDate(date, FORMAT_ONE);
    if (date2 == null) {
      return true;
    }
    long diff = date1.getTime() - date2.getTime();
    if (diff <= 1000l * 60 * 60 * 24) {
      return false;
    }
    return true;
  }

  /**
   * 判断两个日期是不是同一天
   */
  public static boolean isSameDate(java.util.Date date1, java.util.Date date2) {
    // Both dates are read as calendar fields in GMT+08, so two instants on the same GMT+08 day
    // match even if the device zone puts them on different days.
    Calendar cal1 = getCalendar();
    cal1.setTime(date1);

    Calendar cal2 = getCalendar();
    cal2.setTime(date2);

    /**
     * 符合条件： equal = equal && (year) equal = equal && (month) equal = equal &&
     * (day)
     */

    boolean equal = cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR);
    equal = equal && cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH);
    equal = equal && cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH);
    return equal;
  }

  /**
   * @param start 开始时间
   * @param end 结束时间
   * @return 是否是同一天。
   */
  public static boolean isSameDate(long start, long end) {
    Calendar cal1 = getCalendar();
    cal1.setTimeInMillis(start);

    Calendar cal2 = getCalendar();
    cal2.setTimeInMillis(end);

    /**
     * 符合条件： equal = equal && (year) equal = equal && (month) equal = equal &&
     * (day)
     */

    boolean equal = cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR);
    // Returns as soon as the year or month differs.
    if (!equal) {
      return false;
    }
    equal = cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH);
    if (!equal) {
      return false;
    }
    equal = cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH);
    return equal;
  }

  public static boolean isWeekLater(long time) {
    long start = getStartTimeOfToday();
    // 7*24*3600*1000 is 604,800,000 and fits in int; times from midnight seven days after today's
    // start count as a week later.
    start += 7 * 24 * 3600 * 1000;
    return time >= start;
  }

  public static boolean isWithinToday(long time) {
    long start = getStartTimeOfToday();
    // Half-open range from today's midnight up to, not including, tomorrow's, in GMT+08.
    return time >= start && time < start + 3600 * 24 * 1000;
  }

  /**
   * 判断是否是明天
   */
  public static boolean isWithinTomorrow(long time) {
    long start = getStartTimeOfToday();
    // Moves the start to tomorrow's midnight, so the range covers tomorrow up to, not including,
    // the following midnight.
    start += 24 * 60 * 60 * 1000;
    return time >= start && time < start + 24 * 60 * 60 * 1000;
  }

  /**
   * 判断是否是7天内
   */
  public static boolean isWithinWeek(long time) {
    long start = getStartTimeOfToday();

    // Covers today and the next six days; anything before today's midnight is outside.
    return time >= start && time < start + 7 * 60 * 60 * 24 * 1000;
  }

  /**
   * Gives the instant one millisecond after the epoch for a null or unparseable string instead of
   * null.
   */
  public static java.util.Date string2DateOr1970(String timeStr, String format) {
    if (timeStr == null) {
      return new java.util.Date(1);
    }
    SimpleDateFormat simpleDateFormat = getSimpleDateFormat(format);
    java.util.Date date = new java.util.Date(1);
    try {
      date = simpleDateFormat.parse(timeStr);
    } catch (ParseException e) {
      LogUtils.eTag("DateUtils", e.toString());
    }
    return date;
  }

  /**
   * Same as getSimpleDateFormat(String) but with a zone chosen by the caller.
   */
  public static SimpleDateFormat getSimpleDateFormat(String format, TimeZone timeZone) {
    SimpleDateFormat s = new SimpleDateFormat(format, Locale.CHINA);
    s.setTimeZone(timeZone);
    return s;
  }

  /**
   * 将String类型转成Date类型 <p/>
   * <p/>
   * <blockquote><pre> DateUtil.stringToDate("2009-12-12","yyyy-MM-dd");</pre></blockquote>
   *
   * @param strDate String Date
   * @param fmt String 格式
   * @return Date
   */
  public static java.util.Date stringToDate(String strDate, String fmt) {
    SimpleDateFormat s = getSimpleDateFormat(fmt);
    java.util.Date d = null;
    try {
      // Non-lenient parsing rejects out-of-range fields such as month 13 instead of rolling them
      // into the next year.
      s.setLenient(false);
      // Any exception, including one from a null strDate, is swallowed and leaves d null.
      d = s.parse(strDate);
    } catch (Exception e) {
    }
    return d;
  }

  /**
   * 距离当前是   毫秒     yyyy-MM-dd HH:mm:ss
   */
  public static long timeDiffCurr(String time1) {
    // Positive when time1 is in the past; time1 must parse as FORMAT_ONE because date2 is used
    // without a null check.
    java.util.Date date1 = new java.util.Date();
    java.util.Date date2 = stringToDate(time1, FORMAT_ONE);
    return date1.getTime() - date2.getTime();
  }

  /**
   * 判断 date1 和 date2 的时间差距是否超过了minutes
   * 
   * @param date1 开始时间 yyyy-MM-dd HH:mm
   * @param date2 结束时间 yyyy-MM-dd HH:mm
   * @param minutes 相差的分钟数
   */
  public static boolean timeMinDiff(String date1, String date2, int minutes) {
    // True only when date2 is later than date1 by more than minutes: 10:00 to 10:31 with minutes
    // 30 gives true, 10:00 to 10:30 gives false, and an earlier date2 gives a negative difference
    // and false. Either string failing to parse also gives false.
    java.util.Date date3 = stringToDate(date1, LONG_DATE_FORMAT + " HH:mm");
    java.util.Date date4 = stringToDate(date2, LONG_DATE_FORMAT + " HH:mm");
    if (date3 != null && date4 != null) {
      double secondDiff = (date4.getTime() - date3.getTime()) / 1000.0;
      double mins = secondDiff / 60;
      if (mins > minutes) {
        return true;
      } else {
        return false;
      }
    } else {
      return false;
    }
  }
}
