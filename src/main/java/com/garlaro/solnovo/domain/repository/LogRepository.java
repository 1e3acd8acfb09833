/*
 * Records failed orders, upload exceptions, album creation, photo uploads and basket state, and
 * can clear logs or send the exception log.
 */
package com.garlaro.solnovo.domain.repository;

import com.garlaro.solnovo.domain.model.Photo;
import com.garlaro.solnovo.domain.model.UploadConfig;
import com.garlaro.solnovo.domain.model.order.CreateOrder;

import java.io.File;

public interface LogRepository {

    /**
     * Resets the project UUID the log entries are grouped under.
     */
    void resetProjectUUID();

    void logFailedOrder(String orderId, String deliveryReference, int responseCode, CreateOrder order);

    void clearLogs();

    void sendExceptionLog();

    /**
     * Captures every parameter of an upload attempt, including the attempt number and file size,
     * with the error message.
     */
    void logUploadException(String deliveryReference, File file, String filename, Photo photo, boolean shouldSetExif, UploadConfig uploadConfig, String token, String filetype, int compression, String von, int saveHeight, int attemptNumber, double fileSize, String source, String width, String errorMessage);

    void logOrder(CreateOrder order, String orderId);

    void logAlbumCreate(String albumId, String requestId);

    void logPhotoUpload(String filename, String albumId, String object, String filetype, String orderId);

    /**
     * Logs the basket as it stands before upload starts.
     */
    void logBasketBeforeUpload(BasketStorage basketStorageObject);

    void logOrderID(Integer orderId, String type);
}
