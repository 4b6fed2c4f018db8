/*
 * Shows a list of text records in a dialog through RecordAdapter, with a single placeholder row
 * when there is nothing to show. Unlike dialogs that build their views in the constructor, this
 * one inflates and fills its list in onCreate.
 */
package org.solvotro.finixview.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.R;
import org.solvotro.finixview.adapter.RecordAdapter;

public class RecordDataDialog extends Dialog {

    private Context context;
    private List<String> records;

    /**
     * Stores the list without copying; initView reads it later in onCreate.
     */
    public RecordDataDialog(@NonNull Context context, List<String> records) {
        super(context);
        this.context = context;
        this.records = records;
    }

    /**
     * Leaves records null, so initView falls back to the placeholder row.
     */
    public RecordDataDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected RecordDataDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_record_data);
        initView();
    }

    private void initView() {
        ListView lv_record_data = (ListView) findViewById(R.id.lv_record_data);
        // Null or empty input is replaced by a new list holding only the no_data string. The
        // caller's list is left untouched, and the adapter always gets at least one row.
        if (records == null || records.size() == 0) {
            records = new ArrayList<>();
            records.add(context.getResources().getString(R.string.no_data));
        }
        RecordAdapter recordAdapter = new RecordAdapter(getContext(), records);
        lv_record_data.setAdapter(recordAdapter);
        // Position records.size() is one past the last index, for example 3 when there are three
        // rows.
        lv_record_data.setSelection(records.size());

    }
}
