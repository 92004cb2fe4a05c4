/*
 * Shows DataModel items in item_tab3 rows: Glide loads img into img, tv1 shows title, and tv2
 * shows describe.
 */
package com.oblemex.paradise.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oblemex.paradise.entity.DataModel;
import com.happy.park.one.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class Tab3Adapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public Tab3Adapter() {
        // No list is passed, so the adapter starts empty until data is supplied through the base
        // adapter.
        super(R.layout.item_tab3);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataModel item) {
        com.bumptech.glide.Glide.with(getContext()).load(item.img).into((ImageView) helper.findView(R.id.img));
        helper.setText(R.id.tv1, item.title);
        helper.setText(R.id.tv2, item.describe);
    }
}
