package org.solvotro.finixview.okview.verticalstriplistview.listview;

/**
 * A row of VerticalStripListView: either a data row, sorted by the pinyin of its comparison
 * value, or a header row (title) that shows the index letter of the group below it.
 */
public abstract class VerticalStripListBaseBean {
    private String letter;
    private boolean title;

    /** The text whose pinyin decides the row's order and index letter. */
    public abstract String getComparisonValue();

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public boolean isTitle() {
        return title;
    }

    public void setTitle(boolean title) {
        this.title = title;
    }
}
