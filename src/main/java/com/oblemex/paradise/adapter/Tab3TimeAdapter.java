package com.oblemex.paradise.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oblemex.paradise.entity.YpModel;
import com.happy.park.one.R;

import g.b.a.a.a.a;

public class Tab3TimeAdapter extends a<YpModel, BaseViewHolder> {

    public Tab3TimeAdapter() {
        // Rows start from YpModel.getHomeData3(); item3_tab2 needs img, the banner library's title
        // id and tvtime for item.time.
        super(R.layout.item3_tab2, YpModel.getHomeData3());
    }

    @Override
    protected void f(BaseViewHolder helper, YpModel item) {
        com.bumptech.glide.b.u(m()).s(item.img).p0((ImageView) helper.findView(R.id.img));
        helper.setText(com.youth.banner.R.id.title, item.title);
        helper.setText(R.id.tvtime, item.time);
    }
}
