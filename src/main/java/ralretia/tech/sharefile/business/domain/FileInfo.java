/*
 * Describes one file through private fields for its location, names, extension, type, size,
 * duration, thumbnail links, transfer status, tokens and progression.
 */
package ralretia.tech.sharefile.business.domain;

public class FileInfo {

    private String uri;

    private String name;

    private String packetName;

    private String fullName;

    private String extension;

    private String typeDoc;

    private long size;

    private long duration;

    private int type;

    private String linkThumbSend;

    private String linkThumbReceive;

    private String path;

    private int isStatusTransfer;

    private String tokenTransfer;

    private String tokenPorts;

    private long progression;

    private String tokenFile;

}
