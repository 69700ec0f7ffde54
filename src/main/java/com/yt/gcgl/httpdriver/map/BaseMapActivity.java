/*
 * Base screen for map pages. It creates the MapView, passes lifecycle calls on to it, and
 * registers itself as the map's location source, so the map calls activate and deactivate to start
 * and stop a one-shot, high-accuracy location client. Each successful fix either draws an accuracy
 * circle and a marker whose rotation SensorEventHelper drives, or moves the existing ones. The
 * first fix also calls the subclass's zoomToSpanWithPoint. It also provides a shared progress
 * dialog, toast and keyboard helpers, and keeps resources at the default font scale.
 */
package com.yt.gcgl.httpdriver.map;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.yt.gcgl.httpdriver.R;
import com.yt.gcgl.httpdriver.base.activity.BackActivity;
import com.yt.gcgl.httpdriver.util.DialogHelper;

public abstract class BaseMapActivity extends BackActivity implements LocationSource, AMapLocationListener {


  /**
   * The outline is mostly opaque (alpha 180 of 255), while the fill is nearly clear (alpha 10).
   */
  private static final int STROKE_COLOR = Color.argb(180, 3, 145, 255);
  private static final int FILL_COLOR = Color.argb(10, 0, 0, 180);

  protected AMap aMap;
  protected MapView mMapView;
  /**
   * Set by activate and cleared by deactivate; fixes that arrive while it is null are ignored.
   */
  private OnLocationChangedListener mListener;
  /**
   * Created only once location permission is granted, and set back to null by deactivate and
   * destroyLocation.
   */
  private AMapLocationClient mlocationClient;

  private boolean isFirstLoc = true;

  private Circle mCircle;
  protected Marker mLocMarker;
  private SensorEventHelper mSensorHelper;
  private ProgressDialog mDialog;
  protected InputMethodManager mInputMethodManager;
  protected Toast mToast;
  private boolean mKeyBoardIsActive;

  private boolean mIsDestroy;

  /**
   * Static, so every instance shares it, and whichever instance stopped last determines its value.
   */
  public static boolean IS_ACTIVE = true;

  @Override
  protected int getContentView() {
    return R.layout.activity_loc;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setSwipeBackEnable(true);
    // The layout must be in place before findViewById, and mMapView.onCreate must run before
    // initMap asks the view for its map.
    setContentView(getContentView());
    initWindow();
    mMapView = findViewById(R.id.loc_map);
    mMapView.onCreate(savedInstanceState);
    ButterKnife.bind(this);
    initMap();
    initWidget();
    initData();
  }

