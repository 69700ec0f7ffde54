/*
 * Splash screen that fades its image in over two seconds. When the fade ends it opens
 * GuideActivity on a first install or LoginActivity otherwise, then finishes itself.
 */
package com.yt.gcgl.httpdriver.activity;

import android.content.Intent;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import butterknife.BindView;

import com.yt.gcgl.httpdriver.R;
import com.yt.gcgl.httpdriver.base.improve.BaseActivity;
import com.yt.gcgl.httpdriver.util.DriverSharedPreference;

/**
 * 闪屏欢迎页
 */
public class Welcome extends BaseActivity {
    @BindView(R.id.welcome_iv)
    ImageView iv;

    @Override
    protected void initWidget() {
        super.initWidget();
        // Alpha goes from 0 to 1 over 2000 ms, and fill-after keeps the image fully opaque once
        // the animation stops.
        AlphaAnimation amin=new AlphaAnimation(0.0f, 1.0f);
        amin.setDuration(2000);
        amin.setFillAfter(true);
        iv.startAnimation(amin);
        amin.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {//动画结束时开始跳转
                Intent in;
                // The route depends only on isFirstInstall. Finishing afterwards removes the
                // splash, so back never returns to it.
                if(!DriverSharedPreference.getInstance().isFirstInstall()){
                    in = new Intent(getApplicationContext(), LoginActivity.class);
                }else{
                    in = new Intent(getApplicationContext(), GuideActivity.class);
                }
                startActivity(in);
                finish();

            }
            @Override
            public void onAnimationRepeat(Animation animation) {

            }

        });
    }

    @Override
    public void initData() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_welcome;
    }
}
