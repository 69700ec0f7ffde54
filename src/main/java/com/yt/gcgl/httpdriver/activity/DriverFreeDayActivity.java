/*
 * Shows the logged-in driver's free days as a paged list that can be pulled to refresh or to load
 * more. The user can filter it by a begin and end date, add an entry on another screen, and cancel
 * an entry after confirming in a dialog. initData sets the start-up order: account parameters,
 * views, list, pickers, first load, then listeners. The three loaders, getData, refresh and
 * loadMore, share pageNumber, pageSize and the filter fields. getData and refresh go back to page
 * one and replace the list, while loadMore appends the next page. A successful cancel or a
 * returned add result reloads the list through getData.
 */
package com.yt.gcgl.httpdriver.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yt.gcgl.httpdriver.R;
import com.yt.gcgl.httpdriver.adapter.DriverFreeDayAdapter;
import com.yt.gcgl.httpdriver.base.activity.AccountBaseActivity;
import com.yt.gcgl.httpdriver.bean.BaseData;
import com.yt.gcgl.httpdriver.bean.DriverFreeDay;
import com.yt.gcgl.httpdriver.bean.Nodata;
import com.yt.gcgl.httpdriver.ui.empty.EmptyLayout;
import com.yt.gcgl.httpdriver.util.AccountHelper;
import com.yt.gcgl.httpdriver.util.DateUtil;
import com.yt.gcgl.httpdriver.util.HttpMethods;
import com.yt.gcgl.httpdriver.widget.time.CustomDatePicker;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/*
* 司机空闲日期维护
* */
public class DriverFreeDayActivity extends AccountBaseActivity {
    /**
     * Covers the list with a loading, no-data or network-error state; getData sets these states
     * and registers a click listener that retries getData.
     */
    private EmptyLayout emptyLayout;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    /**
     * token, pageSize and pageNumber are filled by initPageParams; pageNumber always holds the
     * next page to request.
     */
    private String token;
    private Integer pageSize;
    private Integer pageNumber;

    private TextView tvBeginTime;
    private TextView tvEndTime;
    private TextView tvCheck;
    private TextView tvAdd;

    /**
     * Null until the check button accepts a range; every list request passes these, so refresh and
     * loadMore keep the current filter.
     */
    private String beginDate;
    private String endDate;
    private String drivername;
    private String drid;

    /**
     * freeDayItems is the same list object handed to the adapter, so the loaders clear and refill
     * it in place and then notify the adapter instead of assigning a new list.
     */
    private DriverFreeDayAdapter adapter;
    private List<DriverFreeDay.DriverFreeDayItem> freeDayItems;

    /**
     * Request code for the add screen; onActivityResult reloads only when this code comes back
     * with RESULT_OK.
     */
    private static final Integer REQUEST_CODE_4_ADD = 0x150;

