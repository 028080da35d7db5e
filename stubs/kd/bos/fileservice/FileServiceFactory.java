/*
 * Stand-in for the host platform's file service factory (no registry serves the host's API):
 * attachment storage under the folder that the system property fileservice.attachment.dir
 * names, image storage under fileservice.image.dir.
 */
package kd.bos.fileservice;

public class FileServiceFactory {
    private static final FileService ATTACHMENT = new FileService("fileservice.attachment.dir");
    private static final FileService IMAGE = new FileService("fileservice.image.dir");

    public static FileService getAttachmentFileService() {
        return ATTACHMENT;
    }

    public static FileService getImageFileService() {
        return IMAGE;
    }
}
