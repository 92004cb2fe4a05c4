/*
 * Shows DataModel items in tab12_wdsp rows: Glide loads img into iv, showing ic_qs until the image
 * arrives, and tvname shows title.
 */
package com.oblemex.paradise.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oblemex.paradise.entity.DataModel;
import com.happy.park.one.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class Tab12WdspAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public Tab12WdspAdapter() {
        // Starts with no items; rows appear only after data is supplied through the base adapter.
        super(R.layout.tab12_wdsp);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final DataModel item) {
        com.bumptech.glide.Glide.with(getContext()).load(item.img).placeholder(R.mipmap.ic_qs).into((ImageView) helper.findView(R.id.iv));
        helper.setText(R.id.tvname, item.title);
    }
}
