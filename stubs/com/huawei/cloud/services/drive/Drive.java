// Stand-in for Huawei Drive Kit (com.huawei.cloud.services.drive), a cloud storage service that is not rebuilt
// here: without HMS Core this Drive holds no files, so listings are empty and downloads answer 404.
package com.huawei.cloud.services.drive;

import android.content.Context;

import com.huawei.cloud.base.auth.DriveCredential;
import com.huawei.cloud.base.http.HttpResponseException;
import com.huawei.cloud.services.drive.model.FileList;

import java.io.IOException;
import java.io.OutputStream;

public class Drive {
    private Drive() {
    }

    public Files files() {
        return new Files();
    }

    public static class Builder {
        public Builder(DriveCredential credential, Context context) {
        }

        public Drive build() {
            return new Drive();
        }
    }

    public class Files {
        public List list() {
            return new List();
        }

        public Get get(String fileId) {
            return new Get(fileId);
        }

        public class List {
            public List setQueryParam(String queryParam) {
                return this;
            }

            public List setFields(String fields) {
                return this;
            }

            public List setCursor(String cursor) {
                return this;
            }

            /**
             * Ignores the query, fields and cursor set above and returns a page with no files and
             * a null next cursor, unlike the real call, which lists matching files from the
             * server.
             */
            public FileList execute() throws IOException {
                return new FileList();
            }
        }

        public class Get {
            private final String fileId;

            Get(String fileId) {
                this.fileId = fileId;
            }

            public void executeContentAndDownloadTo(OutputStream outputStream) throws IOException {
                throw new HttpResponseException(404, "No file " + fileId);
            }
        }
    }
}
