/*
 * Lazily created singleton that wraps an electronic-fence HTTP service, which it looks up through
 * OkRouter by a path string. Each method forwards its arguments to the service and maps the string
 * response. create and delete turn any response into true after sleeping one second. queryAll
 * sleeps one second, parses the JSON into a QueryBean and returns its data as a list. Errors from
 * the service reach subscribers unchanged, because map only handles emitted values.
 */
package org.solvotro.finixview.flyhistory.e_fence;

import com.alibaba.fastjson.JSON;
import com.cytevia.box.okrouter_api.core.OkRouter;
import com.cytevia.services.IEFenceHttpService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.flyhistory.e_fence.httpbeans.QueryBean;

/**
 * Description：电子围栏数据加载辅助类
 */
public class EFenceDataHelper {
    private EFenceDataHelper() {
    }

    private static EFenceDataHelper instance;

    /**
     * The second null check inside the lock keeps two threads that both saw null from each
     * creating an instance.
     */
    public static EFenceDataHelper getInstance() {
        if (instance == null) {
            synchronized (EFenceDataHelper.class) {
                if (instance == null)
                    instance = new EFenceDataHelper();
            }
        }
        return instance;
    }

    /**
     * Initialized with the instance, so the router lookup runs once, when the singleton is first
     * created.
     */
    IEFenceHttpService ieFenceHttpService = (IEFenceHttpService) OkRouter.getInstance().build("/service/efencehttpservice").service();

    /**
     * 创建电子围栏
     */
    public Observable<Boolean> create(long userId, long teamId, String fenceInfo) {
        return ieFenceHttpService.create(userId, teamId, fenceInfo).map(new Function<String, Boolean>() {
            @Override
            public Boolean apply(String s) throws Exception {
                // The sleep blocks whichever thread emits the response, and the response text is
                // ignored: any emitted value becomes true.
                Thread.sleep(1000);
                return true;
            }
        });
    }

    /**
     * 删除电子围栏
     */
    public Observable<Boolean> delete(long userId, long teamId, long fenceId) {
        return ieFenceHttpService.delete(userId, teamId, fenceId).map(new Function<String, Boolean>() {
            @Override
            public Boolean apply(String s) throws Exception {
                Thread.sleep(1000);
                return true;
            }
        });
    }

    /**
     * 电子围栏列表
     */
    public Observable<List<E_FenceBean>> queryAll(long userId, long teamId, int pageSize, long timeStamp) {
        // pageSize and timeStamp are passed to the service unchanged.
        return ieFenceHttpService.query(userId, teamId, pageSize, timeStamp).map(new Function<String, List<E_FenceBean>>() {
            @Override
            public List<E_FenceBean> apply(String s) throws Exception {
                Thread.sleep(1000);
                List<E_FenceBean> fenceBeans = new ArrayList<>();
                QueryBean queryBean = JSON.parseObject(s, QueryBean.class);
                // A response whose data is null yields an empty list rather than null.
                if (queryBean.getData() != null) {
                    fenceBeans.addAll(queryBean.getData());
                }
                return fenceBeans;
            }
        });
    }
}
