/*
 * Minimal view contract that only lets a presenter of type T attach itself.
 */
package org.solvotro.finixview.base;

public interface BaseView<T extends BasePresenter> {

    void setPresenter(T presenter);

}
