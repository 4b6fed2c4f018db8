/*
 * Feeds PictureRadioView's grid, with each row showing a PictureRadioVo as an icon and a name. The
 * selected row uses the item's select picture and a highlighted background. Each row view carries
 * its position as a tag, and the adapter's single onClick passes that position to the registered
 * listener. setPosition changes the highlighted row and redraws everything.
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
public class PictureRadioViewAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    //上下文
    private Context context;
    //数据
    private List<PictureRadioVo> redioItem;
    //点击事件
    private OnItemClickListener mOnItemClickListener = null;
    /**
     * Index of the highlighted row; a value outside the list just leaves no row highlighted.
     */
    private int selectPosition = 0;

    //颜色项
    private int item_color;

    private float item_size;

    public PictureRadioViewAdapter(Context context, List<PictureRadioVo> redioItem, int item_color, float item_size, int selectPosition) {
        this.context = context;
        // Stores the caller's list itself, so changes the owner makes to it show up after a notify
        // call.
        this.redioItem = redioItem;
        this.item_color = item_color;
        this.item_size = item_size;
        this.selectPosition = selectPosition;
    }


    //定义接口
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Reads the position stored as the view's tag in onBindViewHolder; the tag is set on every
     * bind, so a recycled view reports its current position.
     */
    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    /**
     * 点击事件
     */
    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //加载布局
        View view = LayoutInflater.from(context).inflate(R.layout.item_picture_radio_view, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        // Color and size are applied once per created holder, and a zero value keeps the layout's
        // own setting; the adapter itself is then registered as every row's click listener.
        if (item_color != 0) {
            viewHolder.mode_name.setTextColor(context.getResources().getColor(item_color));
        }
        if (item_size > 0) {
            viewHolder.mode_name.setTextSize(item_size);
        }
        //绑定事件
        view.setOnClickListener(this);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;

        //绑定索引
        myViewHolder.itemView.setTag(position);

        //项数据
        PictureRadioVo pictureRadioVo = redioItem.get(position);

        // For example, with selectPosition 1 and three items, row 1 gets getSelectPicture and
        // selecter_background, while rows 0 and 2 get getNoPicture and no_background; the name is
        // set in both cases.
        if (selectPosition == position) {
            myViewHolder.mode_ic.setImageResource(pictureRadioVo.getSelectPicture());
            myViewHolder.mode_name.setText(pictureRadioVo.getName());
            myViewHolder.rl_background.setBackgroundResource(R.mipmap.selecter_background);
        } else {
            myViewHolder.mode_ic.setImageResource(pictureRadioVo.getNoPicture());
            myViewHolder.mode_name.setText(pictureRadioVo.getName());
            myViewHolder.rl_background.setBackgroundResource(R.mipmap.no_background);
        }

    }


    @Override
    public int getItemCount() {
        return redioItem.size();
    }

    //类 ViewHolder
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView mode_ic;
        TextView mode_name;
        RelativeLayout rl_background;

        public MyViewHolder(View itemView) {
            super(itemView);
            mode_ic = (ImageView) itemView.findViewById(R.id.mode_ic);
            mode_name = (TextView) itemView.findViewById(R.id.mode_name);
            rl_background = (RelativeLayout) itemView.findViewById(R.id.rl_background);

        }
    }

    /**
     * Redraws every row, so both the old and the new selected row update.
     */
    public void setPosition(int position) {
        this.selectPosition = position;
        notifyDataSetChanged();
    }
}
