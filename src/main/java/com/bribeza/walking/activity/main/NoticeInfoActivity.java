/*
 * Shows one notice passed in the launching intent under the key "noticeInfo": its title as plain
 * text and its news text rendered from HTML, with a back button that closes the screen.
 */
package com.bribeza.walking.activity.main;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribeza.walking.R;
import com.bribeza.walking.base.BaseActivity;
import com.bribeza.walking.model.NoticeInfo;

public class NoticeInfoActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    public NoticeInfo noticeInfo;


    @Override
    public int getLayoutId() {
        return R.layout.activity_notice_info;
    }

    @Override
    public void initData() {
        // If the extra is missing this returns null and the next line throws NullPointerException,
        // so whoever starts this screen has to put a NoticeInfo under this key.
        noticeInfo = (NoticeInfo)getIntent().getSerializableExtra("noticeInfo");
        tvTitle.setText(noticeInfo.getTitle());
        // Html.fromHtml turns the markup in the news text into styled text for the TextView.
        tvContent.setText(Html.fromHtml(noticeInfo.getNewsText()));
    }


    @OnClick({R.id.back_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;
            default:
        }
    }
}
