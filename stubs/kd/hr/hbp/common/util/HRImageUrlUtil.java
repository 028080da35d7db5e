/*
 * Stand-in for the host platform's image URL helper (no registry serves the host's API): makes a
 * URL absolute against the image server that the system property imageServer.url names.
 */
package kd.hr.hbp.common.util;

public class HRImageUrlUtil {

    public static String getImageFullUrl(String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        String server = System.getProperty("imageServer.url");
        if (server.endsWith("/") || url.startsWith("/")) {
            return server + url;
        }
        return server + "/" + url;
    }
}
