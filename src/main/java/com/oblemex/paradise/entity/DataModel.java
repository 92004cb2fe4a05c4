/*
 * Content record that LitePal can persist because it extends LitePalSupport; Serializable lets an
 * instance be passed as a whole.
 */
package com.oblemex.paradise.entity;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class DataModel extends LitePalSupport implements Serializable {
    public long id;
    public String img;
    public String title;
    public String content;
    public String describe;

}
