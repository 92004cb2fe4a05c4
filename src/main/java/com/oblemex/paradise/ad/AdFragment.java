/*
 * Adds to BaseFragment getters for its activity and context fields and a hook, initViews, that
 * subclasses fill in. initViews runs after BaseFragment's own Y has handled the created view.
 */
package com.oblemex.paradise.ad;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.oblemex.paradise.base.BaseFragment;

/**
 * Base of screens that carry an ad. No ad service is part of this build: loadAd shows nothing and
 * handleItemClick goes straight on to onViewCreatedDelayed.
 */
public abstract class AdFragment extends BaseFragment {

    protected abstract void initViews();

    protected FragmentActivity getMActivity() {
        return activity;
    }

    protected Context getMContext() {
        return context;
    }

    /**
     * BaseFragment's handling of the view comes first, so subclasses bind their views only after
     * it.
     */
    @Override
    protected void Y(View view) {
        super.Y(view);
        initViews();
    }

    protected void loadAd(FrameLayout container) {
    }

    /**
     * Click handling always goes on to onViewCreatedDelayed, which does nothing unless a subclass
     * overrides it.
     */
    protected void handleItemClick() {
        onViewCreatedDelayed();
    }

    protected void onViewCreatedDelayed() {
    }
}
