/*
 * Keeps a list of geofence barriers on one graphics layer and tracks which one is being edited
 * through currentBarrierIndex, which is -1 when none is. initBarrierPoint must run first. It
 * stores the map view, layer, context and listener, builds both fill styles and starts a thread
 * that renders numbered point icons, and each Barrier created later is given these. Adding,
 * selecting, clearing or editing barriers updates that index and then usually calls
 * sendBarrierEvent. That method packs getBarrierStatus into a local "BARRIER_STATUS" broadcast so
 * receivers can refresh their state.
 */
package org.solvotro.finixview.mapmodule.barrier;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import app.tech.efy.mylibrary.mapmodules.event.LocalMapEventListener;
import app.tech.efy.mylibrary.mapmodules.eventgraphic.EventGraphic;
import app.tech.efy.mylibrary.mapmodules.eventgraphic.MarkSymbolFactory;
import app.tech.efy.mylibrary.mapmodules.mapview.LocalMapView;
import app.tech.efy.mylibrary.mapmodules.util.MapUtils;

import com.esri.android.map.GraphicsLayer;
import com.esri.core.geometry.Point;
import com.esri.core.symbol.SimpleFillSymbol;
import com.esri.core.symbol.SimpleLineSymbol;
import com.esri.core.symbol.Symbol;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.mapmodule.land.LatLongAlt;

public class BarrierManager {
	
	/**
	 * Number of numbered icons prepared per symbol list, also passed to each Barrier as its point
	 * limit; the icon labelled i sits at list index i-1.
	 */
	public static final int MAX_BATTERY_POINT = 10;

	public static final int MAX_BATTERY = 10;  // 最多设置的电子围栏数目
	
	private ArrayList<Barrier> list = new ArrayList<Barrier>();    // 电子围栏的链表

	private LocalMapView mapView; // 地图视图
	
	private GraphicsLayer graphicsLayer; // 地图中的图层 这里是电子围栏的图层
	
	private Context mContext; // 上下文信息
	
	private LocalMapEventListener listener; // 用来监听地图产生的点击事件
	
	/**
	 * Index into list of the barrier being edited, or -1 when none; clearBarrier shifts it so it
	 * keeps pointing at the same barrier.
	 */
	private int currentBarrierIndex = -1; // 当前选中的电子围栏的序号
	
	private List<Symbol> normalSymbolList = new ArrayList<Symbol>();  // 普通的图标列表

	private List<Symbol> selectedSymbolList = new ArrayList<Symbol>(); // 选中的图标列表

	private SimpleFillSymbol normalTrack; // 普通的轨迹
	
	private SimpleFillSymbol selectedTrack; // 被选中的轨迹
	
	/**
	 * Set only after the loader thread in initBarrierPoint has filled both symbol lists.
	 */
	private boolean isBitmapLoaded = false; // 用来判断图标是否加载完毕  
	
	/**初始化电子围栏点及轨迹样式
	 * @param mapView 地图视图
	 * @param graphicsLayer 图层
	 * @param context 上下文信息
	 * @param normalSelectId  普通的选择的icon
	 * @param selectedId 被选中的时候的icon
	 * @param listener 地图事件的监听
	 */
	public void initBarrierPoint(final LocalMapView mapView, final GraphicsLayer graphicsLayer, final Context context,
			final int normalSelectId,final int selectedId, LocalMapEventListener listener) {
		this.mapView = mapView;
		this.graphicsLayer = graphicsLayer;
		this.listener = listener;
		mContext = context;
		
		SimpleFillSymbol track;   // 图层的样式
		// An alpha of 50 out of 255 makes the fill translucent so the map stays visible beneath;
		// the selected style below differs only in fill colour.
		track = new SimpleFillSymbol(Color.argb(50, 200, 200, 200)); // 灰色
		track.setOutline(new SimpleLineSymbol(Color.RED, 0.5f));
		normalTrack = track;
		
		track = new SimpleFillSymbol(Color.argb(50, 0, 147, 177));
		track.setOutline(new SimpleLineSymbol(Color.RED, 0.5f));
		selectedTrack = track;

		// Icons are rendered off the calling thread and the two lists are filled in place after
		// this method returns, so they may be incomplete until isBitmapLoaded becomes true.
		Thread getBitMap = new Thread(new Runnable() {
			@Override
			public void run() {
				for (int i = 1; i <= MAX_BATTERY_POINT; i++) { // 为每个序号生成带数字的图标
					Bitmap bitmap = MapUtils.drawTextToBitmap(context.getResources(), normalSelectId,
							String.valueOf(i));
					normalSymbolList.add(MarkSymbolFactory.buildPictureSymbol(context, bitmap));
					Bitmap choosebitmap = MapUtils.drawTextToBitmap(context.getResources(), selectedId,
							String.valueOf(i));
					selectedSymbolList.add(MarkSymbolFactory.buildPictureSymbol(context, choosebitmap));
					System.gc(); // 更新对象所占用的内存
				}
				isBitmapLoaded = true; // 相应的bitmap加载完毕
			}
		});
		getBitMap.start(); // 启动bitmap的加载过程
	}
	
