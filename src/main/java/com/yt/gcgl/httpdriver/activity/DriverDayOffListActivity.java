/*
 * Shows the attendance entry screen: two clickable layouts open the leave-application page and the
 * leave-history page, and a count label shows a number from the server. On each onResume, a
 * request to DriverApi.getjbList delivers the raw response to refreashcar. That method shows the
 * count, or hides the label when the count is zero. On failure, expired-token results send the
 * user to login, and other failures show the server's message.
 */
package com.yt.gcgl.httpdriver.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yt.gcgl.httpdriver.R;
import com.yt.gcgl.httpdriver.api.DriverApi;
import com.yt.gcgl.httpdriver.base.activity.AccountBaseActivity;
import com.yt.gcgl.httpdriver.bean.ResultBean;
import com.yt.gcgl.httpdriver.bean.jiaobiaonum;
import com.yt.gcgl.httpdriver.util.AccountHelper;
import com.yt.gcgl.httpdriver.util.FormatCondition;
import com.yt.gcgl.httpdriver.util.UIHelper;
import com.yt.gcgl.httpdriver.widget.SimplexToast;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class DriverDayOffListActivity extends AccountBaseActivity {
    @BindView(R.id.tvnum_unithistory)
    TextView tvnum_unithistory;


    @Override
    protected void initWidget() {
        super.initWidget();
    }

    /**
     * The response arrives asynchronously in onResponse, which catches exceptions from parsing or
     * view updates so that a malformed response cannot crash the screen.
     */
    private void loadData(String token) {
        DriverApi.getjbList(7, "021601", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    refreashcar(response);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        });
    }


    /**
     * Two checks apply: isSuccessResult on the raw text, then isSuccess on the parsed bean. For
     * example, a count of 3 makes the label visible with the text "3", and a count of 0 sets it to
     * GONE.
     */
    private void refreashcar(String response) {
        if (FormatCondition.isSuccessResult(response)) {
            ResultBean<jiaobiaonum> bean = FormatCondition.getjiaobiaoBeans(response);
            if (bean.isSuccess()) {
                jiaobiaonum nbean = bean.getData();
                if (nbean.getSl() == 0) {
                    tvnum_unithistory.setVisibility(View.GONE);
                } else {
                    tvnum_unithistory.setVisibility(View.VISIBLE);
                    tvnum_unithistory.setText(String.valueOf(nbean.getSl()));
                }
            } else {

                // An expired token reported inside a parsed bean opens the login page through
                // openLoginPage. The outer branch uses showLogin instead.
                if (FormatCondition.isTokenExPriedResult(response)) {
                    UIHelper.openLoginPage(this);
                } else {

                    showToastForKeyBord(bean.getMessage());
                }
            }
        } else {
            if (FormatCondition.isTokenExPriedResult(response)) {
                UIHelper.showLogin(this);
            } else {
                SimplexToast.show(FormatCondition.getResultBean(response).getMessage());
            }
        }
    }

    /**
     * Both ids are wired to this method by the binding class, which wraps each in a debouncing
     * click listener.
     */
    @OnClick({R.id.ll_qingjia, R.id.ll_history})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_qingjia:
                UIHelper.openDayoffApplyPage(this);
                break;

            case R.id.ll_history:
                UIHelper.openDayoffjiluPage(this);

                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every return to the screen, so the count is fetched again after the user comes
        // back from another page.
        loadData(AccountHelper.getUser().getToken());

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_dayofflist;

    }

    @Override
    protected String getTitleStr() {
        // Returned as the title shown by the base activity.
        return "出勤管理";
    }


}
