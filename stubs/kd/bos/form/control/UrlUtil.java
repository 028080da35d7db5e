/*
 * Stand-in for the host platform's URL helper (no registry serves the host's API): reads one
 * query parameter.
 */
package kd.bos.form.control;

public class UrlUtil {

    /**
     * The value of that query parameter as it stands in the URL, or null when it is absent.
     */
    public static String getParam(String url, String name) {
        int query = url.indexOf('?');
        if (query < 0) {
            return null;
        }
        for (String pair : url.substring(query + 1).split("&")) {
            if (pair.startsWith(name + "=")) {
                return pair.substring(name.length() + 1);
            }
        }
        return null;
    }
}
