/*
 * Shows an optional title above a RecyclerView grid of text options and keeps one selected index.
 * Attributes from OrdinaryRadioViewStyle set the title text, colors, sizes, title visibility and
 * column count. initView then builds the grid, adapter and spacing decoration, and isShouw applies
 * the title settings. A tap reaches the callback in initView, which updates selectedIndex and the
 * adapter's position and then tells the outer listener; setSelectedIndex takes the same route
 * without the tap checks.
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

/**
 * 普通单选控件
 */
public class OrdinaryRadioView extends LinearLayout {

    private TextView title;
    private RecyclerView project;
    //显示的列数

    private int COLUMN = 2;
    //功能项列表数据
    private List<String> list = new ArrayList<>();
    //适配器
    private OrdinaryRadioViewAdapter ordinaryRadioViewAdapter;
    //选中的索引
    private int selectedIndex = 0;

    public int getSelectedIndex() {
        return selectedIndex;
    }

    //点击事件
    private OnItemClickListener mOnItemClickListener = null;
    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
    //上下文
    private Context context;
    public OrdinaryRadioView(Context context) {
        this(context, null);
    }

    public OrdinaryRadioView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    /**
     * Attributes are read by position in the OrdinaryRadioViewStyle array: 0 title visibility, 1
     * title size, 2 item size, 3 title, 4 title color, 5 item color, 6 columns. When attrs is null
     * none are read, so isShowTitle stays false and the title is hidden.
     */
    public OrdinaryRadioView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        if (attrs != null) {
            TintTypedArray a = TintTypedArray.obtainStyledAttributes(getContext(), attrs, R.styleable.OrdinaryRadioViewStyle, defStyleAttr, 0);

            titleName =a.getString(3);
            titile_color = a.getResourceId(4,R.color.configure_normal_text);
            item_color = a.getResourceId(5,R.color.land_selected);
            title_size = a.getDimension(1,28);
            item_size = a.getDimension(2,26);
            isShowTitle = a.getBoolean(0,true);
            // COLUMN must be set before initView, which builds the grid layout manager and the
            // decoration from it.
            COLUMN = a.getInteger(6,2);
            a.recycle();
        }
        initView();
        isShouw();
    }

    /**
     * Reads the same attributes as the three-argument form, but with smaller default text sizes
     * and a different default title color.
     */
    public OrdinaryRadioView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        if (attrs != null) {
            TintTypedArray a = TintTypedArray.obtainStyledAttributes(getContext(), attrs, R.styleable.OrdinaryRadioViewStyle, defStyleAttr, 0);

            titleName =a.getString(3);
            titile_color = a.getResourceId(4,R.color.chat_title);
            item_color = a.getResourceId(5,R.color.land_selected);
            title_size = a.getDimension(1,14);
            item_size = a.getDimension(2,13);
            isShowTitle = a.getBoolean(0,true);
            COLUMN = a.getInteger(6,2);
            a.recycle();
        }
        initView();
        isShouw();
    }

    private String titleName;
    private int titile_color;
    private int item_color;
    private float title_size;
    private float item_size;
    private boolean clickable = true;
    private RecyclerView.ItemDecoration spacesItem;
    //初始化View
    private void initView() {
        View layout = LayoutInflater.from(context).inflate(R.layout.view_modular_configuer, this, true);
        title = (TextView) layout.findViewById(R.id.title);
        project = (RecyclerView) layout.findViewById(R.id.project);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), COLUMN, GridLayoutManager.VERTICAL , false);
        project.setLayoutManager(layoutManager);
        spacesItem = new RecyclerViewSpacesItem(COLUMN, 20, true);
        project.addItemDecoration(spacesItem);
        // The adapter is given list once; the setItemData overloads later refill that same list
        // object instead of replacing it.
        ordinaryRadioViewAdapter = new OrdinaryRadioViewAdapter(context, list,item_color,item_size,selectedIndex);
        project.setAdapter(ordinaryRadioViewAdapter);
        ordinaryRadioViewAdapter.setmOnItemClickListener(new OrdinaryRadioViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Taps are ignored after setClickable(false), and a tap on the item that is
                // already selected does nothing, so tapping only notifies the listener when the
                // selection changes.
                if(!clickable){
                    return ;
                }
                if (selectedIndex == position) {
                    return;
                }
                selectedIndex = position;
                ordinaryRadioViewAdapter.setPosition(position);
                if (mOnItemClickListener != null) {

                    mOnItemClickListener.onItemClick(position);
                }

            }
        });
    }


    //设置列表一行要显示的列数
    public void setSpanCount(int spanCount){
        // The old decoration is removed before one with the new column count is added; without the
        // removal both decorations would apply.
        COLUMN=spanCount;
        ((GridLayoutManager) project.getLayoutManager()).setSpanCount(spanCount);
        project.removeItemDecoration(spacesItem);
        spacesItem = new RecyclerViewSpacesItem(COLUMN, 20, true);
        project.addItemDecoration(spacesItem);
    }
    //设置项数据
    public void setItemData(List<String> itemData, int selectPosition) {
        // Refills the data and moves the selection to selectPosition without notifying the
        // listener.
        selectedIndex = selectPosition;
        list.clear();
        list.addAll(itemData);
        ordinaryRadioViewAdapter.setPosition(selectPosition);
    }
    //设置项数据,重新刷新数据
    public void setItemData(List<String> itemData) {
        // Keeps the current selectedIndex and only refreshes the rows.
        list.clear();
        list.addAll(itemData);
        ordinaryRadioViewAdapter.notifyDataSetChanged();
    }
    //设置选中的某一个
    public void setSelectedIndex(int selectedIndex) {
        // Unlike a tap, this notifies the listener even when the index is unchanged, and it
        // ignores the clickable flag. For example, with index 1 already selected,
        // setSelectedIndex(1) still calls onItemClick(1).
        this.selectedIndex = selectedIndex;
        ordinaryRadioViewAdapter.setPosition(selectedIndex);
        if (mOnItemClickListener != null) {

            mOnItemClickListener.onItemClick(selectedIndex);
        }
    }

    public interface OnItemClickListener {
        void onItemClick( int position);
    }

    private boolean isShowTitle;
    /**
     *
     * 判断是否显示
     */
    public void isShouw()  {
        // When the title is shown, its text is replaced only by a non-empty titleName, while the
        // color and size are always applied, so titile_color must then be a valid color resource.
        if(!isShowTitle){
            title.setVisibility(GONE);
        }else{
            if(titleName!=null&&titleName.length()!=0){
                title.setText(titleName);
            }
            title.setTextColor(context.getResources().getColor(titile_color));
            title.setTextSize(title_size);
        }
    }


    @Override
    public void setClickable(boolean clickable) {
        // Only stores the flag checked by the tap callback in initView; the base class clickable
        // state is left unchanged.
        this.clickable = clickable;
    }
}
