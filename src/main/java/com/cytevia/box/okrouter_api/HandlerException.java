package com.cytevia.box.okrouter_api;

/**
 * Class  : HandlerException
 * Desc  : Thrown when a provider fails to initialize.
 */
public class HandlerException extends RuntimeException {

    /**
     * Unchecked, so callers of Postcard.service need not declare it.
     */
    public HandlerException(String detailMessage) {
        super(detailMessage);
    }
}
