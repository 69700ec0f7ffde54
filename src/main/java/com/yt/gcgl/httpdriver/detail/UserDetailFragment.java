/*
 * Shows the signed-in user's profile as a six-row list of titles and values. initData loads the
 * user from AccountHelper and calls initView only when a user exists. initView builds the rows
 * through getUserMapData, binds them with a SimpleAdapter, sizes the list to its rows, and adds a
 * long-press handler for the phone row. The user field must be set before initView runs, because
 * the row builder and the long-press handler both read it.
 */
package com.yt.gcgl.httpdriver.detail;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import butterknife.BindView;

import com.yt.gcgl.httpdriver.R;
import com.yt.gcgl.httpdriver.bean.Base;
import com.yt.gcgl.httpdriver.bean.UserBean;
import com.yt.gcgl.httpdriver.util.AccountHelper;
import com.yt.gcgl.httpdriver.util.DialogHelper;
import com.yt.gcgl.httpdriver.util.PageUtil;

import java.util.List;
import java.util.Map;

public class UserDetailFragment extends DetailFragment {

    @BindView(R.id.personalinfo_lv)
    ListView person_info;
    /**
     * Rows handed to the adapter; the adapter reads the keys "title" and "value" from each map.
     */
    private List<Map<String, String>> map;
    private SimpleAdapter sa;

    public static UserDetailFragment newInstance() {
        UserDetailFragment Fragment = new UserDetailFragment();
        return Fragment;
    }
    protected UserBean user;
    @Override
    public void onClick(View v) {

    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
    }

    @Override
    public void showGetDetailSuccess(Base bean) {
        super.showGetDetailSuccess(bean);
    }

    private void initView() {
        // The keys pair by position with the view ids below: "title" goes to btnhorizon1 and
        // "value" goes to btnhorizon2.
        String[] ListItems = new String[]{"title", "value"};
        map = getUserMapData();
        sa = new SimpleAdapter(getActivity(), map,
                R.layout.item_listview_2btnhorizon, ListItems,
                new int[]{R.id.btnhorizon1, R.id.btnhorizon2});
        person_info.setAdapter(sa);
        // Runs after setAdapter, since the height is worked out from the adapter's rows.
        PageUtil.setListViewHeightBasedOnChildren(person_info);
        person_info.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Long press on the phone row offers to call the number
                if(position==2 && user.getMantel() != null){
                    DialogHelper.showTelDialog(getActivity(),user.getMantel());
                }
                // Returning false leaves the long click unconsumed, so the list's other long-click
                // handling still runs.
                return false;
            }
        });
    }

    private List<Map<String, String>> getUserMapData() {
        // Row order matters: index 2 must stay the phone row, because the long-press handler
        // checks position 2.
        int allcount = 6;
        String[] titles = new String[allcount];
        titles[0] = getResources().getString(R.string.personal_company);
        titles[1] = getResources().getString(R.string.personal_accoutname);
        titles[2] = getResources().getString(R.string.personal_mantel);
        titles[3] = getResources().getString(R.string.personal_cartype);
        titles[4] = getResources().getString(R.string.personal_check);
        titles[5] = getResources().getString(R.string.personal_created);
        String[] values = new String[allcount];
        values[0] = getText(user.getCompanyname());
        values[1] = getText(user.getManname());
        values[2] = getText(user.getMantel());
        values[3] = getText(user.getDrivetype());
        values[4] = getText(user.getIddate());
        values[5] = getText(user.getCreated());
        return PageUtil.getMapsByTitleValue(titles, values);
    }

    /**
     * Both null and the literal text "null" in any letter case, such as "NULL", become the
     * placeholder "无". An empty string is returned unchanged.
     */
    private String getText(String str){
        if(str == null || str.equalsIgnoreCase("null")){
            return "无";
        }
        return str;
    }

    @Override
    protected void initData() {
        user = AccountHelper.getUser();
        // With no user, initView is skipped, so the list gets no adapter and stays empty.
        if (user == null) {
            return;
        }
        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personinfo;
    }
}
