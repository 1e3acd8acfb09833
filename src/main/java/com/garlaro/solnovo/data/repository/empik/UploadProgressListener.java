package com.garlaro.solnovo.data.repository.empik;

/**
 * Receives the progress of the running photo transfer, in percent.
 */
public interface UploadProgressListener {
    /**
     * ProgressInterceptor passes 0 to 50 for the download part of a transfer.
     */
    void onRequestProgress(int progress);
}
