/*
 * Holds relative directory prefixes for uploaded files in two parallel sets, one under lm_pro/ and
 * one under lm_dev/, with field names that match apart from their prod or dev start. Every value
 * ends in a slash, so a file name can be appended directly.
 */
package com.solnetec.lm.util;

public class UploadPaths {
    public static String prodDatingDir = "lm_pro/dating/";
    public static String prodDatingAudioDir = "lm_pro/dating/audio/";
    public static String prodDatingVideoDir = "lm_pro/dating/video/";
    /**
     * Each Alt field holds the same string as its base field (here prodDatingDir), so either name
     * yields the same path.
     */
    public static String prodDatingDirAlt = "lm_pro/dating/";
    public static String prodProfileDir = "lm_pro/profile/";
    public static String prodActivityDir = "lm_pro/activity/";
    public static String prodActivityVideoDir = "lm_pro/activity/video/";
    public static String prodActivityDirAlt = "lm_pro/activity/";
    public static String prodAuthDir = "lm_pro/authentication/";
    public static String prodIosLogDir = "lm_pro/ios_log/";
    public static String prodReportDir = "lm_pro/report/";

    public static String devDatingDir = "lm_dev/dating/";
    public static String devDatingAudioDir = "lm_dev/dating/audio/";
    public static String devDatingVideoDir = "lm_dev/dating/video/";
    public static String devDatingDirAlt = "lm_dev/dating/";
    public static String devProfileDir = "lm_dev/profile/";
    public static String devActivityDir = "lm_dev/activity/";
    public static String devActivityVideoDir = "lm_dev/activity/video/";
    public static String devActivityDirAlt = "lm_dev/activity/";
    public static String devAuthDir = "lm_dev/authentication/";
    public static String devIosLogDir = "lm_dev/ios_log/";
    public static String devReportDir = "lm_dev/report/";
}
