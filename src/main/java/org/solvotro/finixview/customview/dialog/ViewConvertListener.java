package org.solvotro.finixview.customview.dialog;

import java.io.Serializable;

/** Fills a NiceDialog's views once its layout is inflated. */
public abstract class ViewConvertListener implements Serializable {
    private static final long serialVersionUID = 1L;

    public abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);
}
