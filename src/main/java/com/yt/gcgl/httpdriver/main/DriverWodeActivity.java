/*
 * Shows the signed-in user's name and phone, shows or hides three of its entry rows from saved
 * menu ids and the company type, and hosts a FirstPageFragment in fl_content. The user id travels
 * as an intent extra set by show() and is read again each time the fragment is rebuilt, with 0
 * when it is missing. Toggling the checkbox swaps the fragment between two page indexes. Leaving
 * by the toolbar navigation or the back key finishes with RESULT_OK and hands back the launching
 * intent.
 */
package com.yt.gcgl.httpdriver.main;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.yt.gcgl.httpdriver.R;
import com.yt.gcgl.httpdriver.activity.DriverFreeDayActivity;
import com.yt.gcgl.httpdriver.base.activity.BackActivity;
import com.yt.gcgl.httpdriver.bean.UserBean;
import com.yt.gcgl.httpdriver.fragment.BaseRecyclerViewFragment;
import com.yt.gcgl.httpdriver.fragment.FirstPageFragment;
import com.yt.gcgl.httpdriver.patch_bianmin.ui.activity.ServiceListActivity;
import com.yt.gcgl.httpdriver.util.AccountHelper;
import com.yt.gcgl.httpdriver.util.ListDataSave;
import com.yt.gcgl.httpdriver.util.UIHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 司机个人中心
 */
public class DriverWodeActivity extends BackActivity implements FirstPageFragment.OnRefreashViewListener, BaseRecyclerViewFragment.OnRefreashGoodRListener {

    @BindView(R.id.wode_rel_user)
    RelativeLayout rel_user;
    @BindView(R.id.toolbar_btn)
    ImageButton tooltv;
    @BindView(R.id.wode_username)
    TextView tv_name;
    @BindView(R.id.wode_userphone)
    TextView tv_phone;
    @BindView(R.id.wode_ckbox)
    CheckBox ckbox;

    @BindView(R.id.weihutimell)
    LinearLayout weihutimell;

    @BindView(R.id.chuqinll)
    LinearLayout chuqinll;

    @BindView(R.id.bianminll)
    LinearLayout bianminll;

    @BindView(R.id.weixiull)
    LinearLayout weixiull;

    /**
     * Created only when a user is signed in, so it stays null otherwise.
     */
    public ListDataSave dataSave;
    /**
     * Filled once in initTextView; each entry is a stored list item's text with its first and last
     * characters removed.
     */
    private List<String> listmenuid = new ArrayList<String>();


    /**
     * 带用户信息启动的界面
     *
     * @param context 上下文
     * @param userId  用户id
     */
    public static void show(Context context, long userId) {
        // The extra key here must match the key read in initWidget and onCheckedChanged, or the
        // fragment gets user id 0.
        Intent in = new Intent(context, DriverWodeActivity.class);
        in.putExtra("BUNDLE_KEY_USER_ID", userId);
        context.startActivity(in);
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        initTextView();

        // Opens on PAGE_WODECOMPLETED, the same page the unchecked branch of onCheckedChanged
        // loads.
        replaceFragment(R.id.fl_content,
                FirstPageFragment.instantiate(getIntent().getLongExtra("BUNDLE_KEY_USER_ID", 0), FirstPageFragment.PAGE_WODECOMPLETED));
    }

