/*
 * Binds UserData entries to rows of the shared item_personnel_aircraft layout for team members.
 * Each entry's own type field picks either a member row, showing an avatar and the team display
 * name for its account, or an "add member" row. Clicks report the row position, account and team
 * id of the tapped entry to the registered listener, found through the position tag set when the
 * row was bound.
 */
package org.solvotro.finixview.team.details.teameoperation;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

import java.util.List;

import org.solvotro.finixview.R;

public class TeamPersonnelAdapter extends RecyclerView.Adapter implements View.OnClickListener{
    private List<UserData> mDatas;
    private Context context;
    private OnItemClickListener mOnItemClickListener = null;
    /**
     * These values must match the type stored in each UserData, because getItemViewType returns
     * that field unchanged. An entry with any other type matches neither branch of
     * onBindViewHolder and so gets no binding.
     */
    public static final int PERSONNEL=0;
    public static final int ADD = 1;
    public TeamPersonnelAdapter(Context context, List<UserData> mDatas) {
        this.context = context;
        this.mDatas = mDatas;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The position tag from onBindViewHolder selects which entry's account and team id are
            // reported.
            mOnItemClickListener.onItemClick(v, (Integer) v.getTag(),mDatas.get((Integer) v.getTag()).getTeamAccount(),mDatas.get((Integer) v.getTag()).getTeamId());
        }
    }

    @Override
    public int getItemViewType(int position) {
        return mDatas.get(position).getType();
    }

    //创建ViewHolder
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types share one layout, and onBindViewHolder toggles visibility to switch
        // between the avatar and the add image.
        View view = LayoutInflater.from(context).inflate(R.layout.item_personnel_aircraft, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        myViewHolder.itemView.setTag(position);
        UserData userData = mDatas.get(position);
        if(getItemViewType(position)==PERSONNEL) {
            myViewHolder.iv_personnel_pircraft.setVisibility(View.VISIBLE);
            myViewHolder.iv_aircraft.setVisibility(View.GONE);
            // The badge is hidden first so a recycled row never keeps it. It is then shown only at
            // position 0, so the caller must put the owner first in the list.
            myViewHolder.imageViewOwner.setVisibility(View.GONE);
            if(position==0){
                myViewHolder.imageViewOwner.setVisibility(View.VISIBLE);
            }

            // The avatar and name are looked up from the account and team id, not stored in
            // UserData.
            myViewHolder.iv_personnel_pircraft.loadBuddyAvatar(userData.getTeamAccount());
            myViewHolder.tv_personnel_pircraft_name.setText(TeamHelper.getTeamMemberDisplayName(userData.getTeamId(),userData.getTeamAccount()));

        }else if(getItemViewType(position)== ADD){
            myViewHolder.iv_personnel_pircraft.setVisibility(View.GONE);
            myViewHolder.iv_aircraft.setVisibility(View.VISIBLE);
            // The add row hides the name with INVISIBLE rather than GONE, so its space is kept.
            myViewHolder.iv_aircraft.setImageResource(R.mipmap.add_member);
            myViewHolder.tv_personnel_pircraft_name.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    //自定义的ViewHolder，持有每个Item的的所有界面元素
    public class MyViewHolder extends RecyclerView.ViewHolder {
        HeadImageView iv_personnel_pircraft;
        TextView tv_personnel_pircraft_name;
        ImageView imageViewOwner;
        ImageView iv_aircraft;
        public MyViewHolder(View itemView) {
            super(itemView);
            iv_personnel_pircraft = (HeadImageView) itemView.findViewById(R.id.iv_personnel_pircraft);
            tv_personnel_pircraft_name = (TextView) itemView.findViewById(R.id.tv_personnel_pircraft_name);
            imageViewOwner = (ImageView) itemView.findViewById(R.id.imageViewOwner);
            iv_aircraft = (ImageView) itemView.findViewById(R.id.iv_aircraft);
        }
    }

    /**
     * 此方法用于RecyclerView设置监听器时调用
     *
     * @param mOnItemClickListener
     */
    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position,String teamAccount,String teamid);
    }
}
