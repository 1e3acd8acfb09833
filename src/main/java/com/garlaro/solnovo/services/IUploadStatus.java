package com.garlaro.solnovo.services;

/**
 * Upload progress callbacks from UploadPhotosService, delivered on the main thread.
 */
public interface IUploadStatus {
    void onUploadSuccess();

    void onUploadError(Throwable e);

    void onUploadProgress(int photoCurrentNew, int progressCurrentNew, boolean paused, String localFilePath);

    /**
     * Sent on binding, so a view can restore progress, remaining time and pause state at once.
     */
    void onAttachToService(int photoCurrentNew, int progressCurrentNew, int timeMinutes, int timeSeconds, boolean paused, String localFilePath);

    void updateTimeLeft(int timeMinutes, int timeSeconds);
}
