package com.solnetec.lm.util;

import java.util.Calendar;

/**
 * Age in whole years from a date of birth stored as "yyyy/MM/dd" (or "yyyy-MM-dd").
 */
public class AgeUtil {

    /**
     * The birthday of this year not yet reached counts one year less. An unreadable date gives 0.
     */
    public static int getAge(String dob) {
        try {
            String[] parts = dob.trim().split("[/\\-]");
            int year = Integer.parseInt(parts[0]);
            int month = parts.length > 1 ? Integer.parseInt(parts[1]) : 1;
            int day = parts.length > 2 ? Integer.parseInt(parts[2]) : 1;
            Calendar now = Calendar.getInstance();
            int age = now.get(Calendar.YEAR) - year;
            int nowMonth = now.get(Calendar.MONTH) + 1;
            if (nowMonth < month || (nowMonth == month && now.get(Calendar.DAY_OF_MONTH) < day)) {
                age--;
            }
            return Math.max(age, 0);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public static int calculateAge(String dob) {
        return getAge(dob);
    }
}
