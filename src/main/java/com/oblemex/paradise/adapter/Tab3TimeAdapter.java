/*
 * Lists YpModel items in item3_tab2 rows: Glide loads img into img, title goes into the banner
 * library's title id, and tvtime shows time.
 */
package com.oblemex.paradise.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oblemex.paradise.entity.YpModel;
import com.happy.park.one.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class Tab3TimeAdapter extends BaseQuickAdapter<YpModel, BaseViewHolder> {

    public Tab3TimeAdapter() {
        // Seeded when built with YpModel.getHomeData3(), so rows show without a later data call.
        super(R.layout.item3_tab2, YpModel.getHomeData3());
    }

    @Override
    protected void convert(BaseViewHolder helper, YpModel item) {
        com.bumptech.glide.Glide.with(getContext()).load(item.img).into((ImageView) helper.findView(R.id.img));
        helper.setText(com.youth.banner.R.id.title, item.title);
        helper.setText(R.id.tvtime, item.time);
    }
}
