package com.valriro.sharefile.core.utils;

/**
 * Splits milliseconds into days, hours, minutes, seconds and milliseconds, and prints them from
 * the largest unit present down, without zero padding.
 */
public class TimeUtils {
    public static String formatTime(Long ms) {
        Integer ss = 1000;
        Integer mi = ss * 60;
        Integer hh = mi * 60;
        Integer dd = hh * 24;

        Long day = ms / dd;
        Long hour = (ms - day * dd) / hh;
        Long minute = (ms - day * dd - hour * hh) / mi;
        Long second = (ms - day * dd - hour * hh - minute * mi) / ss;
        Long milliSecond = ms - day * dd - hour * hh - minute * mi - second * ss;

        // Leading zero units are left out, but every unit after the first shown one is printed.
        // For example, 3723004 gives "1:2:3:4", and 0 gives "".
        StringBuilder sb = new StringBuilder();
        if(day > 0) {
            sb.append(day).append("-");
        }
        if(hour > 0 || sb.length() > 0) {
            sb.append(hour).append(":");
        }
        if(minute > 0 || sb.length() > 0) {
            sb.append(minute).append(":");
        }
        if(second > 0 || sb.length() > 0) {
            sb.append(second).append(":");
        }
        if(milliSecond > 0 || sb.length() > 0) {
            sb.append(milliSecond);
        }
        return sb.toString();
    }
}