	/**
	 * 增加单点电子围栏
	 * @param singlePoint 当前选中的电子围栏序号 与之相同时更新该围栏
	 * @param points 根据圆形的LatLong转变而来的多边形
	 * @param center 圆形电子围栏的圆心
	 * @param radius 电子围栏的半径大小
	 * @return 是否满足添加的条件
	 */
	public boolean addSinglePointBarrier(int singlePoint, List<LatLongAlt> points, LatLongAlt center, float radius) {
		// An index different from the selected one creates a new circular barrier; the same index
		// reshapes the circle being edited, for example after its radius changes.
		if (currentBarrierIndex != singlePoint) {   // 新建圆形电子围栏
			for (int i = 0 ; i < list.size(); i++) {
				Barrier t = list.get(i);
				// Refuses while any barrier in the list is still empty, a wider check than
				// addBarrier's code 2, which looks only at the current barrier.
				if (t.getBarrierPointSize() == 0) { // 存在没有点的电子围栏 不允许新增
					return false;
				}
			}
			// On success newBarrier makes the new barrier current and selected, so
			// list.get(currentBarrierIndex) below is the one just added; result 1 (limit reached)
			// or 2 (current barrier empty) aborts.
			if (newBarrier(true) != 0) {
				return false;
			}
		    Barrier barrier = list.get(currentBarrierIndex); // 从列表中获得最新增加的那个电子围栏
		    barrier.setCenterPoint(center);
		    barrier.setRadius(radius);
		    // Each polygon vertex approximating the circle goes through addBarrierPoint, which
		    // also broadcasts once per point.
		    for(LatLongAlt latlng:points) {
		    	addBarrierPoint(latlng); // 把圆形电子围栏转化为的多边形电子围栏的点全部加载进去
		    }
		} else { // 更新当前选中的圆形电子围栏
			Barrier barrier = list.get(currentBarrierIndex);
		    barrier.setCenterPoint(center);
		    barrier.setRadius(radius);
		    // Replaces the vertex set in one call instead of re-adding points one by one.
		    barrier.updateAll(points); // 对数据进行更新操作
		}
		return true;
	}

	/**
	 * 增加一个新的电子围栏
	 * @param single 是否是圆形电子围栏
	 * @return 0 成功 1 已达最大数目 2 当前电子围栏中还没有点
	 */
	private int addBarrier(boolean single) {
		// Returns 0 when a barrier was appended and made current, 1 when MAX_BATTERY barriers
		// already exist, and 2 when the current barrier has no points yet; only code 0 changes
		// list or index. With 10 barriers it returns 1 whatever is selected.
		int result = 0;
		if (list.size() < MAX_BATTERY) {  // 没有到达最大电子围栏数目
			if(currentBarrierIndex==-1){  // 准备添加新的电子围栏
				list.add(new Barrier(mapView, graphicsLayer, mContext, normalSymbolList, selectedSymbolList,
						normalTrack, selectedTrack, listener, MAX_BATTERY_POINT,single)); // 将此条电子围栏的信息加入到整个链表中
				currentBarrierIndex = list.size()-1; // 设置当前的电子围栏在链表中的序号
				result = 0;
			}else if(list.get(currentBarrierIndex).getBarrierPointSize()!=0){ // 当前电子围栏中已经有点
				list.add(new Barrier(mapView, graphicsLayer, mContext, normalSymbolList, selectedSymbolList,
						normalTrack, selectedTrack, listener, MAX_BATTERY_POINT,single));
				currentBarrierIndex = list.size()-1;
				result = 0;
			}else{
				result = 2;
			}
		} else {
			result = 1; // 达到了最大电子围栏数目
		}
		return result;
	}
	
	/**增加新的编辑中的电子围栏
	 * @param single  是否是圆形电子围栏
	 * @return 添加过程的成功与否
	 */
	public int newBarrier(boolean single) {
		int result =  addBarrier(single);
		if (result == 0) {  // 添加成功了
			selectBarrier(currentBarrierIndex); // 将新添加的电子围栏选中
		}
		// Broadcasts even when adding failed, so receivers always get the latest status.
		sendBarrierEvent();
		return result;
	}
	