  private void initMap() {
    if (aMap == null) {
      aMap = mMapView.getMap();
      setUpMap();
    }
    // The camera is moved to a fixed point at zoom level 11 before any fix arrives.
    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(34.775047, 113.692892), 11));

    mSensorHelper = new SensorEventHelper(this);
    if (mSensorHelper != null) {
      mSensorHelper.registerSensorListener();
    }
  }

  private void setUpMap() {
    // clear removes existing overlays. setLocationSource(this) then makes the map call activate,
    // which starts locating.
    aMap.clear();

    aMap.setLocationSource(this);// 设置定位监听
    aMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
    aMap.setMyLocationEnabled(true);
    aMap.setMyLocationStyle(new MyLocationStyle().myLocationType(1));


  }

  @Override
  protected void initData() {
    mInputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
  }


  @Override
  protected void onResume() {
    super.onResume();
    mMapView.onResume();
    // onPause drops the helper, so resume builds a new one and hands it the existing marker.
    if (mSensorHelper == null) {
      mSensorHelper = new SensorEventHelper(this);
      mSensorHelper.setCurrentMarker(mLocMarker);
    }
    if (mSensorHelper != null) {
      mSensorHelper.registerSensorListener();
    }
  }

  @Override
  protected void onPause() {
    super.onPause();

    // Pausing stops the sensor and detaches the marker. deactivate then stops and destroys the
    // location client, so no fixes arrive while the screen is paused.
    if (mSensorHelper != null) {
      mSensorHelper.unRegisterSensorListener();
      mSensorHelper.setCurrentMarker(null);
      mSensorHelper = null;
    }
    mMapView.onPause();
    deactivate();
    // From the first pause on, every fix after the circle exists takes the update branch, so
    // zoomToSpanWithPoint runs at most once per instance.
    isFirstLoc = false;
  }


  @Override
  protected void onStop() {
    super.onStop();
    IS_ACTIVE = isOnForeground();
    // Hides the locating dialog when the screen stops so it is not left showing.
    hideWaitDialog();
  }

  @Override
  protected void onDestroy() {
    if (null != mLocMarker) {
      mLocMarker.destroy();
    }
    mMapView.onDestroy();
    destroyLocation();
    // Set before super.onDestroy, so isDestroy already returns true during base teardown.
    mIsDestroy = true;
    super.onDestroy();
  }


  private void destroyLocation() {
    if (null != mlocationClient) {
      /**
       * 如果AMapLocationClient是在当前Activity实例化的，
       * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
       */
      mlocationClient.onDestroy();
      mlocationClient = null;
    }
  }

  /**
   * 将地图缩放至指定点
   */
  protected abstract void zoomToSpanWithPoint(LatLng point);

  @Override
  public boolean isDestroy() {
    return mIsDestroy;
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    if (newConfig.fontScale != 1) {//非默认值
      getResources();
    }
    super.onConfigurationChanged(newConfig);
  }
  @Override
  public Resources getResources() {
    Resources res = super.getResources();
    // Any non-default scale is reset through setToDefaults. For example, a system font scale of
    // 1.3 is replaced by 1, so text here ignores system font scaling.
    if (res.getConfiguration().fontScale != 1) {//非默认值
      Configuration newConfig = new Configuration();
      newConfig.setToDefaults();//设置默认
      res.updateConfiguration(newConfig, res.getDisplayMetrics());
    }
    return res;
  }

  @Override
  public void onLocationChanged(AMapLocation amapLocation) {
    if (mListener != null && amapLocation != null) {
      // Any non-null fix closes the dialog, even one whose error code is non-zero.
      hideWaitDialog();
      if (amapLocation != null
          && amapLocation.getErrorCode() == 0) {
        LatLng location = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());


        // The first fix, or any fix with no circle yet, creates the circle and marker and zooms.
        // Later fixes only move them, with the circle radius set to the new accuracy value.
        if (isFirstLoc || mCircle == null) {
          Log.d("sss","isFirstLoc");
          isFirstLoc = false;
          addCircle(location, amapLocation.getAccuracy());//添加定位精度圆
          addLocMarker(location);//添加定位图标
          mSensorHelper.setCurrentMarker(mLocMarker);//定位图标旋转

          //仅在第一次定位时将地图缩放至指定点
          zoomToSpanWithPoint(location);
        } else {
          Log.d("sss","isFirstLocfalse");
          mCircle.setCenter(location);
          mCircle.setRadius(amapLocation.getAccuracy());
          mLocMarker.setPosition(location);

        }
      }
    }
  }


  private void addCircle(LatLng latlng, double radius) {
    CircleOptions options = new CircleOptions();
    options.strokeWidth(2f);
    options.fillColor(FILL_COLOR);
    options.strokeColor(STROKE_COLOR);
    options.center(latlng);
    options.radius(radius);
    mCircle = aMap.addCircle(options);
  }

  private void addLocMarker(LatLng latlng) {
    // The marker is created once; later calls keep the existing marker and its position.
    if (mLocMarker != null) return;
    MarkerOptions options = new MarkerOptions();
    options.icon(BitmapDescriptorFactory.
        fromResource(R.mipmap.navi_map_gps_locked));
    // An anchor of 0.5, 0.5 centres the icon on the location point.
    options.anchor(0.5f, 0.5f);
    options.position(latlng);
    mLocMarker = aMap.addMarker(options);
    mLocMarker.setTitle("定位");
  }

  @Override
  public void activate(OnLocationChangedListener listener) {
    // The map calls this with its own listener; the listener is kept so fixes can be routed back.
    mListener = listener;
    initLocation();
  }

  @Override
  public void deactivate() {
    mListener = null;
    // The client is destroyed and nulled so the next activate builds a new one through
    // initLocation.
    if (mlocationClient != null) {
      mlocationClient.stopLocation();
      mlocationClient.onDestroy();
    }
    mlocationClient = null;
  }

  private void initLocation() {
    // Without the permission, the request is made but no client is started in this call.
    if (mlocationClient == null) {
      if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 0);
      } else {
        initLocationData();
      }
    }
  }

  private void initLocationData() {
    mlocationClient = new AMapLocationClient(this.getApplicationContext());//初始化定位

    mlocationClient.setLocationListener(this);//设置定位回调监听
    mlocationClient.setLocationOption(getOption());
    mlocationClient.startLocation();//启动定位

    // The dialog stays up until a fix arrives or the screen stops.
    showWaitDialog(getString(R.string.locating));
  }

  private AMapLocationClientOption getOption() {
    AMapLocationClientOption mOption = new AMapLocationClientOption();
    mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);// 可选，设置定位模式，可选的模式有高精度、仅设备、仅网络。默认为高精度模式
    mOption.setHttpTimeOut(30000);//可选，设置网络请求超时时间。默认为30秒。在仅设备模式下无效
    mOption.setNeedAddress(true);
    // With the cache disabled and once-location set, each start of the client returns a single
    // fresh fix.
    mOption.setLocationCacheEnable(false);
    mOption.setOnceLocation(true);
    mOption.setOnceLocationLatest(true); //启动定位时SDK会返回最近3s内精度最高的一次定位结果
    return mOption;
  }

  /**
   * 显示进度条
   */
  protected ProgressDialog showWaitDialog(String message) {
    // An existing dialog is reused, so the message only applies when the dialog is first created.
    if (mDialog == null) {
      if (TextUtils.isEmpty(message)) {
        mDialog = DialogHelper.getProgressDialog(this, true);
      } else {
        mDialog = DialogHelper.getProgressDialog(this, message, true);
      }
    }
    mDialog.show();
    return mDialog;
  }

  /**
   * 显示提交中的进度条
   */
  protected ProgressDialog showFocusWaitDialog() {
    String message = getResources().getString(R.string.progress_submit);
    if (mDialog == null) {
      // Like showWaitDialog, this reuses any open dialog and then keeps that dialog's text and
      // settings.
      mDialog = DialogHelper.getProgressDialog(this, message, false);
    }
    mDialog.show();
    return mDialog;
  }

  /**
   * 隐藏进度条
   */
  protected void hideWaitDialog() {
    if (mDialog != null) {
      ProgressDialog dialog = mDialog;
      // The field is cleared before cancel, so the next show builds a new dialog. Errors from
      // cancel are printed and not rethrown.
      mDialog = null;
      try {
        dialog.cancel();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

  }

  /**
   * 隐藏键盘
   */
  protected void hideKeyBoard(IBinder token) {
    // Does nothing when the token is null or when initData has not yet set the input manager.
    if (token == null) return;
    if (mInputMethodManager == null) return;
    if (mInputMethodManager.isActive()) {
      mInputMethodManager.hideSoftInputFromWindow(token, 0);
    }
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    finish();
  }


  /**
   * 操作失败提示
   */
  protected void requestFailureHint(Throwable e) {
    if (e != null) e.printStackTrace();
    showToastForKeyBord(getString(R.string.request_error_hint));
  }

  /**
   * 带隐藏键盘功能的，轻提示
   */
  protected void showToastForKeyBord(String msg) {
    showToast(msg);
  }

  private void showToast(String msg) {
    // One Toast instance is reused, but its view is inflated again and given the new text on each
    // call.
    Toast toast = this.mToast;
    if (toast == null) {
      toast = initToast();
    }
    View view = LayoutInflater.from(this).inflate(R.layout.view_toast, null, false);
    TextView titleTv = view.findViewById(R.id.title_tv);
    titleTv.setText(msg);
    toast.setView(view);
    initToastGravity(toast);
    toast.show();
  }

  private Toast initToast() {
    Toast toast = new Toast(this);
    toast.setDuration(Toast.LENGTH_SHORT);
    this.mToast = toast;
    return toast;
  }

  /**
   * 设置 toast位置
   */
  private void initToastGravity(Toast toast) {
    // When the flag is set the toast is centred horizontally; otherwise it sits at the bottom,
    // raised by the toast_y_offset dimension.
    if (mKeyBoardIsActive) {
      toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, 0);
    } else {
      int offY = getResources().getDimensionPixelSize(R.dimen.toast_y_offset);
      toast.setGravity(Gravity.BOTTOM, 0, offY);
    }
  }
  @Override
  protected boolean isSetStatusBarColor() {
    return true;
  }

}
