/*
 * Shows a request's car on an AMap map and lets the driver draw the planned driving route, replay
 * a finished trip's track, or pass the route to an external map app for navigation. The request
 * (apply) arrives as an intent extra. initWidget then sets up the bottom buttons and address rows
 * and asks for the car's position, which refreshVLocData turns into one car marker framed together
 * with mLocMarker when present. The locate and navigate buttons need start and end coordinates, so
 * RequestStartEndPoints fetches the request detail while startPoint or endPoints are empty, and
 * refreashLine caches them and dispatches on mode. Route drawing runs through an asynchronous
 * RouteSearch whose answer arrives in onDriveRouteSearched, while a status-5 request loads the
 * car's track between the detail's begin and end dates instead. currentmarker, drivingRouteOverlay
 * and trackOverlay are shared by these paths, and each new route or track removes the car marker
 * first.
 */
package com.yt.gcgl.httpdriver.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.yt.gcgl.httpdriver.R;
import com.yt.gcgl.httpdriver.api.DriverApi;
import com.yt.gcgl.httpdriver.bean.CarPosi;
import com.yt.gcgl.httpdriver.bean.ResultBean;
import com.yt.gcgl.httpdriver.bean.Track;
import com.yt.gcgl.httpdriver.bean.apply.Apply;
import com.yt.gcgl.httpdriver.bean.apply.ApplyDetail;
import com.yt.gcgl.httpdriver.map.AMapUtil;
import com.yt.gcgl.httpdriver.map.BaseMapActivity;
import com.yt.gcgl.httpdriver.map.DrivingRouteOverlay;
import com.yt.gcgl.httpdriver.map.TrackRouteOverlay;
import com.yt.gcgl.httpdriver.util.AccountHelper;
import com.yt.gcgl.httpdriver.util.DateUtil;
import com.yt.gcgl.httpdriver.util.DialogHelper;
import com.yt.gcgl.httpdriver.util.FormatCondition;
import com.yt.gcgl.httpdriver.util.ListDataSave;
import com.yt.gcgl.httpdriver.util.PageUtil;
import com.yt.gcgl.httpdriver.util.UIHelper;
import com.yt.gcgl.httpdriver.widget.SimplexToast;
import com.yt.gcgl.httpdriver.widget.TDevice;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

/**
 * 车辆定位，轨迹，导航
 */
public class CarLocActivity extends BaseMapActivity implements View.OnClickListener, RouteSearch.OnRouteSearchListener {

    @BindView(R.id.loc_tv_navi)
    TextView tv_navi;
    @BindView(R.id.loc_tv_receipt)
    TextView tv_receipt;
    @BindView(R.id.loc_iv_phone)
    ImageView iv_phone;
    @BindView(R.id.loc_tv_userinfo)
    TextView tv_user;

    /**
     * Gets a top padding equal to the status bar height in initStartAandEndPlace, so the address
     * panel starts below the status bar.
     */
    @BindView(R.id.loc_ll_place)
    LinearLayout ll_place;
    @BindView(R.id.loc_iv_start)
    ImageView iv_start;
    @BindView(R.id.loc_tv_start)
    TextView tv_from;
    @BindView(R.id.loc_iv_loc)
    ImageView iv_loc;

    /**
     * Three destination rows, each with an icon, a text and a divider line. initStartAandEndPlace
     * fills them from the last three segments of the end address and hides any row with no
     * segment.
     */
    @BindView(R.id.loc_iv_start2)
    ImageView iv_to;
    @BindView(R.id.loc_tv_start2)
    TextView tv_to;
    @BindView(R.id.loc_line_start2)
    View line_to;

    @BindView(R.id.loc_iv_start3)
    ImageView iv_to2;
    @BindView(R.id.loc_tv_start3)
    TextView tv_to2;
    @BindView(R.id.loc_line_start3)
    View line_to2;

    @BindView(R.id.loc_iv_to)
    ImageView iv_to3;
    @BindView(R.id.loc_tv_to)
    TextView tv_to3;
    @BindView(R.id.loc_line_to)
    View line_to3;
    /**
     * Visible only while the request has status 4. That is also the only status that shows the
     * receipt button.
     */
    @BindView(R.id.loc_btmline)
    View line_btm;