    private void initTextView() {

        String name = "";
        String phone = "";
        // With no user, name and phone stay empty and the entry rows keep whatever visibility the
        // layout gives them.
        UserBean bean = AccountHelper.getUser();


        if (bean != null) {
            name = AccountHelper.getUser().getManname();
            phone = AccountHelper.getUser().getMantel();

            //获取功能id
            dataSave = new ListDataSave(this, "savem");
            // getDataList is called again on every pass and for each element; substring drops one
            // character from each end, so an element printing as "'m=1304'" is stored as "m=1304".
            for(int i =0;i<dataSave.getDataList("Meunidlist").size();i++){
                listmenuid.add(dataSave.getDataList("Meunidlist").get(i).toString().substring(1,dataSave.getDataList("Meunidlist").get(i).toString().length()-1));
            }
            // The row stays visible only when the exact id "m=1304" was saved.
            if(listmenuid.contains("m=1304")){
                weihutimell.setVisibility(View.VISIBLE);
            }else{weihutimell.setVisibility(View.GONE);}

            // The row shows for any company type except 101 through 105.
            if(bean.getCompanytype()!=101&&bean.getCompanytype()!=102&&bean.getCompanytype()!=103&&bean.getCompanytype()!=104&&bean.getCompanytype()!=105){
                weixiull.setVisibility(View.VISIBLE);
            }else{weixiull.setVisibility(View.GONE);}

            if(listmenuid.contains("m=1305")) {
                bianminll.setVisibility(View.VISIBLE);
            }else{   bianminll.setVisibility(View.GONE);}


        }
        // Set even without a user, which leaves both fields blank.
        tv_name.setText(name);
        tv_phone.setText(phone);
    }

    /**
     * One handler serves all six clickable views and dispatches on the view id.
     */
    @OnClick({R.id.wode_rel_user, R.id.toolbar_btn,R.id.weihutimell,R.id.chuqinll,R.id.bianminll,R.id.weixiull})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.wode_rel_user: {
                // Only the personal page needs a signed-in user; the other rows open without that
                // check.
                if (AccountHelper.getUser() != null) {
                    UIHelper.openPersonalPage(this);
                }
                break;
            }
            case R.id. toolbar_btn: {
                UIHelper.openSettingPage(this);
                break;
            }

            case R.id. weihutimell: {
                DriverFreeDayActivity.go(this);
                break;
            }

            case R.id. chuqinll: {
                UIHelper.openDayoffPage(this);
                break;
            }
           case R.id. bianminll: {
               ServiceListActivity.go(this);
                break;
            }
            case R.id. weixiull: {
                UIHelper.openRepairPage(this);
                break;
            }
        }
    }

    @OnCheckedChanged(R.id.wode_ckbox)
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The starting value is overwritten in both branches. Each toggle builds a new fragment
        // instance with the same user id and the page that matches the new state.
        int pageIndex = FirstPageFragment.PAGE_WODECOMPLETED;
        if (isChecked) {
            pageIndex = FirstPageFragment.PAGE_WODECOMPLETING;
            replaceFragment(R.id.fl_content,
                    FirstPageFragment.instantiate(getIntent().getLongExtra("BUNDLE_KEY_USER_ID", 0), pageIndex));
        } else {
            pageIndex = FirstPageFragment.PAGE_WODECOMPLETED;
            replaceFragment(R.id.fl_content,
                    FirstPageFragment.instantiate(getIntent().getLongExtra("BUNDLE_KEY_USER_ID", 0), pageIndex));
        }


    }

    @Override
    protected String getTitleStr() {
        return getString(R.string.title_wode);
    }

    @Override
    protected void initToolBarRight() {
        super.initToolBarRight();
        // The right toolbar button gets the settings icon, and its clicks reach onClick through
        // the toolbar_btn case.
        tooltv.setVisibility(View.VISIBLE);
        tooltv.setImageResource(R.mipmap.app_setting);

        // Navigation returns the launching intent unchanged as the result data, so the caller gets
        // back the same user id extra.
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = getIntent();
                DriverWodeActivity.this.setResult(RESULT_OK, intent);
                DriverWodeActivity.this.finish();
            }
        });


    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key ends the screen here with RESULT_OK before the key reaches the base
        // handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) return super.onKeyDown(keyCode, event);
        Intent intent = getIntent();
        DriverWodeActivity.this.setResult(RESULT_OK, intent);
        DriverWodeActivity.this.finish();
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Both listener callbacks are empty, so refresh requests from the fragments have no effect on
     * this screen.
     */
    @Override
    public void refreashDriverConfirmCount() {

    }

    @Override
    public void refreashGoodConfirmCount(int index, int isHandup, int n) {

    }


    /**
     * The layout must hold every bound id and fl_content, since the binding fails on a missing
     * required view.
     */
    @Override
    protected int getContentView() {
        return R.layout.activity_driver_person;
    }


}
