/*
 * Launcher screen: BaseActivity inflates activity_main, and initView puts a new HomeFragment into
 * its container, replacing any fragment already there.
 */
package com.oblemex.paradise;

import com.happy.park.one.R;
import com.oblemex.paradise.base.BaseActivity;
import com.oblemex.paradise.fragment.HomeFragment;

public class MainActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new HomeFragment()).commit();
    }
}
