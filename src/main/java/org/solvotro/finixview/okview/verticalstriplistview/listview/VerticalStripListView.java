/*
 * Shows beans in a ListView grouped under letter headers, with a vertical index strip that scrolls
 * to a group. The constructor inflates the views. initData then sorts the caller's list with
 * StripListBeanComparator, inserts a title bean before each letter group and records each header's
 * position in mIndexMap. It gives the strip two top icons, the letters and one bottom icon.
 * setAdapter adds the title delegate so header rows get their own layout.
 */
package org.solvotro.finixview.okview.verticalstriplistview.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zhy.adapter.abslistview.MultiItemTypeAdapter;
import com.zhy.adapter.abslistview.base.ItemViewDelegate;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.solvotro.finixview.okview.R;
import org.solvotro.finixview.okview.verticalstriplistview.VerticalStrip;

public class VerticalStripListView extends RelativeLayout implements VerticalStrip.OnIndexChangeListener{

    //    列表
    ListView mListView;
//    竖向的索引指示器
    VerticalStrip mStrip;
//    指示当前位置时，显示的索引文字提示
    TextView mTvHint;
    
    /**
     * Maps each letter to the list position of its header row; initData fills it after the headers
     * are inserted.
     */
    Map<String, Integer> mIndexMap;

    ListAdapter adapter;

    List<VerticalStripListBaseBean> mDatas;
    Class<? extends VerticalStripListBaseBean> mClass;

    String[] mLetters;
    StripListBeanComparator comparator;

    int[] mTopIndex;
    int[] mBottomIndex;

    OnItemClickListener listener;

    String TAG = VerticalStripListView.class.getName();
    
    public VerticalStripListView(Context context) {
        this(context, null);
    }

    public VerticalStripListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalStripListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void initData(List<? extends VerticalStripListBaseBean> datas, Class<? extends VerticalStripListBaseBean> cls){
        // The cast keeps the caller's list object, so the headers that initData inserts appear in
        // that same list.
        mDatas = (List<VerticalStripListBaseBean>) datas;
        mClass = cls;
        initData();
    }
    
    private void initData(){
        comparator = new StripListBeanComparator();
        Collections.sort(mDatas,comparator);
        // Sorting one element never calls compare, so this call sets its letter and adds it to the
        // indicators.
        if (mDatas.size() == 1) {
            comparator.compare(mDatas.get(0), mDatas.get(0));
        }
        mTopIndex = new int[]{R.drawable.ic_menu_star, R.drawable.ic_menu_cc_am};
        mLetters = comparator.getIndicators();
        mBottomIndex = new int[]{R.drawable.ic_menu_emoticons};

        mIndexMap = new HashMap<>();
        // Expects at least one bean. tmpCount marks where the current group starts, and each
        // letter change inserts a header there. Example, letters A,A,B: at i=2 the A header goes
        // to 0, giving [hA,A,A,B]; ++i moves to B at 3 and tmpCount becomes 3. After the loop the
        // B header goes to 3, so the map holds A→0 and B→3.
        String tmpLetter = mDatas.get(0).getLetter();
        int tmpCount = 0;
        for (int i = 0; i < mDatas.size(); i++) {
            if (!tmpLetter.equals(mDatas.get(i).getLetter())) {
                mIndexMap.put(tmpLetter,tmpCount);
                VerticalStripListBaseBean bean = null;
                try {
                    bean = mClass.getConstructor().newInstance();
                } catch (Exception e) {
                    Log.e("VerticalStripListView","请为数据的实体类提供默认的构造函数");
                    e.printStackTrace();
                }
                bean.setLetter(tmpLetter);
                bean.setTitle(true);
                mDatas.add(tmpCount,bean);
                tmpLetter = mDatas.get(++i).getLetter();
                tmpCount = i;
            }
        }
        mIndexMap.put(tmpLetter,tmpCount);
        VerticalStripListBaseBean bean = null;
        try {
            bean = mClass.getConstructor().newInstance();
        } catch (Exception e) {
            Log.e("VerticalStripListView","请为数据的实体类提供默认的构造函数");
            e.printStackTrace();
        }
        bean.setLetter(tmpLetter);
        bean.setTitle(true);
        mDatas.add(tmpCount,bean);

        mStrip.setIndicators(mTopIndex,mLetters,mBottomIndex);

        // The strip listener is set only here, so onIndexChange runs only after mIndexMap and
        // mLetters exist.
        mStrip.setOnIndexChangeListener(this);
        mTvHint.setVisibility(GONE);
    }

    private void initView(){
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_vertical_strip_listview, this);
        Log.v(TAG,"init view success!");
        mListView = (ListView) view.findViewById(R.id.id_verticalstripview_lv);
        mStrip = (VerticalStrip) view.findViewById(R.id.id_verticalstripview_strip);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    // Positions count header rows too; header clicks are dropped, and item clicks
                    // report the list position including headers.
                    if (!mDatas.get(position).isTitle()) {
                        listener.onItemClick(position);
                    }
                }
            }
        });
        mTvHint = (TextView) view.findViewById(R.id.id_verticalstripview_tv_hint);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onIndexChange(int position) {
        String key;
        // Strip indices run top icons, then letters, then bottom icons. Example with letters
        // [A,B,#]: indices 0 and 1 jump to A; 3 becomes 1 and jumps to B; 5 becomes 3, past the
        // letters, and jumps to #.
        if (position < mTopIndex.length) {
            key = mLetters[0];
        } else {
            position -= mTopIndex.length;
            if (position >= mLetters.length) {
                key = mLetters[mLetters.length - 1];
            } else {
                key = mLetters[position];
            }
        }
        mListView.setSelection(mIndexMap.get(key));
    }

    public void setAdapter(MultiItemTypeAdapter adapter) {
        setAdapter(adapter, new DefaultStripLvItemTitleDelegate());
    }
    
    public void setAdapter(MultiItemTypeAdapter adapter, ItemViewDelegate<VerticalStripListBaseBean> itemViewDelegate) {
        // Adds the header delegate to the caller's adapter; item delegates such as
        // StripLvItemTestDelegate take the non-title rows.
        adapter.addItemViewDelegate(itemViewDelegate);
        this.adapter = adapter;
        mListView.setAdapter(adapter);
    }

    public interface OnItemClickListener{
        void onItemClick(int position);
    }
}
