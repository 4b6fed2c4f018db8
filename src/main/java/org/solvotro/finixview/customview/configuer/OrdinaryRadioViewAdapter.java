/*
 * Binds a list of strings into RecyclerView rows inflated from item_ordinary_radio_view. The row
 * at selectPosition gets item_color text and the selected background, and every other row gets the
 * normal color and the plain background. The adapter itself is each row's click listener: a click
 * reports the row's position, read from the view tag set at bind time, to the OnItemClickListener.
 * The highlight changes only when setPosition is called, which rebinds all rows.
 */
package org.solvotro.finixview.customview.configuer;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import org.solvotro.finixview.R;

/**
 * 单选框
 */
/**
 * The text choices of OrdinaryRadioView in a grid; the selected one is drawn highlighted.
 */
public class OrdinaryRadioViewAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private Context context;
    private List<String> redioItem;
    private OnItemClickListener mOnItemClickListener = null;
    /**
     * Index of the highlighted row; it is not range-checked, so a value outside the list
     * highlights no row.
     */
    private int selectPosition = 0;
    private int item_color;
    /**
     * Passed to setTextSize, so it is in scaled pixels; zero or less keeps the size from the
     * layout.
     */
    private float item_size;

    public OrdinaryRadioViewAdapter(Context context, List<String> redioItem, int item_color, float item_size, int selectPosition) {
        this.context = context;
        this.redioItem = redioItem;
        this.item_color = item_color;
        this.item_size = item_size;
        this.selectPosition = selectPosition;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_ordinary_radio_view, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // The tag is set on every bind because holders are recycled for other positions; onClick
        // reads it back as the clicked position.
        myViewHolder.itemView.setTag(position);
        myViewHolder.mode_name.setText(redioItem.get(position));
        if (item_size > 0) {
            myViewHolder.mode_name.setTextSize(item_size);
        }
        if (selectPosition == position) {
            // item_color is a color resource id, resolved here, not a color value.
            myViewHolder.mode_name.setTextColor(context.getResources().getColor(item_color));
            myViewHolder.itemView.setBackgroundResource(R.mipmap.selecter_background);
        } else {
            myViewHolder.mode_name.setTextColor(context.getResources().getColor(R.color.configure_normal_text));
            myViewHolder.itemView.setBackgroundResource(R.mipmap.no_background);
        }
    }

    @Override
    public int getItemCount() {
        return redioItem.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mode_name;

        public MyViewHolder(View itemView) {
            super(itemView);
            mode_name = (TextView) itemView.findViewById(R.id.mode_name);
        }
    }

    public void setPosition(int position) {
        this.selectPosition = position;
        notifyDataSetChanged();
    }
}
