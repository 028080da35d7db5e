/*
 * Stand-in for the host platform's file service extension (no registry serves the host's API):
 * the stand-in storage keeps paths as they are, so the real path is the path given.
 */
package kd.bos.fileservice.extension;

public class FileServiceExt {

    public String getRealPath(String path) {
        return path;
    }
}
