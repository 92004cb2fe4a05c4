package com.oblemex.paradise;

import com.happy.park.one.R;

/**
 * The views HomeFragment looks up in fragment_home_ui.
 */
public final class ViewIds {
    public static final int topBar = R.id.topBar;
    public static final int adContainer = R.id.adContainer;
    public static final int rv1 = R.id.rv1;
    public static final int rv2 = R.id.rv2;
    public static final int headerImage = R.id.headerImage;
}
