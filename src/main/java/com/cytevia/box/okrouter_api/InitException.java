package com.cytevia.box.okrouter_api;

/**
 * Class  : InitException
 * Desc  : In normal use, InitException is thrown when init has not been called.
 */
public class InitException extends RuntimeException {

    /**
     * Unchecked; OkRouter.getInstance throws it until init has succeeded.
     */
    public InitException(String detailMessage) {
        super(detailMessage);
    }
}
