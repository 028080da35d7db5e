/*
 * Stand-in for the host platform's temp-file cache (no registry serves the host's API): file
 * bytes held in memory under their download URL.
 */
package kd.bos.cache;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TempFileCache {
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    public void put(String url, byte[] content) {
        files.put(url, content);
    }

    /**
     * The bytes held under that URL, or null when there are none.
     */
    public InputStream getInputStream(String url) {
        byte[] content = files.get(url);
        return content == null ? null : new ByteArrayInputStream(content);
    }
}
