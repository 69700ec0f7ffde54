/*
 * getInstance stores the HTML string in the fragment arguments. onCreateView reads it back and
 * hands it to the RichText library, which renders it into the inflated text view.
 */
package com.yt.gcgl.httpdriver.patch_bianmin.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yt.gcgl.httpdriver.R;
import com.zzhoujay.richtext.RichText;

/**
 * Shows one HTML content as rich text.
 */
public class ShowRichTextFragment extends Fragment {

    private static final String KEY_CONTENT = "CONTENT";

    public static ShowRichTextFragment getInstance(String content) {
        ShowRichTextFragment fragment = new ShowRichTextFragment();
        Bundle bundle = new Bundle();
        // The content travels through the arguments so that it survives when the system recreates
        // the fragment with its no-argument constructor.
        bundle.putString(KEY_CONTENT, content);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_show_rich_text, null);
        TextView tvContent = view.findViewById(R.id.tv_content);
        RichText.from(getArguments().getString(KEY_CONTENT)).into(tvContent);
        return view;
    }
}
