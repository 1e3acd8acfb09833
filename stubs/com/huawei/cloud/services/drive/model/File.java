// Stand-in for Huawei Drive Kit (com.huawei.cloud.services.drive.model), not served by any registry: the
// metadata of a Drive file or folder.
package com.huawei.cloud.services.drive.model;

import java.util.ArrayList;
import java.util.List;

public class File {
    private String id;
    private String fileName;
    private String fileSuffix;
    private List<String> parentFolder = new ArrayList<>();
    private String contentDownloadLink;
    private String thumbnailDownloadLink;
    private Boolean recycled = false;

    public String getId() {
        return id;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileSuffix() {
        return fileSuffix;
    }

    public List<String> getParentFolder() {
        return parentFolder;
    }

    public String getContentDownloadLink() {
        return contentDownloadLink;
    }

    public String getThumbnailDownloadLink() {
        return thumbnailDownloadLink;
    }

    public Boolean getRecycled() {
        return recycled;
    }
}
