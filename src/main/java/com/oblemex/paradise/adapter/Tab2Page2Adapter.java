package com.oblemex.paradise.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oblemex.paradise.entity.YpModel;
import com.happy.park.one.R;

import g.b.a.a.a.a;

public class Tab2Page2Adapter extends a<YpModel, BaseViewHolder> {

    public Tab2Page2Adapter() {
        // Rows start from YpModel.getHomeData2(); item2_tab2 must use the banner library's title
        // id and an ImageView with id img.
        super(R.layout.item2_tab2, YpModel.getHomeData2());
    }

    @Override
    protected void f(BaseViewHolder helper, YpModel item) {
        com.bumptech.glide.b.u(m()).s(item.img).p0((ImageView) helper.findView(R.id.img));
        helper.setText(com.youth.banner.R.id.title, item.title);
    }
}
