/*
 * Play Store app details URL prefix ending in "id=", ready for a package id.
 */
package root.com.htt.antoangiaothong.util;

public class LinkUtil {
    public static final String LinkGooglePlay = "https://play.google.com/store/apps/details?id=";

}
