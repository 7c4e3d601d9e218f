package com.jalrenor.apptrust.client.exception;

/**
 * This exception is thrown when an ApplicationLifecycle client operation fails.
 */
public class ApplicationLifecycleClientException extends RuntimeException {

    /**
     * Unchecked, so client methods can throw it without declaring it. This form keeps the
     * underlying cause.
     */
    public ApplicationLifecycleClientException(String message, Throwable e) {
        super(message, e);
    }

    public ApplicationLifecycleClientException(String message) {
        super(message);
    }
}
