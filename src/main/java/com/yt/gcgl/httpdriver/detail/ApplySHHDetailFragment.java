/*
 * Shows a social-car application as a two-column title/value list. When the parent delivers the
 * base detail, this fragment reads its apid and requests the social-car record. A successful reply
 * is stored in apply and rendered by initView; an expired-token reply opens login; any other reply
 * toasts the server message.
 */
package com.yt.gcgl.httpdriver.detail;

import android.widget.ListView;
import android.widget.SimpleAdapter;

import butterknife.BindView;

import com.yt.gcgl.httpdriver.R;
import com.yt.gcgl.httpdriver.api.DriverApi;
import com.yt.gcgl.httpdriver.bean.Base;
import com.yt.gcgl.httpdriver.bean.apply.ApplyDetail;
import com.yt.gcgl.httpdriver.bean.apply.ApplySHHDetail;
import com.yt.gcgl.httpdriver.util.FormatCondition;
import com.yt.gcgl.httpdriver.util.PageUtil;
import com.yt.gcgl.httpdriver.util.UIHelper;
import com.yt.gcgl.httpdriver.widget.SimplexToast;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * Detail page for a social (社会化) vehicle use application: one title/value list. The presenter
 * (page 0) hands it the trip; its social-car detail comes from getSHHApplyDetail.
 */
public class ApplySHHDetailFragment extends DetailFragment {

    protected ApplySHHDetail apply;
    @BindView(R.id.personalinfo_lv)
    ListView lv_account;

    public static ApplySHHDetailFragment newInstance() {
        return new ApplySHHDetailFragment();
    }

    @Override
    public void showGetDetailSuccess(Base o) {
        // The parent's handling runs first, before the null check below.
        super.showGetDetailSuccess(o);
        // A null detail is handled like a lost session: login opens and no request is made.
        if (o == null) {
            UIHelper.showLogin(getActivity());
            return;
        }
        // The cast requires the delivered object to be an ApplyDetail; any other Base subtype
        // throws ClassCastException here.
        DriverApi.getSHHApplyDetail(((ApplyDetail) o).getApid(), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A network failure shows the error string and leaves apply unchanged.
                showNetworkError(R.string.footer_type_net_error);
            }

            @Override
            public void onResponse(String s, int id) {
                if (FormatCondition.isSuccessResult(s)) {
                    apply = FormatCondition.getSHHApplyDetailBeans(s).getData();
                    // The reply arrives asynchronously. A null mContext skips building views, but
                    // the result is still stored in apply.
                    if (mContext != null) initView();
                } else if (FormatCondition.isTokenExPriedResult(s)) {
                    UIHelper.showLogin(getActivity());
                } else {
                    SimplexToast.show(FormatCondition.getResultBean(s).getMessage());
                }
            }
        });
    }

    private void initView() {
        // Both arrays have 18 entries in the same order, so titles[i] labels values[i]. A new row
        // needs an entry at the same index in both arrays.
        String[] titles = new String[]{"订单号", getString(R.string.personal_company), getString(R.string.department),
                getString(R.string.audituser_name), getString(R.string.audituser_tel), getString(R.string.vuserFrom),
                getString(R.string.vuserTo), getString(R.string.startTime), getString(R.string.endTime), "车辆类型",
                getString(R.string.vno), "驾驶员", "驾驶员电话", "用车事由", "备注", "服务单位", "服务单位联系人", "联系电话"};
        String[] values = new String[]{apply.getOrdernumber(), apply.getUsercompanyname(), apply.getDepartname(),
                apply.getUsemanname(), apply.getUsemantel(), apply.getUsebeginaddress(),
                apply.getUseendaddress(), PageUtil.formatDeatime(apply.getUsebegindate()),
                PageUtil.formatDeatime(apply.getUseenddate()), apply.getCarmodename(), apply.getCarname(),
                apply.getDrivername(), apply.getDrivertel(), apply.getUsereason(), apply.getUsemark(),
                apply.getConfirmcompany(), apply.getCompanymanname(), apply.getCompanymantel()};
        // Each map's "title" and "value" keys fill btnhorizon1 and btnhorizon2 in the row layout,
        // in that order.
        SimpleAdapter sa = new SimpleAdapter(getActivity(), PageUtil.getMapsByTitleValue(titles, values),
                R.layout.item_listview_2btnhorizon, new String[]{"title", "value"},
                new int[]{R.id.btnhorizon1, R.id.btnhorizon2});
        lv_account.setAdapter(sa);
        PageUtil.setListViewHeightBasedOnChildren(lv_account);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personinfo;
    }
}
