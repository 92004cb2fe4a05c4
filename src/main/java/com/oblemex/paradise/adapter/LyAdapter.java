/*
 * Fills each row of the item_tab1ly layout from an LyModel: Glide loads image into img, and tv1
 * and tv2 show title and miaoshu.
 */
package com.oblemex.paradise.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oblemex.paradise.entity.LyModel;
import com.happy.park.one.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class LyAdapter extends BaseQuickAdapter<LyModel, BaseViewHolder> {

    public LyAdapter() {
        // No list is passed here, so the adapter starts with no rows until items are supplied
        // through the base adapter.
        super(R.layout.item_tab1ly);
    }

    @Override
    protected void convert(BaseViewHolder helper, LyModel item) {
        com.bumptech.glide.Glide.with(getContext()).load(item.image).into((ImageView) helper.findView(R.id.img));
        helper.setText(R.id.tv1, item.title);
        helper.setText(R.id.tv2, item.miaoshu);
    }
}
