/*
 * Lists the articles of one category and opens the one that is tapped. initView reads the title
 * and position extras and keeps only the LyModel rows whose type equals position. It shows them
 * through an LyAdapter in a vertical RecyclerView. A tap starts ArticleDetailActivity with that
 * article's title and coetent.
 */
package com.oblemex.paradise.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.happy.park.one.R;
import com.oblemex.paradise.adapter.LyAdapter;
import com.oblemex.paradise.base.BaseActivity;
import com.oblemex.paradise.entity.LyModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.litepal.LitePal;

import java.util.ArrayList;
import java.util.List;

/**
 * One category: its title in the top bar and the articles whose type is its position.
 */
public class GlflActivity extends BaseActivity {

    /**
     * position is the category's type number; initView compares it with each article's type field.
     */
    public static void start(Context context, String title, int position) {
        context.startActivity(new Intent(context, GlflActivity.class)
                .putExtra("title", title).putExtra("position", position));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_glfl;
    }

    @Override
    protected void initView() {
        ((QMUITopBarLayout) findViewById(R.id.topBar)).setTitle(getIntent().getStringExtra("title"));
        // A missing position extra gives 0.
        int type = getIntent().getIntExtra("position", 0);
        List<LyModel> articles = new ArrayList<>();
        // Loads the whole table and filters it in memory, so matching rows keep table order; if
        // none match, the list is simply empty.
        for (LyModel article : LitePal.findAll(LyModel.class)) {
            if (article.type == type) {
                articles.add(article);
            }
        }
        LyAdapter adapter = new LyAdapter();
        adapter.setNewInstance(articles);
        // The click position indexes the same filtered list given to the adapter, so the two must
        // stay the same list.
        adapter.setOnItemClickListener((a, view, position) ->
                ArticleDetailActivity.start(this, articles.get(position).title, articles.get(position).coetent));
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
    }
}
