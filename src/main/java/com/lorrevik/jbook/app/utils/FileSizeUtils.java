package com.lorrevik.jbook.app.utils;

import java.io.File;
import java.text.DecimalFormat;

/**
 * Sizes of picked video files: the byte count of a file and its size as text (B, KB, MB, GB with
 * two decimals), used for the "sent/total" labels of uploads.
 */
public class FileSizeUtils {

    /**
     * 文件大小（字节），文件不存在时为0
     */
    public static long getFileSize(File file) {
        // A missing file gives 0, which formats as "0B".
        return file.exists() ? file.length() : 0;
    }

    /**
     * 文件大小的文字形式，如 "12.50MB"
     */
    public static String getTotal(File file) {
        return formatFileSize(getFileSize(file));
    }

    /**
     * 字节数的文字形式，同 formatFileSize
     */
    public static String formatSize(long size) {
        return formatFileSize(size);
    }

    /**
     * 字节数的文字形式：小于1KB为B，其后依次为KB、MB、GB，保留两位小数
     */
    public static String formatFileSize(long size) {
        // DecimalFormat uses the default locale, so the decimal separator may be a comma on some
        // devices.
        DecimalFormat df = new DecimalFormat("0.00");
        // Below 1024 the count is shown without decimals. Negative sizes also land here, e.g. 1023
        // gives "1023B" and 1536 gives "1.50KB".
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return df.format(size / 1024.0) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            return df.format(size / (1024.0 * 1024)) + "MB";
        } else {
            return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
        }
    }
}
