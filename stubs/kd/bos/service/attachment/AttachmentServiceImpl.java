/*
 * Stand-in for the host platform's attachment service (no registry serves the host's API): the
 * stand-in storage does not encrypt paths.
 */
package kd.bos.service.attachment;

public class AttachmentServiceImpl {

    public boolean isEncrptyPath() {
        return false;
    }
}
