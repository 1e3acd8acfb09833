// Stand-in for Huawei Drive Kit (com.huawei.cloud.services.drive.model), not served by any registry: one page
// of a Drive file listing and the cursor of the next one.
package com.huawei.cloud.services.drive.model;

import java.util.ArrayList;
import java.util.List;

public class FileList {
    private final List<File> files = new ArrayList<>();
    private String nextCursor;

    public List<File> getFiles() {
        return files;
    }

    public String getNextCursor() {
        return nextCursor;
    }
}
