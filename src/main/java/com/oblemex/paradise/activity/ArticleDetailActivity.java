/*
 * Shows one article. start packs the title and content into the intent as the extras title and
 * content, and initView reads them back into the top bar and the text view.
 */
package com.oblemex.paradise.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.happy.park.one.R;
import com.oblemex.paradise.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ArticleDetailActivity extends BaseActivity {

    /**
     * The extra keys must match the ones initView reads; an extra that is missing comes back as
     * null and shows an empty title or text.
     */
    public static void start(Context context, String title, String content) {
        context.startActivity(new Intent(context, ArticleDetailActivity.class)
                .putExtra("title", title).putExtra("content", content));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected void initView() {
        ((QMUITopBarLayout) findViewById(R.id.topBar)).setTitle(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.tvContent)).setText(getIntent().getStringExtra("content"));
    }
}
