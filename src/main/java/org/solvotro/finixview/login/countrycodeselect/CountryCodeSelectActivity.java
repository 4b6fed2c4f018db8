/*
 * Shows a selectable list of country or region telephone codes fetched from a routed HTTP service,
 * and hands the chosen entry back to the calling screen. onCreate loads the layout and looks up
 * the views. It starts the request, then wraps the shared datas list in an adapter for the strip
 * list view. The success callback later fills datas and refreshes that adapter. A row click
 * returns the row's code and name as extras with RESULT_OK and closes the screen.
 */
package org.solvotro.finixview.login.countrycodeselect;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cytevia.box.okrouter_api.core.BaseObserver;
import com.cytevia.box.okrouter_api.core.OkRouter;
import com.cytevia.box.okrouter_api.core.RxTransFormer;
import com.cytevia.box.okrouter_api.module.FlyHistoryService;
import com.zhy.adapter.abslistview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.R;
import org.solvotro.finixview.okview.verticalstriplistview.demo.StripLvItemTestDelegate;
import org.solvotro.finixview.okview.verticalstriplistview.demo.TestBean;
import org.solvotro.finixview.okview.verticalstriplistview.listview.VerticalStripListView;
import org.solvotro.finixview.utils.AppUtils;

public class CountryCodeSelectActivity extends AppCompatActivity {

    /**
     * Backing list shared by the adapter, the strip list view and the request callback; rows are
     * only appended, in response order.
     */
    List<TestBean> datas = new ArrayList<>();
    MultiItemTypeAdapter adapter;
    /**
     * Language flags sent with the request: LAN_CHN when AppUtils.isZh is true, LAN_EN otherwise.
     */
    public static final int LAN_CHN = 1;
    public static final int LAN_EN  = 2;
    @BindView(R.id.iv_tool_back)
    ImageView  iv_tool_back;//返回
    @BindView(R.id.tv_tool_name)
    TextView   tv_tool_name;//标题
    VerticalStripListView mStripListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_code_select);
        initView();
        initDatas();
        adapter = new MultiItemTypeAdapter<>(this, datas);
        adapter.addItemViewDelegate(new StripLvItemTestDelegate());
        mStripListView.setAdapter(adapter);
        mStripListView.setOnItemClickListener(new VerticalStripListView.OnItemClickListener() {

            @Override
            public void onItemClick(int position) {
                Intent data =new Intent();
                // The caller reads the result extras under the keys "code" and "country".
                data.putExtra("code", datas.get(position).getTelNumber());
                data.putExtra("country",datas.get(position).getName());

                setResult(RESULT_OK, data);
                finish();
            }
        });
    }
    private void initView(){
        // Both toolbar views are looked up inside the fragment_toolbar layout and assigned
        // directly to the annotated fields.
        View view = findViewById(R.id.fragment_toolbar);
        iv_tool_back = view.findViewById(R.id.iv_tool_back);
        tv_tool_name = view.findViewById(R.id.tv_tool_name);
        iv_tool_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing here without setResult leaves the caller with RESULT_CANCELED and no
                // extras.
                finish();
            }
        });
        tv_tool_name.setText(R.string.choose_country_or_region_code);//设置标题
        tv_tool_name.setTextSize(14);
        mStripListView = (VerticalStripListView) findViewById(R.id.id_verticalstriplistview);
    }
    private void initDatas()
    {
        FlyHistoryService flyHistoryService = (FlyHistoryService)
                OkRouter.getInstance().build("/service/basehttp").service();

        // The callbacks use adapter and mStripListView, which onCreate assigns after initDatas
        // returns.
        flyHistoryService.getCountryOrRegionTelCodes(AppUtils.isZh(this)?LAN_CHN:LAN_EN).compose(new RxTransFormer<>()).subscribe(new BaseObserver<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    // Example: {"China":"86","France":"33"} loses its braces and splits on ","
                    // into "China":"86 and France":"33".
                    String [] temp = s.replace("{","").replace("}","").split("\",\"");
                    try {
                        for (int k = 0;k<temp.length;k++){
                            // Each pair splits on ':' and quotes are stripped, giving China and 86
                            // as TestBean's second and third arguments. A pair without a colon
                            // throws, which ends the loop but keeps the rows already added.
                            String[] key = temp[k].split(":");
                            datas.add(new TestBean(1, key[0].replace("\"",""), key[1].replace("\"","")));
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    mStripListView.initData(datas, TestBean.class);
                    adapter.notifyDataSetChanged();
                    Log.v("cytevia", s);
                }catch (Exception e){
                    Log.v("zbb","error:"+e.getMessage());
                }
            }

            @Override
            public void onFailure(String s) {
                Log.v("cytevia", s);
            }

        });
    }
}
