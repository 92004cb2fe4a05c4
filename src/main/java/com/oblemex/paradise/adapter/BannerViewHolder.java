/*
 * Holds one banner page whose root view is itself the ImageView, so the constructor's cast needs
 * an ImageView or it throws.
 */
package com.oblemex.paradise.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public class BannerViewHolder extends RecyclerView.ViewHolder {

    public ImageView image;

    public BannerViewHolder(View view) {
        super(view);
        this.image = (ImageView) view;
    }
}
