/*
 * Pairs the pay screen's view, which supplies the launch bundle and shows packages with a device
 * name, with a presenter that handles paying, selection and going back, and exposes the package
 * list.
 */
package org.solvotro.finixview.pay;

import android.os.Bundle;

import app.tech.efy.httpmoduleutils.module.pay.QianxunPacket;

import java.util.List;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

public interface PayContract {

    interface View extends BaseAttributeView<Presenter> {

        Bundle getBundle();

        void setPack(List<QianxunPacket> packList, String deviceName);
    }


    interface Presenter extends BasePresenter {

        void pay();

        void setSelected(int i);

        void onBack();

        List<QianxunPacket> getPackList();
    }

}
