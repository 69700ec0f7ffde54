/*
 * Read-only screen that shows one evaluation: five grades, a remark, a total, and a system
 * deduction worked out from two dates. initWindow styles the status bar and toolbar, and only when
 * a toolbar is found it calls getIntentData, which reads the id and dates and fires the detail
 * request. A successful response with code 1 overwrites the grade fields, the total and the
 * remark, then setstatus draws them. setstatus checks one radio button per grade row and disables
 * the rest so the row cannot be changed.
 */
package com.yt.gcgl.httpdriver.detail;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.yt.gcgl.httpdriver.R;
import com.yt.gcgl.httpdriver.api.DriverApi;
import com.yt.gcgl.httpdriver.base.activity.AccountBaseActivity;
import com.yt.gcgl.httpdriver.bean.EvaluateDetai;
import com.yt.gcgl.httpdriver.bean.ResultBean;
import com.yt.gcgl.httpdriver.util.DateUtil;
import com.yt.gcgl.httpdriver.util.FormatCondition;
import com.yt.gcgl.httpdriver.util.UIHelper;
import com.yt.gcgl.httpdriver.widget.SimplexToast;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class UserSHHEvaluateHNDetailActivity extends AccountBaseActivity {

    @BindView(R.id.tv_allcount)
    TextView tv_allcount;
    @BindView(R.id.rb1_cardetail1)
    RadioButton rb1_cardetail1;
    @BindView(R.id.rb2_cardetail1)
    RadioButton rb2_cardetail1;
    @BindView(R.id.rb3_cardetail1)
    RadioButton rb3_cardetail1;
    @BindView(R.id.rb4_cardetail1)
    RadioButton rb4_cardetail1;
    @BindView(R.id.rb5_cardetail1)
    RadioButton rb5_cardetail1;
    @BindView(R.id.rb1_cardetail2)
    RadioButton rb1_cardetail2;
    @BindView(R.id.rb2_cardetail2)
    RadioButton rb2_cardetail2;
    @BindView(R.id.rb3_cardetail2)
    RadioButton rb3_cardetail2;
    @BindView(R.id.rb4_cardetail2)
    RadioButton rb4_cardetail2;
    @BindView(R.id.rb5_cardetail2)
    RadioButton rb5_cardetail2;
    @BindView(R.id.rb1_cardetail3)
    RadioButton rb1_cardetail3;
    @BindView(R.id.rb2_cardetail3)
    RadioButton rb2_cardetail3;
    @BindView(R.id.rb3_cardetail3)
    RadioButton rb3_cardetail3;
    @BindView(R.id.rb4_cardetail3)
    RadioButton rb4_cardetail3;
    @BindView(R.id.rb5_cardetail3)
    RadioButton rb5_cardetail3;
    @BindView(R.id.rb1_cardetail4)
    RadioButton rb1_cardetail4;
    @BindView(R.id.rb2_cardetail4)
    RadioButton rb2_cardetail4;
    @BindView(R.id.rb3_cardetail4)
    RadioButton rb3_cardetail4;
    @BindView(R.id.rb4_cardetail4)
    RadioButton rb4_cardetail4;
    @BindView(R.id.rb5_cardetail4)
    RadioButton rb5_cardetail4;
    @BindView(R.id.rb1_cardetail5)
    RadioButton rb1_cardetail5;
    @BindView(R.id.rb2_cardetail5)
    RadioButton rb2_cardetail5;
    @BindView(R.id.rb3_cardetail5)
    RadioButton rb3_cardetail5;
    @BindView(R.id.rb4_cardetail5)
    RadioButton rb4_cardetail5;
    @BindView(R.id.rb5_cardetail5)
    RadioButton rb5_cardetail5;
    /**
     * Shows the system deduction line that setstatus derives from the two dates.
     */
    @BindView(R.id.kcardetail11)
    TextView kcardetail1;
    @BindView(R.id.applypage_hnshh_edit_vremark)
    EditText edit_vremark;
    /**
     * Evaluation id sent with the detail request; it is 0 when the extra is absent.
     */
    private int mseid;

    /**
     * These defaults are never drawn, because setstatus only runs after a successful response has
     * replaced them.
     */
    private int allcount = 100;
    private int cardetail1 = 20;
    private int cardetail2 = 20;
    private int cardetail3 = 20;
    private int cardetail4 = 20;
    private int cardetail5 = 20;
    @BindView(R.id.kcardetail12)
    TextView kcardetail2;
    @BindView(R.id.kcardetail13)
    TextView kcardetail3;
    @BindView(R.id.kcardetail14)
    TextView kcardetail4;
    @BindView(R.id.kcardetail15)
    TextView kcardetail5;
    /**
     * Starts as an empty object and is replaced only by a successful response with code 1.
     */
    private EvaluateDetai mmEvaluateDetai = new EvaluateDetai();
    /**
     * Both dates come from the intent extras and default to " " when the key is absent; setstatus
     * treats that as blank.
     */
    private String drivercompletedate;
    private String useenddate;

    @Override
    protected void initWindow() {
        Window window = getWindow();
        // The translucent flag is cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is added so that
        // setStatusBarColor takes effect. The layout flags let content extend under the status
        // bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        if (mToolBar != null) {
            mToolBar.setPadding(0, 0, 0, 0);
            mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The navigation icon closes the screen.
                    finish();
                }
            });
            setSupportActionBar(mToolBar);
            //设置显示返回按钮
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(false);
            // Loading starts only inside this branch, so a layout without a toolbar never requests
            // the evaluation.
            getIntentData();
            setTitle(getTitleStr());
        }
    }
    @Override
    public void initData() {
        super.initData();
        // ADJUST_PAN shifts the window instead of resizing it when the keyboard opens over the
        // remark field.
        getWindow().
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    protected void getIntentData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras there is no id, so no request is made and the screen stays at its layout
        // defaults.
        if (bundle == null) {
            return;
        }
        mseid = bundle.getInt("seid", 0);
        drivercompletedate = bundle.getString("drivercompletedate", " ");
        useenddate = bundle.getString("useenddate", " ");
        // Runs right after the dates are stored, so they are set before the response can reach
        // setstatus.
        getEvaluateData();
    }

    private void getEvaluateData() {
        DriverApi.getSHHPingjiaDetail(mseid, new StringCallback() {

            // Network failures show a toast and the screen stays unfilled.
            @Override
            public void onError(Call call, Exception e, int id) {
                SimplexToast.show("网络错误，请稍后重试");
            }
            @Override
            public void onResponse(String response, int id) {
                try {
                    // There are two checks: first the raw response must report success, then the
                    // parsed bean must be non-null, successful and carry data.
                    if (FormatCondition.isSuccessResult(response)) {
                        ResultBean<EvaluateDetai> resultBean =
                                FormatCondition.getSHHPingjiaDetailBeans(response);
                        if (resultBean == null || !resultBean.isSuccess() || resultBean.getData() == null) {
                            // An expired token sends the user to login; any other failure shows
                            // the server's message.
                            if (FormatCondition.isTokenExPriedResult(response)) {
                                UIHelper.showLogin(UserSHHEvaluateHNDetailActivity.this);
                            } else {
                                SimplexToast.show(FormatCondition.getResultBean(response).getMessage());
                            }
                            return;
                        }
                        // Beyond isSuccess, only code 1 fills the screen; any other code just
                        // shows the message.
                        if (resultBean.getCode() == 1) {
                            mmEvaluateDetai = resultBean.getData();
                            cardetail1=mmEvaluateDetai.getGrade1();
                            cardetail2=mmEvaluateDetai.getGrade2();
                            cardetail3=mmEvaluateDetai.getGrade3();
                            cardetail4=mmEvaluateDetai.getGrade4();
                            cardetail5=mmEvaluateDetai.getGrade5();
                            edit_vremark.setText(mmEvaluateDetai.getGrademark());
                            // Not focusable, so the remark can be read but not edited.
                            edit_vremark.setFocusable(false);
                             // The total comes straight from the server and is not summed from the
                             // five grades.
                             allcount=mmEvaluateDetai.getTotal();
                            // Called last, because it reads every field assigned above.
                            setstatus();
                        } else {
                            ToastUtils.showLong(resultBean.getMessage());
                        }
                    } else {
                        if (FormatCondition.isTokenExPriedResult(response)) {
                            UIHelper.showLogin(UserSHHEvaluateHNDetailActivity.this);
                        } else {
                            SimplexToast.show(FormatCondition.getResultBean(response).getMessage());
                        }
                    }
                } catch (Exception e) {
                    // Any exception while parsing or updating views is printed and swallowed,
                    // leaving the screen as it was.
                    e.printStackTrace();
                }
            }

        });
    }
    /**
     * Sets the deduction text from how late the completion date is against the use-end date, then
     * draws each grade row and the total.
     */
    private void setstatus() {
        //系统扣分计算  drivercompletedate   useenddate
        if(drivercompletedate!=null && !"".equals(drivercompletedate.trim())
                && useenddate!=null && !"".equals(useenddate.trim())){
            // Both strings are parsed with the same minute-precision format and compared as epoch
            // milliseconds.
            long dcompletetime= DateUtil.format(drivercompletedate,DateUtil.formatStr_yyyyMMddHHmm).getTime();
            long utime= DateUtil.format(useenddate,DateUtil.formatStr_yyyyMMddHHmm).getTime();

            // These are 86,400,000 and 172,800,000 ms. Both fit in int before widening to long, so
            // they do not overflow.
            long add24=(1000 * 60 * 60 * 24);
            long add48=(1000 * 60 * 60 * 48);
            // Worked example: use-end at 10:00 on day 1 and completion at 11:00 on day 2 is 25
            // hours later. That is past totaluse but not past totaluse2, so the 5-point text
            // shows.
            long totaluse=utime+add24;
            long totaluse2=utime+add48;

            // The 48-hour case is tested first so a very late entry gets only the 10-point text.
            // The comparison is strict: exactly 48 hours still counts as the 24-hour case.
            if(dcompletetime>totaluse2){
                kcardetail1.setText("系统扣分项：未在48小时之内及时录入费用扣10分");
            }else{
                if(dcompletetime>totaluse){
                    kcardetail1.setText("系统扣分项：未在24小时之内及时录入费用扣5分");
                }else{
                    kcardetail1.setText("系统扣分项：无");
                }
            }
        }else{
            // A null or blank completion or use-end date means no system deduction.
            kcardetail1.setText("系统扣分项：无");
        }

        // Grade values 0, 5, 10, 15 and 20 map to buttons 1 through 5; for example, 15 checks rb4.
        // Any other value checks nothing and leaves all five enabled.
        if(cardetail1==0){
            rb1_cardetail1.setChecked(true);
            rb2_cardetail1.setEnabled(false);
            rb3_cardetail1.setEnabled(false);
            rb4_cardetail1.setEnabled(false);
            rb5_cardetail1.setEnabled(false);
        }else if(cardetail1==5){
            rb2_cardetail1.setChecked(true);
            rb1_cardetail1.setEnabled(false);
            rb3_cardetail1.setEnabled(false);
            rb4_cardetail1.setEnabled(false);
            rb5_cardetail1.setEnabled(false);
        }
        else if(cardetail1==10){
            rb3_cardetail1.setChecked(true);
            rb1_cardetail1.setEnabled(false);
            rb2_cardetail1.setEnabled(false);
            rb4_cardetail1.setEnabled(false);
            rb5_cardetail1.setEnabled(false);
        }
        else if(cardetail1==15){
            rb4_cardetail1.setChecked(true);
            rb1_cardetail1.setEnabled(false);
            rb2_cardetail1.setEnabled(false);
            rb3_cardetail1.setEnabled(false);
            rb5_cardetail1.setEnabled(false);
        }
        else if(cardetail1==20){
            rb5_cardetail1.setChecked(true);
            rb1_cardetail1.setEnabled(false);
            rb2_cardetail1.setEnabled(false);
            rb3_cardetail1.setEnabled(false);
            rb4_cardetail1.setEnabled(false);
        }

        // The second row uses the same value-to-button mapping.
        if(cardetail2==0){
            rb1_cardetail2.setChecked(true);
            rb2_cardetail2.setEnabled(false);
            rb3_cardetail2.setEnabled(false);
            rb4_cardetail2.setEnabled(false);
            rb5_cardetail2.setEnabled(false);
        }else if(cardetail2==5){
            rb2_cardetail2.setChecked(true);
            rb1_cardetail2.setEnabled(false);
            rb3_cardetail2.setEnabled(false);
            rb4_cardetail2.setEnabled(false);
            rb5_cardetail2.setEnabled(false);
        }
        else if(cardetail2==10){
            rb3_cardetail2.setChecked(true);
            rb1_cardetail2.setEnabled(false);
            rb2_cardetail2.setEnabled(false);
            rb4_cardetail2.setEnabled(false);
            rb5_cardetail2.setEnabled(false);
        }
        else if(cardetail2==15){
            rb4_cardetail2.setChecked(true);
            rb1_cardetail2.setEnabled(false);
            rb2_cardetail2.setEnabled(false);
            rb3_cardetail2.setEnabled(false);
            rb5_cardetail2.setEnabled(false);
        }
        else if(cardetail2==20){
            rb5_cardetail2.setChecked(true);
            rb1_cardetail2.setEnabled(false);
            rb2_cardetail2.setEnabled(false);
            rb3_cardetail2.setEnabled(false);
            rb4_cardetail2.setEnabled(false);
        }

        // The third row uses the same mapping.
        if(cardetail3==0){
            rb1_cardetail3.setChecked(true);
            rb2_cardetail3.setEnabled(false);
            rb3_cardetail3.setEnabled(false);
            rb4_cardetail3.setEnabled(false);
            rb5_cardetail3.setEnabled(false);
        }else if(cardetail3==5){
            rb2_cardetail3.setChecked(true);
            rb1_cardetail3.setEnabled(false);
            rb3_cardetail3.setEnabled(false);
            rb4_cardetail3.setEnabled(false);
            rb5_cardetail3.setEnabled(false);
        }
        else if(cardetail3==10){
            rb3_cardetail3.setChecked(true);
            rb1_cardetail3.setEnabled(false);
            rb2_cardetail3.setEnabled(false);
            rb4_cardetail3.setEnabled(false);
            rb5_cardetail3.setEnabled(false);
        }
        else if(cardetail3==15){
            rb4_cardetail3.setChecked(true);
            rb1_cardetail3.setEnabled(false);
            rb2_cardetail3.setEnabled(false);
            rb3_cardetail3.setEnabled(false);
            rb5_cardetail3.setEnabled(false);
        }
        else if(cardetail3==20){
            rb5_cardetail3.setChecked(true);
            rb1_cardetail3.setEnabled(false);
            rb2_cardetail3.setEnabled(false);
            rb3_cardetail3.setEnabled(false);
            rb4_cardetail3.setEnabled(false);
        }

        // The fourth row uses the same mapping.
        if(cardetail4==0){
            rb1_cardetail4.setChecked(true);
            rb2_cardetail4.setEnabled(false);
            rb3_cardetail4.setEnabled(false);
            rb4_cardetail4.setEnabled(false);
            rb5_cardetail4.setEnabled(false);
        }else if(cardetail4==5){
            rb2_cardetail4.setChecked(true);
            rb1_cardetail4.setEnabled(false);
            rb3_cardetail4.setEnabled(false);
            rb4_cardetail4.setEnabled(false);
            rb5_cardetail4.setEnabled(false);
        }
        else if(cardetail4==10){
            rb3_cardetail4.setChecked(true);
            rb1_cardetail4.setEnabled(false);
            rb2_cardetail4.setEnabled(false);
            rb4_cardetail4.setEnabled(false);
            rb5_cardetail4.setEnabled(false);
        }
        else if(cardetail4==15){
            rb4_cardetail4.setChecked(true);
            rb1_cardetail4.setEnabled(false);
            rb2_cardetail4.setEnabled(false);
            rb3_cardetail4.setEnabled(false);
            rb5_cardetail4.setEnabled(false);
        }
        else if(cardetail4==20){
            rb5_cardetail4.setChecked(true);
            rb1_cardetail4.setEnabled(false);
            rb2_cardetail4.setEnabled(false);
            rb3_cardetail4.setEnabled(false);
            rb4_cardetail4.setEnabled(false);
        }

        // The fifth row uses the same mapping; for example, 0 checks rb1 and disables rb2 to rb5.
        if(cardetail5==0){
            rb1_cardetail5.setChecked(true);
            rb2_cardetail5.setEnabled(false);
            rb3_cardetail5.setEnabled(false);
            rb4_cardetail5.setEnabled(false);
            rb5_cardetail5.setEnabled(false);
        }else if(cardetail5==5){
            rb2_cardetail5.setChecked(true);
            rb1_cardetail5.setEnabled(false);
            rb3_cardetail5.setEnabled(false);
            rb4_cardetail5.setEnabled(false);
            rb5_cardetail5.setEnabled(false);
        }
        else if(cardetail5==10){
            rb3_cardetail5.setChecked(true);
            rb1_cardetail5.setEnabled(false);
            rb2_cardetail5.setEnabled(false);
            rb4_cardetail5.setEnabled(false);
            rb5_cardetail5.setEnabled(false);
        }
        else if(cardetail5==15){
            rb4_cardetail5.setChecked(true);
            rb1_cardetail5.setEnabled(false);
            rb2_cardetail5.setEnabled(false);
            rb3_cardetail5.setEnabled(false);
            rb5_cardetail5.setEnabled(false);
        }
        else if(cardetail5==20){
            rb5_cardetail5.setChecked(true);
            rb1_cardetail5.setEnabled(false);
            rb2_cardetail5.setEnabled(false);
            rb3_cardetail5.setEnabled(false);
            rb4_cardetail5.setEnabled(false);
        }

        // Shows the server-supplied total, for example "综合评分：85 分".
        tv_allcount.setText("综合评分："+allcount+" 分");

    }

    /**
     * Sets or clears the translucent-status bit on the window attributes, using OR to set and
     * AND-NOT to clear. setAttributes then applies the change.
     */
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    @Override
    protected int getContentView() {
        return R.layout.usehttp_activity_hnxqshh_evaluate;
    }

    @Override
    protected String getTitleStr() {
        // initWindow passes this text to setTitle once the toolbar is set up.
        return "评价详情";
    }
}
