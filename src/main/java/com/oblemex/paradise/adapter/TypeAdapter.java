/*
 * Shows TypeModel items in item_tab1 rows: Glide loads img into img, and title goes into the view
 * with the banner library's title id.
 */
package com.oblemex.paradise.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oblemex.paradise.entity.TypeModel;
import com.happy.park.one.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class TypeAdapter extends BaseQuickAdapter<TypeModel, BaseViewHolder> {

    public TypeAdapter() {
        // Seeded when built with TypeModel.getlist(), so the rows are present from construction.
        super(R.layout.item_tab1, TypeModel.getlist());
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeModel item) {
        com.bumptech.glide.Glide.with(getContext()).load(item.img).into((ImageView) helper.findView(R.id.img));
        helper.setText(com.youth.banner.R.id.title, item.title);
    }
}