    /**
     * The single car marker. addMarkerOnMap creates it once and only moves it afterwards.
     * requestTrace and onDriveRouteSearched remove it and set it to null, so the next position fix
     * creates a fresh marker.
     */
    private Marker currentmarker;
    /**
     * Read from the "apply" intent extra in getIntentData. Most methods dereference it without a
     * null check, so this screen needs that extra.
     */
    private Apply apply;
    /**
     * Track drawn for a status-5 request. requestTrace removes the previous one from the map
     * before it asks for a new track.
     */
    private TrackRouteOverlay trackOverlay;
    /**
     * Route drawn from the first drive path. While it exists and mode is a route mode,
     * getLatLngBoundsBuilder starts its bounds from this overlay.
     */
    private DrivingRouteOverlay drivingRouteOverlay;
    /**
     * Coordinates in "lng,lat" order. endPoints holds one or more pairs joined by "|", and its
     * last pair is the destination while the earlier ones are via points. Both stay null until
     * refreashLine stores them from a fetched detail.
     */
    private String startPoint, endPoints;
    /**
     * Last successful drive route result. Only its first path, start and target positions are
     * used.
     */
    private DriveRouteResult mDriveRouteResult;
    // 用来规划路径的接口
    private RouteSearch routeSearch;
    /**
     * Raw start and end addresses copied from the request in initStartAandEndPlace.
     */
    private String startplace, endplace, city;
    /**
     * The segments of the end address shown in the three destination rows, filled from last to
     * third-last.
     */
    private String endstr, endstr2, endstr3;
    /**
     * Detail from the last successful fetch. startNavi does nothing while it is null, and the
     * names it passes to the map apps come from here.
     */
    private ApplyDetail detail;
    public ListDataSave dataSave;
    /**
     * Via points of the current route, rebuilt on each drawRouteLine. onDriveRouteSearched passes
     * them to the overlay so their markers can be shown.
     */
    private List<LatLonPoint> throughlist;

    /**
     * mode starts as MODE_LOCANDPOSI, which is declared after this field, so the initializer names
     * MAP_BAIDU, which is also 0.
     */
    private int mode = MAP_BAIDU;
    /**
     * mode picks what refreashLine does with a fetched detail and whether getLatLngBoundsBuilder
     * includes the route overlay. onClick sets it to MODE_NAVI, MODE_DRAWLINE or MODE_TRACE.
     */
    private final int MODE_LOCANDPOSI = 0;      //定位车和位置信息
    private final int MODE_LOC = 1;             //定位车和位置信息
    private final int MODE_DRAWLINE = 2;        //绘制路径
    private final int MODE_NAVI = 3;            //导航
    public final int MODE_TRACE=4;              //轨迹

    /**
     * Selector values for startNavi. They also match the order of the three options in the
     * navigation dialog.
     */
    private static final int MAP_BAIDU = 0;
    private static final int MAP_GAODE = 1;
    private static final int MAP_TECENT = 2;
    private static final String TAG = "CarLocActivity";
    /**
     * Menu ids loaded from local storage in initBottombtn and passed to the receipt page.
     */
    private List<String> listmenuid = new ArrayList<>();
    private BroadcastReceiver cartReceiver;

    @Override
    protected int getContentView() {
        return R.layout.activity_loc;
    }


