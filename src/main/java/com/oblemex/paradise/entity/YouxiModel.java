/*
 * Record persisted through LitePal. Every field, score included, is a String, so sorting by score
 * numerically or doing arithmetic with it needs parsing first.
 */
package com.oblemex.paradise.entity;

import org.litepal.crud.LitePalSupport;

public class YouxiModel extends LitePalSupport {
    public String sysId;
    public String huamian;
    public String type;
    public String yunyingshang;
    public String title;
    public String image;
    public String score;
    public String renqi;
    public String biaoqian;
}
