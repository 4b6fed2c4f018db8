/*
 * Minimal bean holding only a Long id annotated as a greenDAO autoincrement key.
 */
package org.solvotro.finixview.dbmodule.base;

import org.greenrobot.greendao.annotation.Id;

public class DbTestBean {
@Id(autoincrement = true)
    Long id;

    public DbTestBean(Long id) {
        this.id = id;
    }

    public DbTestBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
