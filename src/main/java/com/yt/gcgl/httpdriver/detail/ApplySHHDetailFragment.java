package com.yt.gcgl.httpdriver.detail;

import android.widget.ListView;
import android.widget.SimpleAdapter;

import butterknife.BindView;

import com.yt.gcgl.httpdriver.R;
import com.yt.gcgl.httpdriver.bean.Base;
import com.yt.gcgl.httpdriver.bean.apply.ApplyDetail;
import com.yt.gcgl.httpdriver.util.PageUtil;
import com.yt.gcgl.httpdriver.util.UIHelper;

/**
 * Detail page for a social (社会化) vehicle use application: one title/value list. The presenter
 * (page 0) hands it the ApplyDetail it fetched.
 */
public class ApplySHHDetailFragment extends DetailFragment {

    protected ApplyDetail apply;
    @BindView(R.id.personalinfo_lv)
    ListView lv_account;

    public static ApplySHHDetailFragment newInstance() {
        return new ApplySHHDetailFragment();
    }

    @Override
    public void showGetDetailSuccess(Base o) {
        super.showGetDetailSuccess(o);
        if (o != null) {
            apply = (ApplyDetail) o;
            if (mContext == null) return;
            initView();
        } else {
            UIHelper.showLogin(getActivity());
        }
    }

    private void initView() {
        String[] titles = new String[]{"订单号", getString(R.string.personal_company), getString(R.string.department), "申请人",
                getString(R.string.audituser_name), getString(R.string.audituser_tel), getString(R.string.vuserFrom),
                getString(R.string.vuserTo), getString(R.string.startTime), getString(R.string.endTime), "车辆类型",
                getString(R.string.vno), "驾驶员", "驾驶员电话", "用车事由", "备注"};
        String[] values = new String[]{apply.getOrdernumber(), apply.getUsercompanyname(), apply.getDepartname(),
                apply.getApplyname(), apply.getUsemanname(), apply.getUsemantel(), apply.getUsebeginaddress(),
                apply.getUseendaddress(), PageUtil.formatDeatime(apply.getUsebegindate()),
                PageUtil.formatDeatime(apply.getUseenddate()), apply.getCarmodename(), apply.getCarname(),
                apply.getDrivername(), apply.getDrivertel(), apply.getUsereason(), apply.getUsemark()};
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
