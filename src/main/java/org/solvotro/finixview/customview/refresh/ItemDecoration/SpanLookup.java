package org.solvotro.finixview.customview.refresh.ItemDecoration;

/**
 * Reports the grid's column count, plus each position's column index and span width.
 */
public interface SpanLookup {

    int getSpanCount();

    /**
     * @return the column index
     */
    int getSpanIndex(int position);

    int getSpanSize(int position);
}
