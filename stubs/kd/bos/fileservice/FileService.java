/*
 * Stand-in for the host platform's file storage service (no registry serves the host's API):
 * files under a local folder named by a system property.
 */
package kd.bos.fileservice;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

public class FileService {
    private final String folderProperty;

    FileService(String folderProperty) {
        this.folderProperty = folderProperty;
    }

    /**
     * The file at that path, with any scheme and host dropped, under the folder; null when the
     * folder is not set or holds no such file.
     */
    public InputStream getInputStream(String path) {
        String folder = System.getProperty(folderProperty);
        if (folder == null) {
            return null;
        }
        int scheme = path.indexOf("://");
        if (scheme >= 0) {
            int slash = path.indexOf('/', scheme + 3);
            path = slash < 0 ? "" : path.substring(slash);
        }
        try {
            return new FileInputStream(new File(folder, path));
        } catch (FileNotFoundException e) {
            return null;
        }
    }
}