	/**
	 * 向当前电子围栏中添加一个点
	 * @param latLongAlt
	 * @return
	 */
	public int addBarrierPoint(LatLongAlt latLongAlt) {
		// Returns 1 with no broadcast when no barrier exists, 2 when a new barrier is needed but
		// the limit is reached, and otherwise maps Barrier.updatePoint's result: 0 becomes 2, 1
		// becomes 0, 2 becomes 7 (returned before broadcasting), and anything else becomes 3.
		int result = 1;
		if (list.size() == 0) {  // 还没有电子围栏
			result = 1;
		} else {
			if (currentBarrierIndex == -1) { // 当前没有选中的电子围栏
				// With nothing selected, a fresh barrier is appended and becomes current, so the
				// point starts a new polygon instead of extending an existing one.
				if (list.size() < MAX_BATTERY) {
					addBarrier(false);
					Barrier barrier  = list.get(list.size() - 1);
					barrier.updateTrackSelected(graphicsLayer, true);
				} else { // 最大电子围栏对象数目
					return 2;
				}
			}
			Barrier p = list.get(currentBarrierIndex);
			result = p.updatePoint(latLongAlt);  // 对相应的电子围栏的点进行更新
			if (result == 0) {
			result = 2;
			} else if (result == 1) {
				result = 0; // 操作成功
			} else if (result == 2) {
				return 7;
			}else {
				result = 3;
			}
			sendBarrierEvent();
		}
		return result;
	}
	
	/**
	 * 清除电子围栏 以及其上所有的点
	 * @param index
	 */
	public void clearBarrier(int index) {
		// Erases the barrier's graphics before dropping it from the list.
		list.get(index).clear();
		list.remove(index);
		// Keeps the index on the same barrier: with current 3 and index 1 removed, the barrier
		// formerly at 3 is now at 2.
		if (currentBarrierIndex == index) {
			currentBarrierIndex = -1;
		} else if (currentBarrierIndex > index) {
			currentBarrierIndex--;
		}
		sendBarrierEvent();
	}
	
	/**
	 * 选中某个电子围栏   切换为编辑状态
	 * @param index
	 */
	private void selectBarrier(int index) {
		// Highlights exactly the barrier at index and un-highlights every other one.
		for (int i = 0; i < list.size(); i++) {
			if (i == index) {
				list.get(i).updateTrackSelected(graphicsLayer, true);
				currentBarrierIndex = index;
			} else {
				list.get(i).updateTrackSelected(graphicsLayer, false);
			}
		}
	}
	
	/**
	 * do-click，选中一个电子围栏
	 * @param index
	 */
	public void chooseBarrier(int index) {
		if (index != -1) {
			if (index < list.size()) {
				// Clicking the already selected barrier toggles it off, leaving
				// currentBarrierIndex at -1.
				if (index == currentBarrierIndex) {
					list.get(currentBarrierIndex).updateTrackSelected(graphicsLayer, false);
					currentBarrierIndex = -1;
				} else {
					selectBarrier(index);
				}
			}
			// Any index other than -1 broadcasts, including one past the end of the list, which
			// changes nothing else.
			sendBarrierEvent();
		}
	}	
	
	/**
	 * 更新电子围栏的信息
	 */
	public void sendBarrierEvent() {
		Intent updateNumIntent = new Intent("BARRIER_STATUS");
		Bundle b = getBarrierStatus(); // 获得电子围栏的状态信息 就是相关的bundle包
		updateNumIntent.putExtra("data", b);
		LocalBroadcastManager.getInstance(mContext).sendBroadcast(updateNumIntent); // 通过本地广播发送状态
	}
	
	/**
	 * Bundle keys: "single", "center" and "radius" describe the current barrier (false, null and 0
	 * when none); "num" is the barrier count; "selected" is the current index;
	 * "hasBarrierPointSelected" is true if any barrier's selectedPos is not -1; "list" holds each
	 * barrier's points in list order.
	 */
	public Bundle getBarrierStatus() {
		List<List<LatLongAlt>> t = new ArrayList<List<LatLongAlt>>();
		boolean hasBarrierPointSelected = false;
		for (Barrier p : list) { // 获取列表中的电子围栏数据
			t.add(p.getData());  // 把点列表加入到 t 里面去吧
			if (p.selectedPos != -1) {
				hasBarrierPointSelected = true;
			}
		}
		Bundle b = new Bundle();
		b.putBoolean("single", currentBarrierIndex == -1 ? false : list.get(currentBarrierIndex).isSingle());
		b.putSerializable("center", currentBarrierIndex == -1 ? null : list.get(currentBarrierIndex).getCenterPoint());
		b.putFloat("radius", currentBarrierIndex == -1 ? 0 : list.get(currentBarrierIndex).getRadius());
		b.putInt("num", list.size());
		b.putInt("selected", currentBarrierIndex);
		b.putBoolean("hasBarrierPointSelected", hasBarrierPointSelected);
		b.putSerializable("list", (Serializable) t);
		return b;
	}
	
