/*
 * Record persisted through LitePal, with image, title and text fields plus an integer type.
 */
package com.oblemex.paradise.entity;

import org.litepal.crud.LitePalSupport;

public class LyModel extends LitePalSupport {
    public String image;
    public String title;
    public String miaoshu;
    public String coetent;
    public String aar;
    public int type;

}
