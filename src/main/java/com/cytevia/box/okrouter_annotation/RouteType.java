package com.cytevia.box.okrouter_annotation;

/**
 * Kind of a routed destination.
 */
public enum RouteType {
    ACTIVITY,
    SERVICE,
    PROVIDER,
    FRAGMENT,
    UNKNOWN
}