	/**
	 * 判断电子围栏的点是否都不少于3个
	 * @param list
	 * @return
	 */
	public static boolean checkBarrier(List<List<LatLongAlt>> list) {
		// An empty outer list passes; one barrier with fewer than three points fails the whole
		// check, since a polygon needs three vertices.
		for (List<LatLongAlt> p : list) {
			if (p.size() < 3) {
				return false;
			}
		}
		return true;
	}	

	/**
	 * 获得所有电子围栏对应的图标
	 * @return
	 */
	public List<EventGraphic> getBarrierPointGraphicList() {
		List<EventGraphic> list = new ArrayList<EventGraphic>();
		for (Barrier p : this.list) {
			list.addAll(p.getBarrierPoint());
		}
		return list;
	}

	/**
	 * 获得所有电子围栏中的点
	 * @return
	 */
	public List<Point> getPointList() {
		List<Point> l = new ArrayList<Point>();
		for (Barrier p : this.list) {
			l.addAll(p.getPoint());
		}
		return l;
	}

	/**
	 * 获得所有电子围栏的轨迹
	 * @return
	 */
	public List<EventGraphic> getBarrierTrackList() {
		List<EventGraphic> list = new ArrayList<EventGraphic>();
		for (Barrier p : this.list) {
			list.add(p.getBarrierTrack());
		}
		return list;
	}

	/**
	 * 当前编辑的电子围栏
	 * @return
	 */
	public int getSelected() {
		return currentBarrierIndex;
	}

	/**
	 * 移除一个点 电子围栏没有点时一并清除
	 * @param index
	 * @param pos
	 */
	public void removePoint(int index, int pos) {
		// Single (circular) barriers are left untouched, and nothing is broadcast for them.
		if (!list.get(index).isSingle()) { // 对单独成点的情形不进行点删除  没有删除点的操作
			list.get(index).remove(pos);
			// When the last point goes, clearBarrier removes the barrier and broadcasts, and the
			// following line broadcasts a second time.
			if (list.get(index).getBarrierPoint().size() == 0) {
				clearBarrier(index);
			}
			sendBarrierEvent();
		}
	}

	/**
	 * 获得电子围栏的列表
	 * @return
	 */
	public List<Barrier> getBarrierList() {
		return list;
	}

	/**
	 * 清空所有的电子围栏
	 */
	public void clearAll() {
		// Removes every graphic on the layer, not only barrier graphics, and sends no broadcast.
		graphicsLayer.removeAll();
		list.clear();
		currentBarrierIndex = -1;
	}

	/**
	 * 重新加载电子围栏
	 * @param barrierList
	 */
	public void reloadBarrier(List<List<LatLongAlt>> barrierList, boolean useIndex) {
		// Expects list to be empty on entry, as after clearAll, so that barrier i is list.get(i).
		// Each barrier is filled before the next addBarrier, which would otherwise return 2
		// because the newly current barrier has no points. At most MAX_BATTERY entries can be
		// loaded.
		for (int i = 0; i < barrierList.size(); i++) {
			addBarrier(false);
			list.get(i).reloadBarrier(barrierList.get(i), useIndex);
		}
		// Nothing is left selected after loading.
		currentBarrierIndex = -1;
		sendBarrierEvent();
	}

	/**
	 * 获得选中的电子围栏关联的节点
	 * @return
	 */
	public LatLongAlt getSelectedPoint() {
		LatLongAlt point = null;
		for (Barrier p : list) {
			// Takes the first barrier with a selected point; selectedPos indexes into that
			// barrier's getData list.
			if (p.selectedPos != -1) {
				point = p.getData().get(p.selectedPos);
				break;
			}
		}
		return point;
	}

	/**
	 * 编辑一个电子位置
	 * @param p
	 */
	public void editPoint(LatLongAlt p) {
		for (Barrier t : list) {
			// Only the first barrier with a selected point is edited, and no broadcast follows.
			if (t.selectedPos != -1) {
				t.replacePointNoChangeSelected(p);
				break;
			}
		}
	}
	
}
