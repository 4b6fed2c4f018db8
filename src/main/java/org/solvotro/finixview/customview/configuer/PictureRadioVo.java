/*
 * Holds one picture option: the drawable resource ids of its selected and unselected icons, and
 * its display name, which PictureRadioViewAdapter reads when it draws a row.
 */
package org.solvotro.finixview.customview.configuer;

import java.io.Serializable;

public class PictureRadioVo implements Serializable{

    private int selectPicture;
    private int noPicture;
    private String name;

    public int getSelectPicture() {
        return selectPicture;
    }

    public void setSelectPicture(int selectPicture) {
        this.selectPicture = selectPicture;
    }

    public int getNoPicture() {
        return noPicture;
    }

    public void setNoPicture(int noPicture) {
        this.noPicture = noPicture;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
