/*
 * Binds a list of DataModel items to an image banner. onCreateHolder builds a full-size,
 * center-cropped ImageView and wraps it in a BannerViewHolder. onBindView then loads each item's
 * img into that view through Glide with rounded corners. setData replaces the backing list in
 * place and asks the banner to redraw.
 */
package com.oblemex.paradise.adapter;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.oblemex.paradise.entity.DataModel;
import com.happy.park.one.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerImageAdapter extends BannerAdapter<DataModel, BannerViewHolder> {


    /**
     * The list goes to the base adapter and becomes mDatas, which setData later clears and
     * refills.
     */
    public BannerImageAdapter(List<DataModel> mDatas) {
        super(mDatas);
        // 设置默认数据的方法
    }

    @Override
    public void onBindView(BannerViewHolder holder, DataModel data, int position, int size) {
        // The request is built in steps, and the loading drawable is attached as a thumbnail so
        // something shows while img is still loading.
        com.bumptech.glide.RequestBuilder<Drawable> request = com.bumptech.glide.Glide.with(holder.itemView)
                .load(data.img);

        request.thumbnail(com.bumptech.glide.Glide.with(holder.itemView)
                .load(R.drawable.loading)
        );

        // Skipping both the memory and disk caches makes each bind fetch the image again;
        // RoundedCorners(15) rounds the corners with a 15-pixel radius.
        request.skipMemoryCache(true)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                .apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new RoundedCorners(15)))
                .into(holder.image);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // 返回holder，传入的是Viewgroup

        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        BannerViewHolder holder = new BannerViewHolder(imageView);
        return holder;
    }

    /**
     * Clearing before adding leaves only the new items; an empty list leaves the banner with no
     * pages.
     */
    public void setData(List<DataModel> datas) {
        // mData清空并加载传入的数组
        mDatas.clear();
        mDatas.addAll(datas);

        // 刷新数据
        notifyDataSetChanged();
    }
}
