package com.xh.lib.exceptions;

/**
 * Base of the library's own exceptions.
 */
public class CustomException extends RuntimeException {

    public CustomException() {
        super();
    }

    public CustomException(String message) {
        super(message);
    }
}
