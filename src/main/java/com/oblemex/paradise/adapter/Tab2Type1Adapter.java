/*
 * Lists YpModel items in item_tab2type1 rows: Glide loads img into img, and title goes into the
 * view with the banner library's title id.
 */
package com.oblemex.paradise.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oblemex.paradise.entity.YpModel;
import com.happy.park.one.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class Tab2Type1Adapter extends BaseQuickAdapter<YpModel, BaseViewHolder> {

    public Tab2Type1Adapter() {
        // Seeded when built with YpModel.getHomeData1(), so the adapter has rows as soon as it
        // exists.
        super(R.layout.item_tab2type1, YpModel.getHomeData1());
    }

    @Override
    protected void convert(BaseViewHolder helper, YpModel item) {
        com.bumptech.glide.Glide.with(getContext()).load(item.img).into((ImageView) helper.findView(R.id.img));
        helper.setText(com.youth.banner.R.id.title, item.title);
    }
}
