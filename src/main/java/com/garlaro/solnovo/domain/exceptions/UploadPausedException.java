package com.garlaro.solnovo.domain.exceptions;

/**
 * Thrown by an upload that was stopped because uploading was paused.
 */
public class UploadPausedException extends RuntimeException {
}