    /**
     * Starts the screen with no extras, since all request parameters come from AccountHelper.
     */
    public static void go(Activity activity) {
        Intent intent = new Intent(activity, DriverFreeDayActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_driver_free_day;
    }

    @Override
    protected String getTitleStr() {
        return "空闲时间维护";
    }

    @Override
    protected void initData() {
        super.initData();
        initPageParams();
        findView();
        initRecyclerView();
        initDatePicker();
        getData();
        setListener();
    }

    private void setListener() {
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddDriverFreeDayActivity.go(DriverFreeDayActivity.this, REQUEST_CODE_4_ADD);
            }
        });
        // Pulling down calls refresh, which reloads from page one; pulling up calls loadMore,
        // which appends the next page.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
        // Only the tv_cancel child reacts; position indexes freeDayItems directly because the
        // adapter was built on that list.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_cancel) {
                    DriverFreeDay.DriverFreeDayItem item = freeDayItems.get(position);
                    DriverFreeDayActivity.this.showDialog(item.getId(), position);
                }
            }
        });
        // Both pickers open with the current time as the initial selection.
        tvBeginTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String timeStr = DateUtil.format(new Date(), DateUtil.formatStr_yyyyMMddHHmm);
                beginDataPicker.show(timeStr);
            }
        });
        tvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String timeStr = DateUtil.format(new Date(), DateUtil.formatStr_yyyyMMddHHmm);
                endDataPicker.show(timeStr);
            }
        });
        // Validation order: if both fields are empty, nothing happens and no message is shown; if
        // only one is empty, a toast names it; if the begin timestamp is after the end timestamp,
        // a toast rejects the range. The comparison uses the millisecond values stored by the
        // picker callbacks, not the displayed text.
        tvCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String beginTime = tvBeginTime.getText().toString().trim();
                String endTime = tvEndTime.getText().toString().trim();
                if (StringUtils.isEmpty(beginTime) && StringUtils.isEmpty(endTime)) {
                    return;
                }
                if (StringUtils.isEmpty(beginTime)) {
                    Toast.makeText(DriverFreeDayActivity.this, "请选择开始时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtils.isEmpty(endTime)) {
                    Toast.makeText(DriverFreeDayActivity.this, "请选择结束时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (beginTimeLong > endTimeLong) {
                    Toast.makeText(DriverFreeDayActivity.this, "开始时间不能大于结束时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The filter is stored only after every check passes; getData then restarts from
                // page one with the new range.
                beginDate = beginTime;
                endDate = endTime;
                getData();
            }
        });
    }

    /**
     * Row id and position captured by the latest showDialog; the confirm listener reads these
     * fields when it is clicked.
     */
    private String mId;
    private Integer mPosition;

    /**
     * The dialog window's width is set to the full screen width, and its background is made
     * transparent so the layout's own background shows.
     */
    private void showDialog(String id, Integer position) {
        mId = id;
        mPosition = position;
        final Dialog mDialog = new Dialog(this);
        mDialog.setContentView(R.layout.layout_cancel_dialog);
        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 获取屏幕的宽度
        int width = getScreenWidth(DriverFreeDayActivity.this);
        // 对话框宽度设为屏幕宽度
        lp.width = width;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        mDialog.show();
        final TextView tv_left_cancel = mDialog.findViewById(R.id.tv_left_cancel);
        final TextView tv_right_ensure = mDialog.findViewById(R.id.tv_right_ensure);
        tv_left_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        // Confirming dismisses the dialog first and then sends the cancel request for the stored
        // id.
        tv_right_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                //执行网络操作
                cancelDriverFreeDay(mId, mPosition);
            }
        });
    }

    /**
     * On code 1 the whole list is reloaded from page one through getData, rather than one row
     * being removed. Any other code shows the server message, and a network error shows a generic
     * retry toast.
     */
    private void cancelDriverFreeDay(String id, Integer position) {
        Observer<BaseData<Nodata>> observer = new Observer<BaseData<Nodata>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseData<Nodata> value) {
                if (value.getCode() == 1) {
                    getData();
                } else {
                    ToastUtils.showLong(value.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showLong("取消失败，请重试");
            }

            @Override
            public void onComplete() {

            }
        };
        HttpMethods.getInstance().cancelDriverFreeDay(observer, token, id);
    }

    /**
     * Reads the default display size in pixels into a Point and returns its x, which is the width.
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point outSize = new Point();
        wm.getDefaultDisplay().getSize(outSize);
        return outSize.x;
    }

    private void initRecyclerView() {
        freeDayItems = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DriverFreeDayAdapter(R.layout.item_driver_free_day, freeDayItems);
        recyclerView.setAdapter(adapter);
    }

    private CustomDatePicker beginDataPicker;
    private CustomDatePicker endDataPicker;
    /**
     * The chosen day is written into the text views as yyyy-MM-dd, so the text sent as the filter
     * carries no time of day.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Raw epoch milliseconds from the picker callbacks; each stays null until its picker reports a
     * selection.
     */
    private Long beginTimeLong;
    private Long endTimeLong;

    /**
     * Both pickers share one range: a fixed start string up to the same month and day ten years
     * after today. Date.getYear counts years since 1900 and the deprecated Date(int, int, int)
     * constructor uses the same base, so adding 10 moves exactly ten years ahead. The end of the
     * range is formatted with DateUtil's yyyyMMddHHmm pattern.
     */
    private void initDatePicker() {
        beginDataPicker = new CustomDatePicker(this, "请选择开始时间", new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                beginTimeLong = timestamp;
                String beginTime = format.format(timestamp);
                tvBeginTime.setText(beginTime);
            }
        }, "2015-12-31 23:59", DateUtil.format(new Date(new Date().getYear() + 10, new Date().getMonth(), new Date().getDate()), DateUtil.formatStr_yyyyMMddHHmm));
        beginDataPicker.setCancelable(true);
        beginDataPicker.setCanShowPreciseTime(false);
        beginDataPicker.setScrollLoop(true);
        beginDataPicker.setCanShowAnim(true);
        Log.e("========", "new Date().getDay()=" + new Date().getDay());
        endDataPicker = new CustomDatePicker(this, "请选择结束时间", new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                String endTime = format.format(timestamp);
                endTimeLong = timestamp;
                tvEndTime.setText(endTime);
            }
        }, "2015-12-31 23:59", DateUtil.format(new Date(new Date().getYear() + 10, new Date().getMonth(), new Date().getDate()), DateUtil.formatStr_yyyyMMddHHmm));
        endDataPicker.setCancelable(true);
        endDataPicker.setCanShowPreciseTime(false);
        endDataPicker.setScrollLoop(true);
        endDataPicker.setCanShowAnim(true);
    }

    /**
     * Full reload that sets pageNumber to 1 before building the request. A non-empty result
     * replaces the list and hides the overlay. An empty result shows no-data with tap-to-retry and
     * leaves freeDayItems as it was. A non-1 code shows no-data plus the server message. An error
     * shows the network-error state with retry.
     */
    private void getData() {
        pageNumber = 1;
        Observer<BaseData<DriverFreeDay>> observer = new Observer<BaseData<DriverFreeDay>>() {

            @Override
            public void onSubscribe(Disposable d) {
                emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
            }

            @Override
            public void onNext(BaseData<DriverFreeDay> value) {
                if (value.getCode() == 1) {
                    List<DriverFreeDay.DriverFreeDayItem> items = value.getData().getTable();
                    if (isEmpty(items)) {
                        emptyLayout.setNoDataContent("无数据");
                        emptyLayout.setErrorType(EmptyLayout.NODATA);
                        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getData();
                            }
                        });
                    } else {
                        freeDayItems.clear();
                        freeDayItems.addAll(items);
                        adapter.notifyDataSetChanged();
                        // Example: page 1 arrives, so pageNumber becomes 2 and the next loadMore
                        // asks for page 2.
                        pageNumber++;
                        emptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
                    }


                } else {
                    emptyLayout.setNoDataContent("无数据");
                    emptyLayout.setErrorType(EmptyLayout.NODATA);
                    emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getData();
                        }
                    });
                    ToastUtils.showLong(value.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
                emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getData();
                    }
                });
            }

            @Override
            public void onComplete() {

            }
        };
        HttpMethods.getInstance().getDriverFreeDayList(observer, token, beginDate, endDate, drid, drivername, pageSize, pageNumber);
    }


    /**
     * Unlike getData, refresh never shows the loading overlay, clears the list when the result is
     * empty, and calls finishRefresh on both success and error so the pull spinner always stops.
     */
    private void refresh() {
        pageNumber = 1;
        Observer<BaseData<DriverFreeDay>> observer = new Observer<BaseData<DriverFreeDay>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseData<DriverFreeDay> value) {
                if (value.getCode() == 1) {
                    List<DriverFreeDay.DriverFreeDayItem> items = value.getData().getTable();
                    if (isEmpty(items)) {
                        freeDayItems.clear();
                        adapter.notifyDataSetChanged();
                        emptyLayout.setNoDataContent("无数据");
                        emptyLayout.setErrorType(EmptyLayout.NODATA);
                        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getData();
                            }
                        });
                    } else {
                        freeDayItems.clear();
                        freeDayItems.addAll(items);
                        adapter.notifyDataSetChanged();
                        pageNumber++;
                    }
                } else {
                    ToastUtils.showLong(value.getMessage());
                }
                refreshLayout.finishRefresh();
            }

            @Override
            public void onError(Throwable e) {
                refreshLayout.finishRefresh();
            }

            @Override
            public void onComplete() {

            }
        };
        HttpMethods.getInstance().getDriverFreeDayList(observer, token, beginDate, endDate, drid, drivername, pageSize, pageNumber);
    }

    /**
     * Requests the current pageNumber without resetting it and appends the results. pageNumber
     * grows only when the page is non-empty, so an empty page leads to the same number being
     * requested again. Example: after two full pages of 20, pageNumber is 3. finishLoadMore runs
     * on both success and error.
     */
    private void loadMore() {
        Observer<BaseData<DriverFreeDay>> observer = new Observer<BaseData<DriverFreeDay>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseData<DriverFreeDay> value) {
                if (value.getCode() == 1) {
                    List<DriverFreeDay.DriverFreeDayItem> items = value.getData().getTable();
                    if (!isEmpty(items)) {
                        freeDayItems.addAll(items);
                        adapter.notifyDataSetChanged();
                        pageNumber++;
                    }
                } else {
                    ToastUtils.showLong(value.getMessage());
                }
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onError(Throwable e) {
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onComplete() {

            }
        };
        HttpMethods.getInstance().getDriverFreeDayList(observer, token, beginDate, endDate, drid, drivername, pageSize, pageNumber);
    }

    /**
     * Treats null and a collection with no elements alike; callers use it on the table list from
     * the response.
     */
    public static boolean isEmpty(Collection collection) {
        if (collection == null) {
            return true;
        }
        if (collection.isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * Reads the token, driver name and account id from the current user; the id becomes a String
     * by concatenation with an empty string, as the list request expects.
     */
    private void initPageParams() {
        token = AccountHelper.getUser().getToken();
        pageSize = 20;
        pageNumber = 1;
        drivername = AccountHelper.getUser().getManname();
        drid = AccountHelper.getUser().getAcid() + "";
    }

    /**
     * Binds the widgets from activity_driver_free_day; this must run before initRecyclerView and
     * setListener, which use these fields.
     */
    private void findView() {
        tvBeginTime = findViewById(R.id.tv_begin_time_format);
        tvEndTime = findViewById(R.id.tv_end_time_format);
        tvCheck = findViewById(R.id.tv_check);
        tvAdd = findViewById(R.id.tv_add);
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerview);
        emptyLayout = findViewById(R.id.empty_layout);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_4_ADD) {
            getData();
        }
    }
}
