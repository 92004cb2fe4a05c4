package com.oblemex.paradise.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oblemex.paradise.entity.DataModel;
import com.happy.park.one.R;

import g.b.a.a.a.a;

public class Tab1WdspAdapter extends a<DataModel, BaseViewHolder> {

    public Tab1WdspAdapter() {
        super(R.layout.tab1_wdsp);
    }

    @Override
    protected void f(BaseViewHolder helper, DataModel item) {
        // The view with id iv in tab1_wdsp must be an ImageView; tvname shows item.title, with
        // R.mipmap.ic_qs passed along.
        com.bumptech.glide.b.u(m()).s(item.img).Q(R.mipmap.ic_qs).p0((ImageView) helper.findView(R.id.iv));
        helper.setText(R.id.tvname, item.title);

    }
}