    /*******************************************root主点击事件*************************************************/
    @Override
    @OnClick({R.id.loc_tv_receipt, R.id.loc_tv_navi, R.id.loc_iv_phone, R.id.loc_iv_start, R.id.loc_iv_loc})
    public void onClick(View v) {
        // The locate button depends on status. A status-5 request replays its recorded track, and
        // any other status plans a driving route from the cached or fetched coordinates.
        switch (v.getId()) {
            case R.id.loc_tv_receipt:
                UIHelper.openDriverReceiptPage(this, apply, listmenuid);
                break;
            case R.id.loc_tv_navi://导航
                mode = MODE_NAVI;
                RequestStartEndPoints(mode);
                break;
            case R.id.loc_iv_phone://拨打用车人电话
                // Only null is treated as no phone. An empty string still opens the call dialog.
                if (apply.getUsemantel() != null) {
                    DialogHelper.showTelDialog(this, apply.getUsemantel());
                } else
                    showToastForKeyBord(getString(R.string.nul_phone));
                break;
            case R.id.loc_iv_loc://计算路径
                if (apply.getApplystatus() == 5) {
                    mode = MODE_TRACE;
                    initTrack();
                } else {
                    mode = MODE_DRAWLINE;
                    RequestStartEndPoints(mode);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Once posted, the runnable refreshes the car position and posts itself again 2000 ms later.
     * refreshVLocData removes it when the GPS time is judged offline, and onDestroy removes it for
     * good.
     */
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            initCarPosition();
            handler.postDelayed(this, 2000);
        }
    };

    @Override
    protected void initWidget() {
        super.initWidget();
        initBottombtn();
        initCarPosition();
        initStartAandEndPlace(apply);

        LocalBroadcastManager broadcastManager1 = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.CART_BROADCAST");
        // Finishes this screen when a local broadcast on this action carries data "refreash". The
        // receiver is registered here and unregistered in onDestroy.
        broadcastManager1.registerReceiver(cartReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String data = intent.getStringExtra("data");
                if (data.equals("refreash")) {
                    finish();
                }

            }
        }, intentFilter);//注册广播

    }

    /**
     * Status 5 hides every bottom action. Status 4 shows navigation and, except for the one
     * cityid/usemode pair below, the receipt button. Any other status shows navigation only.
     */
    private void initBottombtn() {
        if (apply.getApplystatus() == 5) {//结束状态
            tv_receipt.setVisibility(View.GONE);
            line_btm.setVisibility(View.GONE);
            tv_navi.setVisibility(View.GONE);
        } else if (apply.getApplystatus() == 4) {
            line_btm.setVisibility(View.VISIBLE);
            tv_navi.setVisibility(View.VISIBLE);
            // Both getters are dereferenced for every status-4 request, so cityid and usemode must
            // be non-null there.
            if (apply.getCityid().equals("419001") && apply.getUsemode().equals("02")) {
                tv_receipt.setVisibility(View.GONE);
            } else {
                tv_receipt.setVisibility(View.VISIBLE);
                // The receipt label depends on the logged-in user's isay flag, where 1 selects the
                // alternative text.
                if (AccountHelper.getUser().getIsay() == 1) {
                    tv_receipt.setText("收车登记");
                } else {
                    tv_receipt.setText(getString(R.string.title_receipt));
                }
            }
        } else {
            tv_navi.setVisibility(View.VISIBLE);
            tv_receipt.setVisibility(View.GONE);
            line_btm.setVisibility(View.GONE);
        }
        // Each stored entry's text loses its first and last characters before it is added. For
        // example, an entry whose text is "[12]" becomes "12". The stored list is read again on
        // each pass of the loop.
        dataSave = new ListDataSave(CarLocActivity.this, "savem");
        for (int i = 0; i < dataSave.getDataList("Meunidlist").size(); i++) {
            listmenuid.add(dataSave.getDataList("Meunidlist").get(i).toString().substring(1, dataSave.getDataList("Meunidlist").get(i).toString().length() - 1));
        }
    }

    private void initStartAandEndPlace(Apply data) {
        ll_place.setPadding(0, TDevice.getStatusBarHeight(this), 0, 0);
        // Uses apply for the name and phone but the parameter for the addresses. The only caller
        // passes apply, so both read the same request.
        tv_user.setText(apply.getUsemanname() + " " + apply.getUsemantel());
        startplace = data.getUsebeginaddress();
        endplace = data.getUseendaddress();
        // The end address is split on "|", as the route below splits it. Up to the last three
        // segments fill tv_to, tv_to2 and tv_to3, and rows without a segment are hidden. For
        // example "A|B|C|D" shows B, C and D, while "C|D" hides the first row and shows C and D.
        String[] split = endplace.split("\\|");
        if (split.length > 2) {
            endstr = split[split.length - 3];
            tv_to.setText(endstr);
            tv_to.setVisibility(View.VISIBLE);
            iv_to.setVisibility(View.VISIBLE);
            line_to.setVisibility(View.VISIBLE);
        } else {
            tv_to.setVisibility(View.GONE);
            iv_to.setVisibility(View.GONE);
            line_to.setVisibility(View.GONE);
        }
        if (split.length > 1) {
            endstr2 = split[split.length - 2];
            tv_to2.setText(endstr2);
            tv_to2.setVisibility(View.VISIBLE);
            iv_to2.setVisibility(View.VISIBLE);
            line_to2.setVisibility(View.VISIBLE);
        } else {
            tv_to2.setVisibility(View.GONE);
            iv_to2.setVisibility(View.GONE);
            line_to2.setVisibility(View.GONE);
        }
        if (split.length > 0) {
            endstr3 = split[split.length - 1];
            tv_to3.setText(endstr3);
            tv_to3.setVisibility(View.VISIBLE);
            iv_to3.setVisibility(View.VISIBLE);
            line_to3.setVisibility(View.VISIBLE);
        } else {
            tv_to3.setVisibility(View.GONE);
            iv_to3.setVisibility(View.GONE);
            line_to3.setVisibility(View.GONE);
        }

        tv_from.setText(startplace);
    }


    /*****************************************车辆位置定位及刷新************************************************/

    private void initCarPosition() {
        // Without a login the login page opens and no request is made. A cid of 0 means the
        // request has no car, so only a toast is shown.
        if (!AccountHelper.isLogin()) {
            UIHelper.showLogin(this);
            return;
        }

        if (apply.getCid() == 0) {
            showToastForKeyBord(getString(R.string.nullcar));
            return;
        }
        DriverApi.getCarPositionByCid(apply.getCid(), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                requestFailureHint(e);
            }

            @Override
            public void onResponse(String response, int i) {
                try {
                    Log.d("response", response);
                    // Three outcomes: success draws the position, an expired token opens the login
                    // page, and anything else shows the server's message. Parsing errors are
                    // caught and only printed.
                    if (FormatCondition.isSuccessResult(response)) {
                        ResultBean<CarPosi> carPosiBeans = FormatCondition.getCarPosiBeans(response);
                        if (carPosiBeans.isSuccess()) {
                            CarPosi data = carPosiBeans.getData();
                            refreshVLocData(data);
                        }
                    } else if (FormatCondition.isTokenExPriedResult(response)) {
                        UIHelper.showLogin(CarLocActivity.this);
                    } else {
                        SimplexToast.show(FormatCondition.getResultBean(response).getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * The position comes in raw GPS coordinates and is converted before the marker moves. The
     * camera then frames the car together with mLocMarker, or the car alone when there is none.
     */
    private void refreshVLocData(CarPosi data) {
        LatLng carLocat = new LatLng(data.getLa(), data.getLo());
        // GPS坐标转换为高德地图坐标
        carLocat = convertLatLng(carLocat);

        addMarkerOnMap(carLocat, data, R.mipmap.car);
        List<LatLng> latLngList = new ArrayList<>();
        if (mLocMarker != null) {
            latLngList.add(mLocMarker.getPosition());
        }

        // currentmarker cannot be null here, because addMarkerOnMap has just created or moved it.
        zoomToSpanWithCarLoc(currentmarker.getPosition(), latLngList);
        // When DateUtil judges the GPS time as offline, pending position refreshes are cancelled
        // and the marker stays at the last known place.
        if (!DateUtil.getOnlineStatus(data.getGpsTime())) {
            handler.removeCallbacks(runnable);
        }
    }

    /**
     * A new converter is built on each call. It reads sourceLatLng as a GPS fix and returns the
     * point in the map's coordinate system.
     */
    private LatLng convertLatLng(LatLng sourceLatLng) {
        CoordinateConverter converter = new CoordinateConverter(this);
        converter.from(CoordinateConverter.CoordType.GPS);
        converter.coord(sourceLatLng);
        return converter.convert();
    }

    // 自定义标注内容
    private void addMarkerOnMap(LatLng latLng, CarPosi carPosi, int iconId) {
        // The icon and zIndex 5 apply only when the marker is first created. Later calls change
        // only its position and the attached CarPosi.
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(iconId);
        MarkerOptions markerOptions = new MarkerOptions().position(latLng).icon(bitmapDescriptor).zIndex(5f);
        if (currentmarker == null) {
            currentmarker = aMap.addMarker(markerOptions);
        } else {
            currentmarker.setPosition(latLng);
        }
        currentmarker.setObject(carPosi);
    }

    /**
     * 地图缩放包含大头针
     */
    @Override
    protected void zoomToSpanWithPoint(LatLng latLng) {
        // With no car marker the camera centers on latLng at zoom 18. Otherwise it animates to
        // bounds holding both points, and the left-padding value is passed for both the left and
        // the right side.
        if (aMap == null) {
            return;
        }
        if (currentmarker == null) {
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
        } else {
            LatLngBounds.Builder builder = LatLngBounds.builder()
                    .include(currentmarker.getPosition()).include(latLng);
            aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(builder.build(), PageUtil.getMapLeftPaddingLocPage(this), PageUtil.getMapLeftPaddingLocPage(this), PageUtil.getMapTopPaddingLocPage(this), PageUtil.getMapBottomPaddingLocPage(this)));
        }
    }

    /*
     * 根据位置信息缩放地图(包括选中点和当前定位点)
	 */
    private void zoomToSpanWithCarLoc(LatLng selectLoc, List<LatLng> latLngList) {
        // The car marker is made visible and its info window opened before the camera moves. The
        // bounds always contain selectLoc.
        if (aMap == null) {
            return;
        }
        if (currentmarker != null) {
            currentmarker.setVisible(true);
            currentmarker.showInfoWindow();
        }
        LatLngBounds.Builder builder = null;
        // An empty or null list is rebuilt from mLocMarker. When that is absent too, the bounds
        // hold only selectLoc.
        if (latLngList != null && latLngList.size() > 0) {
            builder = getLatLngBoundsBuilder(selectLoc, latLngList);
        } else {
            latLngList = new ArrayList<>();
            if (mLocMarker != null) {
                latLngList.add(mLocMarker.getPosition());
            }
            builder = getLatLngBoundsBuilder(selectLoc, latLngList);
        }
        aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(builder.build(), PageUtil.getMapLeftPaddingLocPage(this), PageUtil.getMapLeftPaddingLocPage(this), PageUtil.getMapTopPaddingLocPage(this), PageUtil.getMapBottomPaddingLocPage(this)));
    }

    /**
     * Adds each point of latLngList to a builder that already holds selectLoc, and returns the
     * builder unbuilt so the caller chooses padding.
     */
    private LatLngBounds.Builder getLatLngBoundsBuilder(LatLng selectLoc, List<LatLng> latLngList) {
        LatLngBounds.Builder builder;
        // While a route overlay exists and mode is neither MODE_LOCANDPOSI nor MODE_LOC, the
        // bounds start from the route's own bounds. The car and the whole route then stay in view
        // together.
        if (drivingRouteOverlay != null && mode != MODE_LOCANDPOSI && mode != MODE_LOC) {
            builder = drivingRouteOverlay.getLatLngBuider().include(selectLoc);
        } else {
            builder = LatLngBounds.builder().include(selectLoc);
        }
        for (int i = 0; i < latLngList.size(); i++) {
            builder.include(latLngList.get(i));
        }
        return builder;
    }

    /*****************************************activity基础方法********************************************/
    @Override
    protected void initToolBarRight() {
        super.initToolBarRight();
        // The toolbar back arrow sends the refresh broadcast before it closes the screen, the same
        // as a key press does in onKeyDown.
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendRefreashBroadCast();
                CarLocActivity.this.finish();
            }
        });
    }

    @Override
    protected String getTitleStr() {
        // The title reads as a track title only for a status-5 request, and as a location title
        // otherwise, including when apply is null.
        if (apply != null && apply.getApplystatus() == 5) {
            return getString(R.string.title_track);
        } else
            return getString(R.string.title_loc);
    }


    @Override
    protected void getIntentData() {
        // apply stays null when the intent has no extras.
        if (getIntent().getExtras() != null) {
            apply = (Apply) getIntent().getExtras().getSerializable("apply");
        }
    }

    @Override
    protected void onDestroy() {
        // Removing the runnable stops any pending position refresh after the screen is gone. The
        // receiver is unregistered only if initWidget registered it.
        super.onDestroy();
        handler.removeCallbacks(runnable);
        if (cartReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(cartReceiver);
        }
    }

    /**
     * Fetches the detail so its cid and begin/end dates can be used. refreashLine receives the
     * field mode, which onClick has just set to MODE_TRACE.
     */
    private void initTrack() {
        if (!AccountHelper.isLogin()) {
            UIHelper.showLogin(this);
            return;
        }
        DriverApi.getApplyDetail(apply.getApid(), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                showToastForKeyBord(getString(R.string.error_latlng));
            }

            @Override
            public void onResponse(String response, int i) {
                try {
                    // Any exception raised while handling the detail, including one from a
                    // malformed coordinate, is shown as a toast with its text.
                    refreashLine(response, mode);
                } catch (Exception e) {
                    SimplexToast.show(e.toString());
                }
            }
        });
    }

    /**
     * With both coordinates cached, the action runs at once. Otherwise the detail is fetched and
     * refreashLine runs the action again. For MODE_NAVI it calls this method again, and with both
     * points now non-empty it goes straight to the dialog without another fetch.
     */
    private void RequestStartEndPoints(final int mode) {
        if (matchStartAndEndPoint(false)) {
            switch (mode) {
                case MODE_NAVI:
                    setOnPopupViewClick(this);
                    break;
                case MODE_DRAWLINE:
                    drawRouteLine();
                    break;
            }
        } else {
            if (!AccountHelper.isLogin()) {
                UIHelper.showLogin(this);
                return;
            }
            DriverApi.getApplyDetail(apply.getApid(), new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int i) {
                    showToastForKeyBord(getString(R.string.error_latlng));
                }

                @Override
                public void onResponse(String response, int i) {
                    try {
                        refreashLine(response, mode);
                    } catch (Exception e) {
                        SimplexToast.show(e.toString());
                    }
                }
            });
        }
    }

    /**
     * Used both to test whether each map app is installed and to build the app store link opened
     * when launching fails.
     */
    private static final String MAP_PAKCGE_BAIDU = "com.baidu.BaiduMap";// 百度地图的包名
    private static final String MAP_PAKCGE_GAODE = "com.autonavi.minimap";// 高德地图
    private static final String MAP_PAKCGE_TECENT = "com.tencent.map";// 腾讯地图

    /**
     * 高德地图、百度地图、腾讯地图路径规划
     *
     * @param i 0:百度，1：高德，2：腾讯地图
     */
    private void startNavi(int i) {
        if (detail != null) {
            String from = startPoint;
            String[] throug = endPoints.split("\\|");
            String fromName = detail.getUsebeginaddress();
            String[] throgname = detail.getUseendaddress().split("\\|");
            String toName = throug[throug.length - 1];
            switch (i) {
                case MAP_BAIDU://百度地图
                    try {
                        Intent intent1 = new Intent();
                        // Swaps the stored "lng,lat" order into the "lat,lng" the URI wants. For
                        // example, startPoint "116.40,39.90" becomes "latlng:39.90,116.40".
                        String origin = "name:" + fromName + "|latlng:" + from.split(",")[1] + "," + from.split(",")[0];
                        String dest = "name:" + throgname[throgname.length - 1] + "|latlng:" + toName.split(",")[1] + "," + toName.split(",")[0];
                        String viaNode = "";
                        // The via-point JSON is built only when there is more than one end pair.
                        // With three pairs, entries j=0 and j=1 are joined by a comma. With one
                        // pair viaNode stays empty but the viaPoints parameter is still appended.
                        if (throug.length > 1) {
                            viaNode = "{\"viaPoints\": [";
                            for (int j = 0; j < throug.length - 1; j++) {
                                if (j != 0)
                                    viaNode += ",";
                                viaNode += "{\"name\":\" " + throgname[j] + "\",\"lat\": " + throug[j].split(",")[1]
                                        + ",\"lng\": " + throug[j].split(",")[0] + "}";
                            }
                            viaNode += "]}";
                        }
                        Log.d("viaPoints", viaNode);
                        intent1.setData(Uri
                                .parse("baidumap://map/direction?origin=" + origin + "&destination=" + dest+"&viaPoints="+viaNode+ "&coord_type=bd09ll&mode=driving&src=andr.yt." + getString(R.string.app_name)));
                        startActivity(intent1);
                    } catch (Exception e) {
                        SimplexToast.show("您尚未安装百度地图或地图版本过低");
                        Uri uri = Uri.parse("market://details?id=" + MAP_PAKCGE_BAIDU);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                        e.printStackTrace();
                    }
                    break;
                case MAP_GAODE://高德地图
                    try {
                        // 调起高德地图客户端
                        Intent intent = new Intent();
                        // This branch passes only the start and the final destination, so via
                        // points are not sent to this app.
                        Uri uri = Uri.parse("androidamap://route?sourceApplication="
                                + getResources().getString(R.string.app_name) + "&sname=" + fromName + "&slat="
                                + from.split(",")[1] + "&slon=" + from.split(",")[0] + "&dlat=" + toName.split(",")[1] + "&dlon="
                                + toName.split(",")[0] + "&dname=" + throgname[throgname.length - 1] + "&dev=1&t=0");

                        intent.setAction("android.intent.action.VIEW");
                        intent.addCategory("android.intent.category.DEFAULT");
                        intent.setData(uri);
                        // Limits the intent to that package, so no other app can handle the route
                        // URI.
                        intent.setPackage(MAP_PAKCGE_GAODE);
                        startActivity(intent);// 启动调用

                    } catch (Exception e) {
                        SimplexToast.show("您尚未安装高德地图或地图版本过低");
                        Uri uri = Uri.parse("market://details?id=" + MAP_PAKCGE_GAODE);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);// 启动调用
                    }

                    break;
                case MAP_TECENT://腾讯地图
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        // As in the branch above, only the start and the final destination are
                        // sent, each written as "lat,lng".
                        intent.setData(Uri.parse("qqmap://map/routeplan?type=drive&from=" + fromName
                                + "&fromcoord=" + from.split(",")[1] + "," + from.split(",")[0] + "&to="
                                + throgname[throgname.length - 1] + "&tocoord=" + toName.split(",")[1] + ","
                                + toName.split(",")[0] + "&referer=" + getString(R.string.app_name)));

                        startActivity(intent);
                    } catch (Exception e) {
                        SimplexToast.show("您尚未安装腾讯地图或地图版本过低");
                        Uri uri = Uri.parse("market://details?id=" + MAP_PAKCGE_TECENT);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);// 启动调用
                        e.printStackTrace();
                    }
                    break;
            }

        }

    }

    /**
     * 设置地图弹出框
     *
     * @param context
     */
    private void setOnPopupViewClick(Context context) {
        // Builds a bottom dialog with one option per installed map app and hides each missing
        // app's option and divider. Picking an option calls startNavi with that app's constant and
        // then dismisses.
        final Dialog dialog;//声明自定义对话框
        // 填充获取自定义底部弹窗视图
        View view = LayoutInflater.from(this).inflate(R.layout.dialogbottom_map, null);

        // 自定义底部弹出对话框
        dialog = new Dialog(context, R.style.dialogTelStyle);

        //获取对话框所在的窗体
        Window dialogWindow = dialog.getWindow();

        TextView tv_baidu = (TextView) view.findViewById(R.id.btmap_baidu);
        TextView tv_gaode = (TextView) view.findViewById(R.id.btmap_gaode);
        TextView tv_tecent = (TextView) view.findViewById(R.id.btmap_qq);
        View baidu_line = view.findViewById(R.id.btmap_baidu_line);
        View tecent_line = view.findViewById(R.id.btmap_qq_line);


        if (isInstalled(context, MAP_PAKCGE_BAIDU)) {//是否安装了百度地图
            tv_baidu.setVisibility(View.VISIBLE);
        } else {
            tv_baidu.setVisibility(View.GONE);
            baidu_line.setVisibility(View.GONE);
        }
        if (isInstalled(context, MAP_PAKCGE_GAODE)) {//是否安装了高德地图
            tv_gaode.setVisibility(View.VISIBLE);
        } else {
            tv_gaode.setVisibility(View.GONE);
        }

        if (isInstalled(context, MAP_PAKCGE_TECENT)) {//是否安装了腾讯地图
            tv_tecent.setVisibility(View.VISIBLE);
        } else {
            tv_tecent.setVisibility(View.GONE);
            tecent_line.setVisibility(View.GONE);
        }
        // When none of the three packages is found, the toast is shown and the dialog still opens,
        // with only the cancel option left.
        if (!isInstalled(context, MAP_PAKCGE_BAIDU) && !isInstalled(context, MAP_PAKCGE_GAODE) && !isInstalled(context, MAP_PAKCGE_TECENT)) {
            SimplexToast.show("只有在手机上安装高德地图、百度地图和腾讯地图至少一种软件，才能使用导航。");
        }

        //取消按钮点击事件
        TextView concel = (TextView) view.findViewById(R.id.btmap_concel);
        tv_baidu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startNavi(MAP_BAIDU);
                dialog.dismiss();
            }
        });

        tv_tecent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startNavi(MAP_TECENT);
                dialog.dismiss();
            }
        });
        tv_gaode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startNavi(MAP_GAODE);
                dialog.dismiss();
            }
        });
        concel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);

        //获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.BOTTOM);
        lp.y = 10;//设置Dialog距离底部的距离
        dialogWindow.setAttributes(lp);

        dialog.show();
    }

    // 判断该应用是否安装
    public static boolean isInstalled(Context context, String packagename) {
        // An empty name returns false without querying. Otherwise this is a linear scan of the
        // installed applications list for an exact package name match.
        if (TextUtils.isEmpty(packagename)) {
            return false;
        }
        List<ApplicationInfo> packages;
        PackageManager pm;
        pm = context.getPackageManager();
        packages = pm.getInstalledApplications(0);
        for (ApplicationInfo packageInfo : packages) {
            if (packagename.equals(packageInfo.packageName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any returning result closes this screen, whatever its request or result code.
        super.onActivityResult(requestCode, resultCode, data);
        finish();
    }

    private void refreashLine(String response, int mode) {
        // Caches detail and both coordinate strings before dispatching. This lets later calls to
        // RequestStartEndPoints skip the fetch. An expired token opens the login page, and other
        // failures show the server's message.
        if (FormatCondition.isSuccessResult(response)) {
            ResultBean<ApplyDetail> applyDetailBeans = FormatCondition.getApplyDetailBeans(response);
            if (applyDetailBeans != null && applyDetailBeans.isSuccess() && applyDetailBeans.getData() != null) {
                detail = applyDetailBeans.getData();
                if (detail != null) {
                    startPoint = detail.getBegingdPoint();
                    endPoints = detail.getEndgdPoint();

                    switch (mode) {
                        case MODE_DRAWLINE:
                            // Empty coordinates stop both route modes with a toast here, so
                            // drawRouteLine and the dialog only run with both strings set.
                            if (TextUtils.isEmpty(startPoint) || TextUtils.isEmpty(endPoints))
                                showToastForKeyBord("出发地或者目的地经纬度为空");
                            else
                                drawRouteLine();
                            break;
                        case MODE_NAVI:
                            if (TextUtils.isEmpty(startPoint) || TextUtils.isEmpty(endPoints))
                                showToastForKeyBord("出发地或者目的地经纬度为空");
                            else
                                RequestStartEndPoints(MODE_NAVI);
                            break;
                        case MODE_TRACE:
                            // MODE_TRACE ignores the coordinates. It only needs the detail's cid
                            // and its begin and end dates.
                            requestTrace(detail.getCid(), detail.getBegindate(), detail.getEnddate());
                            break;

                    }
                }

            }
        } else if (FormatCondition.isTokenExPriedResult(response)) {
            UIHelper.openLoginPage(this);
        } else {
            SimplexToast.show(FormatCondition.getResultBean(response).getMessage());
        }
    }

    /**
     * 获取该车辆某旅程内的轨迹
     *
     * @param id        车辆cid
     * @param beginDate 开始时间
     * @param endDate   结束时间
     */
    private void requestTrace(int id, String beginDate, String endDate) {
        // The old track and the car marker are cleared before the request is sent, so a failed
        // request leaves the map empty of both. The wait dialog is shown in onBefore and hidden in
        // onAfter.
        if (trackOverlay != null) {
            trackOverlay.removeFromMap();
        }
        if (currentmarker != null) {//移除当前点
            currentmarker.remove();
            currentmarker = null;
        }
        DriverApi.getCarTraceByCid(id, beginDate, endDate, new StringCallback() {
            @Override
            public void onBefore(Request request, int i) {
                showWaitDialog(getString(R.string.loading));
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                hideWaitDialog();
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                requestFailureHint(e);
            }

            @Override
            public void onResponse(String response, int i) {
                Log.d(TAG, "onResponse: " + response);
                getTrackData(response);
            }
        });
    }

    /**
     * 解析轨迹
     */
    private void getTrackData(String response) {
        // A successful result with a null or empty list shows a no-track dialog. This guarantees
        // initMoveMarker always gets at least one point.
        ResultBean<List<Track>> carTrackBeans = FormatCondition.getCarTrackBeans(response);
        if (carTrackBeans != null && carTrackBeans.isSuccess()) {
            if (carTrackBeans.getData() != null && !carTrackBeans.getData().isEmpty()) {
                initMoveMarker(readLatLngs(carTrackBeans.getData()));
            } else {
                DialogHelper.getMessageDialog(this, getString(R.string.null_track)).show();
            }
        } else {
            SimplexToast.show(FormatCondition.getResultBean(response).getMessage());
        }
    }

    /**
     * 根据点获取经纬度坐标
     *
     * @param tracks 轨迹点
     */
    private List<LatLng> readLatLngs(List<Track> tracks) {
        // Each track point is converted from GPS to map coordinates on its own, keeping the input
        // order.
        List<LatLng> points = new ArrayList<LatLng>();
        for (int i = 0; i < tracks.size(); i++) {
            LatLng latLng = new LatLng(tracks.get(i).getLa(), tracks.get(i).getLo());
            latLng = convertLatLng(latLng);
            points.add(latLng);
        }
        return points;
    }

    /**
     * 初始化轨迹
     */
    private void initMoveMarker(List<LatLng> points) {
        // The first and last points become the overlay's start and end. A single-point track uses
        // the same point for both.
        trackOverlay = new TrackRouteOverlay(getApplicationContext(), aMap, points,
                points.get(0), points.get(points.size() - 1));
        trackOverlay.setNodeIconVisibility(false);
        trackOverlay.addToMap();
        trackOverlay.zoomToSpan();
    }
    //路径规划以下=========================================================================================

    /**
     * 开始搜索路径规划方案
     */
    private void drawRouteLine() {
        // start holds the "|"-split endPoints and end holds the ","-split startPoint. For
        // endPoints "1,2|3,4|5,6", the pairs (2,1) and (4,3) become via points and (6,5) the
        // destination, each turned into (lat, lng). A malformed number or a pair without a comma
        // throws, and on the refreashLine path the caller shows the exception as a toast.
        routeSearch = new RouteSearch(getApplicationContext());
        routeSearch.setRouteSearchListener(this);
        if (matchStartAndEndPoint(true)) {
            String[] start = endPoints.split("\\|");
            String[] end = startPoint.split(",");
            List<LatLonPoint> throughpoind = new ArrayList<>();
            throughlist = new ArrayList<>();
            if (start.length > 1) {
                for (int i = 0; i < start.length - 1; i++) {
                    throughlist.add(new LatLonPoint(Double.parseDouble(start[i].split(",")[1]),
                            Double.parseDouble(start[i].split(",")[0])));
                    throughpoind.add(new LatLonPoint(Double.parseDouble(start[i].split(",")[1]),
                            Double.parseDouble(start[i].split(",")[0])));
                }
            }
            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                    new LatLonPoint(Double.parseDouble(end[1]), Double.parseDouble(end[0])),
                    new LatLonPoint(Double.parseDouble(start[start.length - 1].split(",")[1]),
                            Double.parseDouble(start[start.length - 1].split(",")[0])));

            // 第一个参数表示路径规划的起点和终点，第二个参数表示路径规划的方式(0、速度优先，1、费用优先，2、距离优先)
            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 0,
                    throughpoind, null, "");
            // 异步路径规划驾车模式查询
            routeSearch.calculateDriveRouteAsyn(query);
        }
    }

    /**
     * The start is checked before the end, so at most one hint is shown. With isShowHittext false
     * it only reports, which RequestStartEndPoints uses to decide whether to fetch first.
     */
    private boolean matchStartAndEndPoint(boolean isShowHittext) {
        // 判断起点和终点经纬度是否有效
        if (TextUtils.isEmpty(startPoint)) {
            if (isShowHittext) {
                String vuserFrom = getString(R.string.vuserFrom);
                String vlatlon = getString(R.string.unvalid_latlng);
                showToastForKeyBord(vuserFrom + vlatlon);
            }
            return false;
        } else if (TextUtils.isEmpty(endPoints)) {
            if (isShowHittext) {
                String vuserTo = getString(R.string.vuserTo);
                String vlatlon = getString(R.string.unvalid_latlng);
                showToastForKeyBord(vuserTo + vlatlon);
            }
            return false;
        }
        return true;
    }

/*************************************路径规划结果回调********************************************/

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        // The old route and the car marker are removed before the result is checked, so a failed
        // search leaves neither on the map.
        if (drivingRouteOverlay != null) {
            drivingRouteOverlay.removeFromMap();
        }
        if (currentmarker != null) {
            currentmarker.remove();
            currentmarker = null;
        }

        // 1000 is the only code treated as success. A null result or null path list with that code
        // draws nothing and shows no message.
        if (errorCode == 1000) {
            if (result != null && result.getPaths() != null) {
                // A non-null but empty path list shows the no-result message and draws nothing.
                if (result.getPaths().size() > 0) {
                    this.mDriveRouteResult = result;
                    final DrivePath drivePath = this.mDriveRouteResult.getPaths()
                            .get(0);
                    // Only the first path is drawn, between the result's own start and target
                    // positions, with throughlist from the matching drawRouteLine call.
                    drivingRouteOverlay = new DrivingRouteOverlay(getApplicationContext(), aMap, drivePath,
                            this.mDriveRouteResult.getStartPos(),
                            this.mDriveRouteResult.getTargetPos(),
                            throughlist);
                    drivingRouteOverlay.setNodeIconVisibility(false);//设置节点marker是否显示
                    drivingRouteOverlay.setIsColorfulline(true);//是否用颜色展示交通拥堵情况
                    drivingRouteOverlay.removeFromMap();
                    drivingRouteOverlay.addToMap();
                    drivingRouteOverlay.setThroughPointIconVisibility(true);
                    drivingRouteOverlay.zoomToSpan();
                    // The distance is truncated to an int before formatting, so 1234.7 becomes
                    // 1234. Duration and distance are added as a second line under the name and
                    // phone.
                    int dis = (int) drivePath.getDistance();
                    String des = AMapUtil.getFriendlyTime(drivePath.getDuration()) + "(" + AMapUtil.getFriendlyLength(dis) + ")";
                    tv_user.setText(apply.getUsemanname() + " " + apply.getUsemantel() + "\n" + des);
                } else {
                    showToastForKeyBord(getString(R.string.firstpage_search_driver_noresult));
                }
            }
        } else {
            // Any other code is shown as its bare number.
            showToastForKeyBord(errorCode + "");
        }

    }


    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    private void sendRefreashBroadCast() {
        // Sent only for status 4. It goes out through LocalBroadcastManager and also as a
        // system-wide broadcast, so receivers registered either way for this action get it.
        if (apply.getApplystatus() == 4) {
            Intent intent = new Intent("android.intent.action.CART_BROADCAST");
            intent.putExtra("data", "refresh");
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            sendBroadcast(intent);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key press, whatever its keyCode, sends the refresh broadcast and closes the screen
        // before the default handling runs.
        sendRefreashBroadCast();
        finish();
        return super.onKeyDown(keyCode, event);
    }
}
