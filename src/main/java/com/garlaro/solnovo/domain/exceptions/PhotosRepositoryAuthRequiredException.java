package com.garlaro.solnovo.domain.exceptions;

/**
 * The photo source needs the user to sign in (again).
 */
public class PhotosRepositoryAuthRequiredException extends RuntimeException {

    public PhotosRepositoryAuthRequiredException() {
    }

    /**
     * Keeps the underlying failure as the cause for logs and stack traces.
     */
    public PhotosRepositoryAuthRequiredException(Throwable cause) {
        super(cause);
    }
}
