/*
 * Lists YpModel items in item2_tab2 rows: Glide loads img into img, and title goes into the view
 * with the banner library's title id.
 */
package com.oblemex.paradise.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oblemex.paradise.entity.YpModel;
import com.happy.park.one.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class Tab2Page2Adapter extends BaseQuickAdapter<YpModel, BaseViewHolder> {

    public Tab2Page2Adapter() {
        // Seeded when built with YpModel.getHomeData2(), so rows show without any later data call.
        super(R.layout.item2_tab2, YpModel.getHomeData2());
    }

    @Override
    protected void convert(BaseViewHolder helper, YpModel item) {
        com.bumptech.glide.Glide.with(getContext()).load(item.img).into((ImageView) helper.findView(R.id.img));
        helper.setText(com.youth.banner.R.id.title, item.title);
    }
}
