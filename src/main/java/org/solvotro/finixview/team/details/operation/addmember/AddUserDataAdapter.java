/*
 * Backs the list of people found for an invite. Each row shows the name, phone and avatar from the
 * UserInfo at its position, plus either an add button or an added label. addedSign picks the one
 * position shown as added, and setAddedSign changes it. Tapping a row's add button reports that
 * position to the OnAddChangeListener. The adapter reads the list it was given on every call, so
 * changes to that list show on the next redraw.
 */
package org.solvotro.finixview.team.details.operation.addmember;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.tech.efy.teaminfohttpmoduleutils.module.teamdata.UserInfo;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

import java.util.List;

import org.solvotro.finixview.R;

/**
 * 邀请成员列表
 */
public class AddUserDataAdapter extends BaseAdapter {
    private Context context = null;
    private List<UserInfo> userInfos;
    private OnAddChangeListener add;
    /**
     * -1 marks no row as added. Only one position can be marked at a time.
     */
    private int addedSign = -1; //当前添加的位置

    public AddUserDataAdapter(Context context, List<UserInfo> userInfos) {
        this.context = context;
        this.userInfos = userInfos;
    }

    public void setOnAddChangeListener(OnAddChangeListener add) {
        this.add = add;
    }

    public interface OnAddChangeListener {
        /**
         * Receives the list position of the row whose add button was tapped.
         */
        void onAddChange(int position);
    }

    @Override
    public int getCount() {
        return userInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return userInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MyViewHolder holder;
        UserInfo userInfo = userInfos.get(position);
        // Recycled rows keep their holder in the view tag, so the findViewById lookups run once
        // per inflated row.
        if (convertView == null) {
            holder = new MyViewHolder();//创建ViewHolde
            convertView = View.inflate(context, R.layout.fragment_user_data, null);//加载自定义的布局文件
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_value = (TextView) convertView.findViewById(R.id.tv_value);
            holder.tv_state = (TextView) convertView.findViewById(R.id.tv_state);
            holder.iv_portrait = (HeadImageView) convertView.findViewById(R.id.iv_portrait);
            holder.iv_add = (ImageView) convertView.findViewById(R.id.iv_add);
            holder.iv_portrait.setVisibility(View.VISIBLE);
            convertView.setTag(holder);//缓存到自定义的布局
        } else {
            holder = (MyViewHolder) convertView.getTag();
        }
        // Both branches set both views because a recycled row can still show the previous row's
        // state. For example, after marking row 2, the view of row 2 reused for row 7 gets its add
        // button back.
        if (addedSign != -1 && addedSign == position) {
            holder.tv_state.setVisibility(View.VISIBLE);
            holder.tv_state.setText(R.string.added);
            holder.iv_add.setVisibility(View.GONE);
        } else {
            holder.iv_add.setVisibility(View.VISIBLE);
            holder.tv_state.setVisibility(View.GONE);
        }
        // A null true name falls back to the unknown string.
        holder.tv_name.setText(userInfo.getTruename() == null ? context.getResources().getString(R.string.unknown) : userInfo.getTruename());
        holder.tv_value.setText(userInfo.getPhone());

        // 加载用户头像
        holder.iv_portrait.loadBuddyAvatar(userInfo.getAccid());
        // setCompoundDrawables draws with the drawable's own bounds, which is why they are set
        // from its minimum size before the icon is attached; empty bounds would draw nothing.
        Drawable drawable = context.getResources().getDrawable(R.mipmap.ic_mobile);
        //此处尤其要注意：一定要调用drawable.setBounds(x,y,长度,宽度);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        holder.tv_value.setCompoundDrawables(drawable, null, null, null);
        // The padding between the icon and the phone number is given in pixels.
        holder.tv_value.setCompoundDrawablePadding(5);

        // A new listener per bind captures this call's position, so a recycled view reports its
        // current row. setOnAddChangeListener must have been called before the first tap.
        holder.iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                add.onAddChange(position);
            }
        });
        return convertView;
    }

    /**
     * Only stores the position. Rows change once the list redraws, for example after
     * notifyDataSetChanged.
     */
    public void setAddedSign(int addedSign) {
        this.addedSign = addedSign;
    }


    public class MyViewHolder {
        TextView tv_name;
        TextView added;
        TextView tv_state;
        TextView tv_value;
        ImageView iv_add;
        HeadImageView iv_portrait;
    }
}
