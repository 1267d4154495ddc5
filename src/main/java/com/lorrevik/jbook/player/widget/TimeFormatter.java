/*
 * Turns a millisecond count into a clock string for the player's time labels. It rounds to the
 * nearest second, pads minutes and seconds to two digits, and adds an hour part only when it is
 * nonzero.
 */
package com.lorrevik.jbook.player.widget;

public class TimeFormatter {

    public static String formatTime(int msec){
        String timeStr = "";
        int hour = 0;
        int minute = 0;
        int second = 0;
        int mSecond = 0;

        mSecond = msec;
        // Adding 500 rounds to the nearest second: 1499 ms gives 00:01, 1500 gives 00:02, and
        // 3725000 gives 01:02:05.
        second = (mSecond + 500) / 1000;
        minute = second / 60;
        hour = minute / 60;
        second = second % 60;
        minute = minute % 60;
        if (hour > 9) {
            timeStr = hour + ":";
        } else if (hour > 0) {
            timeStr = "0" + hour + ":";
        }
        if (minute > 9) {
            timeStr += minute + ":";
        } else if (minute > 0) {
            timeStr += "0" + minute + ":";
        } else {
            timeStr += "00:";
        }
        if (second > 9) {
            timeStr += second;
        } else if (second > 0) {
            timeStr += "0" + second;
        } else {
            timeStr += "00";
        }
        return timeStr;
    }

}
