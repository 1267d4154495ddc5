package com.lorrevik.jbook.app.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Checks a mainland resident ID number (身份证号): the 18-character form (17 digits, a birth date
 * yyyyMMdd at positions 7-14, and a last check character 0-9 or X from the ISO 7064 MOD 11-2 sum),
 * or the older 15-digit form with a birth date yyMMdd of the 1900s.
 */
public class InputValidator {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * @param text 身份证号
     * @return 是否合法
     */
    public boolean check(String text) {
        if (text == null) {
            return false;
        }
        // Upper-casing lets a lower-case x be accepted as the check character.
        String id = text.trim().toUpperCase();
        if (id.matches("\\d{17}[0-9X]")) {
            // Characters 7-14 (indices 6 to 13) hold the birth date yyyyMMdd.
            if (!isBirthDate(id.substring(6, 14))) {
                return false;
            }
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                // Weighted sum of the first 17 digits. The sum modulo 11 picks the check
                // character, e.g. a sum of 200 gives 200 % 11 = 2, so 'X'.
                sum += (id.charAt(i) - '0') * WEIGHTS[i];
            }
            return CHECK_CODES[sum % 11] == id.charAt(17);
        }
        if (id.matches("\\d{15}")) {
            // The 15-digit form has yyMMdd at characters 7-12 and no check character. It is read
            // as a year in the 1900s.
            return isBirthDate("19" + id.substring(6, 12));
        }
        return false;
    }

    /**
     * A real calendar date (yyyyMMdd) that is not in the future.
     */
    private boolean isBirthDate(String yyyyMMdd) {
        // SimpleDateFormat is not thread-safe, so a new one is made per call.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // Strict parsing rejects dates such as month 13 or the 30th of February instead of rolling
        // them over.
        format.setLenient(false);
        try {
            Date date = format.parse(yyyyMMdd);
            // A date of today passes. Only a date in the future fails.
            return !date.after(new Date());
        } catch (ParseException e) {
            return false;
        }
    }
}
