/*
 * Shows a four-page swipeable introduction before login. initData decodes each image resource into
 * an ImageView, and a PagerAdapter hands those same views to the ViewPager. A page listener shows
 * the button only on the last page. Tapping the button records through DriverSharedPreference that
 * the introduction was seen, opens LoginActivity and closes this screen.
 */
package com.yt.gcgl.httpdriver.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yt.gcgl.httpdriver.R;
import com.yt.gcgl.httpdriver.base.improve.BaseActivity;
import com.yt.gcgl.httpdriver.util.DriverSharedPreference;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class GuideActivity extends BaseActivity {
    @BindView(R.id.guide_vp)
    ViewPager mViewPager;
    @BindView(R.id.guide_btn)
    Button btn;

    /**
     * Holds one view per page for the life of the activity. The adapter adds and removes these
     * instances instead of creating new ones.
     */
    private ArrayList<ImageView> mImageViewList = new ArrayList<>();


    @Override
    protected int getContentView() {
        return R.layout.activity_guide;
    }

    @Override
    public void initData() {
        int[] mImageIds = {R.mipmap.b1,R.mipmap.b2,R.mipmap.b3,R.mipmap.b4};

        for (int i = 0; i < mImageIds.length; i++) {
            ImageView imageView = new ImageView(this);
            BitmapFactory.Options option = new BitmapFactory.Options();
            // RGB_565 uses 2 bytes per pixel instead of 4 for the default ARGB_8888. For example,
            // a 1080×1920 image takes about 4 MB instead of about 8 MB.
            option.inPreferredConfig = Bitmap.Config.RGB_565;
            option.inPurgeable = true;
            option.inInputShareable = true;
            InputStream is = this.getResources().openRawResource(mImageIds[i]);
            Bitmap pictrueBm;
            try {
                pictrueBm = BitmapFactory.decodeStream(is, null, option);
            } finally {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
             imageView.setBackgroundDrawable(new BitmapDrawable(this.getResources(),
                    pictrueBm));
            mImageViewList.add(imageView);
        }
        // Hidden at the start because page 0 is not the last page.
        btn.setVisibility(View.INVISIBLE);
        mViewPager.setAdapter(new FragmentAdapter());
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // With four images, only position 3 shows the button.
                if (position == mImageIds.length - 1) {
                    btn.setVisibility(View.VISIBLE);
                } else {
                    btn.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mViewPager.getAdapter().notifyDataSetChanged();
    }

    private class FragmentAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mImageViewList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            // A view can have only one parent, so destroyItem must remove it before the pager can
            // add the same instance again.
            ImageView imageView = mImageViewList.get(position);
            container.addView(imageView);

            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // The identity check works because instantiateItem returns the page view itself as the
            // key.
            return arg0 == arg1;
        }

    }

    @OnClick(R.id.guide_btn)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.guide_btn:

                // Marks the introduction as done, then finishes so that Back does not return here.
                DriverSharedPreference.getInstance().putFirstInstall();
                Intent i = new Intent(getApplicationContext(), LoginActivity.class);
                startActivity(i);
                finish();
                break;
        }
    }
    @Override
    protected void onDestroy() {

        super.onDestroy();
        // Drops the references to the page views and their bitmaps, then asks for a garbage
        // collection.
        mImageViewList.clear();
        System.gc();
    }
}
