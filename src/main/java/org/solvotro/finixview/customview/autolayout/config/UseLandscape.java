package org.solvotro.finixview.customview.autolayout.config;

/**
 * @Description 标记接口
 */
public interface UseLandscape {
}
