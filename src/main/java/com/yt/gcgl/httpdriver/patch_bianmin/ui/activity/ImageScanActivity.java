/*
 * Full-screen pager that shows images from a list of strings loaded through Glide, opened at a
 * chosen index and closed by tapping the image. go drops empty entries, clamps the start index to
 * the last image and starts the activity, using a shared-element transition when called from an
 * Activity on Lollipop or newer. onCreate reads the extras, sets the "current / total" counters,
 * then builds a ViewPager that inflates a page per position and removes it when destroyed.
 * onPageSelected keeps the current-page counter in step as the user swipes.
 */
package com.yt.gcgl.httpdriver.patch_bianmin.ui.activity;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.yt.gcgl.httpdriver.R;
import com.yt.gcgl.httpdriver.patch_bianmin.widget.PinchImageView;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ImageScanActivity extends AppCompatActivity {
    /**
     * Replaced in initPageParams by the list from the intent; it then backs getCount and
     * instantiateItem.
     */
    private List<String> imagePlaces=new ArrayList<>();
    private int currentPosition;
    private ViewPager vp;
    private static final String KEY_IMAGE_PLACES="IMAGE_PLACES";
    private static final String KEY_CURRENT_POSITION="CURRENT_POSITION";
    private TextView tvCurrentPosition;
    private TextView tvAllPosition;

    /**
     * A null list throws NullPointerException, and a list with no non-empty entries returns
     * without opening anything. A negative index throws InvalidParameterException, but only once
     * at least one image remains.
     */
    public static void go(Context context, int currentPosition, ArrayList<String> imagePlaces){
        Objects.requireNonNull(imagePlaces);
        ArrayList<String> tmpPlaces=new ArrayList<>();
        for (String place:imagePlaces){
            if (! TextUtils.isEmpty(place)){
                tmpPlaces.add(place);
            }
        }
        if (tmpPlaces.isEmpty()){
            return;
        }
        if (currentPosition<0){
            throw new InvalidParameterException("当前图片位置不得小于0");
        }
        // The index counts over the filtered list and is clamped to its last entry. For example,
        // ["a","","b"] with position 5 filters to two images, so the pager opens at 1, which is
        // "b".
        int endPosition=currentPosition<tmpPlaces.size()?currentPosition:tmpPlaces.size()-1;
        Intent intent=new Intent(context,ImageScanActivity.class);
        intent.putStringArrayListExtra(KEY_IMAGE_PLACES,tmpPlaces);
        intent.putExtra(KEY_CURRENT_POSITION,endPosition);
        // A scene transition needs API 21 and an Activity to build the options from.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP&&context instanceof Activity){
            context.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation((Activity) context).toBundle());
        }else {
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (!(context instanceof Activity)){
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_scan);
        initPageParams();
        findView();
        initViewPager();
    }

    private void initViewPager() {
        vp.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imagePlaces.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object o) {
                return view == o;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page is inflated fresh with no parent. It is added to the container by hand
                // below, as PagerAdapter requires, and removed again in destroyItem.
                View view=View.inflate(ImageScanActivity.this,R.layout.item_big_image_view,null);
                PinchImageView piv=view.findViewById(R.id.piv);
                piv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        byebye();
                    }
                });
                String imagePlace= imagePlaces.get(position);
                //加载图片
                piv.setVisibility(View.VISIBLE);
                // Both listener callbacks return false, so Glide still applies the result or error
                // itself; ic_no_img is shown while the image loads.
                Glide.with(ImageScanActivity.this).load(imagePlace)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {return false;}
                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        })
                        .placeholder(R.drawable.ic_no_img).into(piv);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

        });
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // position is zero-based, so it is shown plus one.
                tvCurrentPosition.setText(""+(position+1));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Runs after the adapter is set, so the index is valid for the page count.
        vp.setCurrentItem(currentPosition);
    }

    private void byebye(){
        // On API 21+ finishAfterTransition plays the shared-element transition in reverse before
        // closing.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            finishAfterTransition();
        }else {
            finish();
        }
    }

    private void initPageParams() {
        imagePlaces= getIntent().getStringArrayListExtra(KEY_IMAGE_PLACES);
        // Defaults to 0 when the extra is absent.
        currentPosition=getIntent().getIntExtra(KEY_CURRENT_POSITION,0);
    }

    private void findView() {
        vp=findViewById(R.id.vp);
        tvCurrentPosition=findViewById(R.id.tv_current_position);
        tvAllPosition=findViewById(R.id.tv_all_position);
        // findView runs after initPageParams because it reads currentPosition and the list size to
        // fill the counters.
        tvCurrentPosition.setText(""+(currentPosition+1));
        tvAllPosition.setText(""+imagePlaces.size());
    }
}
