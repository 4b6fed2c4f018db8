/*
 * Callback set on wheels through setListener; it receives an item index.
 */
package org.solvotro.finixview.customview.date;

public interface LoopListener {
	void onItemSelect(int item);
}
