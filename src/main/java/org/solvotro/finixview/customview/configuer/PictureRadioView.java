/*
 * Shows a title above a RecyclerView grid of image options, each a PictureRadioVo, and keeps the
 * selected index. Title text, colors and sizes come from the OrdinaryRadioViewStyle attributes.
 * initView then builds the grid, the spacing decoration and a PictureRadioViewAdapter over this
 * view's list, and isShouw styles the title. Taps and setSelectedIndex both update selectedIndex,
 * make the adapter redraw and call the outer listener.
 */
package org.solvotro.finixview.customview.configuer;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.TintTypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.R;

public class PictureRadioView extends LinearLayout {

    private TextView title;
    private RecyclerView project;
    //显示的列数

    private int COLUMN = 2;

    //适配器
    private PictureRadioViewAdapter pictureRadioViewAdapter;
    private RecyclerViewSpacesItem spacesItem;
    //点击事件
    private OnItemClickListener mOnItemClickListener = null;
    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
    //功能项列表数据
    private List<PictureRadioVo> list = new ArrayList<>();

    //当前选中项索引值
    private int selectedIndex = 0;

    public int getSelectedIndex() {
        return selectedIndex;
    }

    //上下文
    private Context context;

    public PictureRadioView(Context context) {
        this(context, null);
    }

    public PictureRadioView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
    private String titleName;//标题名称
    private int titile_color;//标题颜色
    private int item_color;//编辑项文字颜色
    private float title_size;//标题大小
    private float item_size;//编辑项文字大小

    /**
     * Reads attributes by position in the OrdinaryRadioViewStyle array: 1 title size, 2 item size,
     * 3 title, 4 title color, 5 item color. No visibility or column attribute is read here, so
     * this view never hides the title and COLUMN starts at 2.
     */
    public PictureRadioView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        if (attrs != null) {
            TintTypedArray a = TintTypedArray.obtainStyledAttributes(getContext(), attrs, R.styleable.OrdinaryRadioViewStyle, defStyleAttr, 0);
            titleName =a.getString(3);
            titile_color = a.getResourceId(4,R.color.configure_normal_text);
            item_color = a.getResourceId(5,R.color.land_selected);
            title_size = a.getDimension(1,28);
            item_size = a.getDimension(2,26);
            a.recycle();
        }

        initView();
        isShouw();
    }

    /**
     * Reads the same attributes as the three-argument form, but with smaller default sizes and a
     * different default title color.
     */
    public PictureRadioView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        if (attrs != null) {
            TintTypedArray a = TintTypedArray.obtainStyledAttributes(getContext(), attrs, R.styleable.OrdinaryRadioViewStyle, defStyleAttr, 0);
            titleName =a.getString(3);
            titile_color = a.getResourceId(4,R.color.chat_title);
            item_color = a.getResourceId(5,R.color.land_selected);
            title_size = a.getDimension(1,14);
            item_size = a.getDimension(2,13);
            a.recycle();
        }

        initView();
        isShouw();
    }

    //初始化View，生成View布局
    private void initView() {
        View layout = LayoutInflater.from(context).inflate(R.layout.view_modular_configuer, this, true);
        title = (TextView) layout.findViewById(R.id.title);
        project = (RecyclerView) layout.findViewById(R.id.project);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), COLUMN, GridLayoutManager.VERTICAL , false);
        project.setLayoutManager(layoutManager);
        spacesItem = new RecyclerViewSpacesItem(COLUMN, 20, true);
        project.addItemDecoration(spacesItem);
        // The adapter keeps a reference to this list, so setItemData refills it in place and then
        // tells the adapter to redraw.
        pictureRadioViewAdapter = new PictureRadioViewAdapter(context, list,item_color,item_size,selectedIndex);
        project.setAdapter(pictureRadioViewAdapter);

        pictureRadioViewAdapter.setmOnItemClickListener(new PictureRadioViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view,  int position) {
                // Unlike OrdinaryRadioView, there is no clickable flag or same-item check, so
                // tapping the selected item again redraws the grid and calls the listener again.
                selectedIndex = position;
                pictureRadioViewAdapter.setPosition(position);
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick( position);
                }
            }
        });
    }

    //设置展示的列数
    public void setSpanCount(int spanCount){
        // The decoration is swapped for one built with the new count; removing the old one first
        // keeps the spacing from being applied twice.
        COLUMN=spanCount;
        ((GridLayoutManager) project.getLayoutManager()).setSpanCount(COLUMN);
        project.removeItemDecoration(spacesItem);
        spacesItem = new RecyclerViewSpacesItem(COLUMN, 20, true);
        project.addItemDecoration(spacesItem);
    }

    //设置项的数据
    public void setItemData(List<PictureRadioVo> itemData){
        // The selection index is left unchanged; only the rows are redrawn.
        list.clear();
        list.addAll(itemData);
        pictureRadioViewAdapter.notifyDataSetChanged();
    }
    //设置选择的索引值
    public void setSelectedIndex(int selectedIndex) {
        // Notifies the listener on every call, so calling it during setup fires onItemClick with
        // the given index.
        this.selectedIndex = selectedIndex;
        pictureRadioViewAdapter.setPosition(selectedIndex);
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(selectedIndex);
        }
    }


    public interface OnItemClickListener {
        void onItemClick( int position);
    }


    /**
     * 判断是否显示
     */
    public void isShouw()  {
        // Only a non-empty titleName replaces the layout's text, and only a non-zero color
        // resource is applied. The size is set every time and is 0 when no attributes were given.
        if(titleName!=null&&titleName.length()!=0){
            title.setText(titleName);
        }
        if (titile_color != 0) {
            title.setTextColor(context.getResources().getColor(titile_color));
        }
        title.setTextSize(title_size);
    }

}
