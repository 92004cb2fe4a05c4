/*
 * Reuses GlflActivity's screen but overwrites the title extra with the first TypeModel's title; a
 * missing position extra makes GlflActivity list type 0.
 */
package com.oblemex.paradise.activity;

import com.oblemex.paradise.entity.TypeModel;

/**
 * Type 0 (答题乐园): the category screen for position 0, under that type's title.
 */
public class AskActivity extends GlflActivity {

    @Override
    protected void initBeforeLayout() {
        getIntent().putExtra("title", TypeModel.getlist().get(0).title);
    }
}
