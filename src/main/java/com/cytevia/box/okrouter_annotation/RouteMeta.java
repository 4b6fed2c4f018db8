/*
 * Describes one routed destination. Only the static build method sets the fields, and only getters
 * are exposed, so a built instance is not changed afterwards through this class. An instance from
 * the no-argument constructor keeps nulls, zero extra and priority -1. toString leaves out the
 * parameter types, priority and extra.
 */
package com.cytevia.box.okrouter_annotation;

import java.util.Map;

/**
 * What a generated group registers for one path: its kind, its class, its group, the types of its
 * parameters, its priority and an extra flag word.
 */
public class RouteMeta {
    private RouteType type;
    private Class<?> destination;
    private String path;
    private String group;
    /**
     * Stored as passed, not copied, so later changes to the caller's map show through
     * getParamsType.
     */
    private Map<String, Integer> paramsType;
    /**
     * The -1 survives only with the no-argument constructor, because build always overwrites it.
     */
    private int priority = -1;
    private int extra;

    public RouteMeta() {
    }

    public static RouteMeta build(RouteType type, Class<?> destination, String path, String group,
                                  Map<String, Integer> paramsType, int priority, int extra) {
        RouteMeta meta = new RouteMeta();
        meta.type = type;
        meta.destination = destination;
        meta.path = path;
        meta.group = group;
        meta.paramsType = paramsType;
        meta.priority = priority;
        meta.extra = extra;
        return meta;
    }

    public RouteType getType() {
        return type;
    }

    public Class<?> getDestination() {
        return destination;
    }

    public String getPath() {
        return path;
    }

    public String getGroup() {
        return group;
    }

    public Map<String, Integer> getParamsType() {
        return paramsType;
    }

    public int getPriority() {
        return priority;
    }

    public int getExtra() {
        return extra;
    }

    @Override
    public String toString() {
        return "RouteMeta{type=" + type + ", destination=" + destination + ", path='" + path + "', group='" + group + "'}";
    }
}
