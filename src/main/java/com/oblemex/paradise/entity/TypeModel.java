/*
 * Category entry made of a title and an image URL, with a factory that returns four fixed
 * categories in a set order.
 */
package com.oblemex.paradise.entity;

import java.util.ArrayList;
import java.util.List;

public class TypeModel {
    public String title;
    public String img;

    public TypeModel(String title, String img) {
        this.title = title;
        this.img = img;
    }

    /**
     * Creates a new list and new entries on every call, so a caller may change the list without
     * affecting later calls. Insertion order gives the indexes, so the first title is at index 0
     * and the last at index 3. All images are remote URLs, so showing them needs network access.
     */
    public static List<TypeModel> getlist() {
        List<TypeModel> initData = new ArrayList();
        TypeModel type1 = new TypeModel("答题乐园", "https://p2.itc.cn/q_70/images03/20220226/5c35a3bbc50d4a398e9eb8a054d8d677.png");
        initData.add(type1);
        TypeModel type2 = new TypeModel("旅行乐园", "https://img.pconline.com.cn/images/upload/upc/tx/itbbs/1808/03/c26/100910582_1533284613330_mthumb.jpg");
        initData.add(type2);
        TypeModel type3 = new TypeModel("景区乐园", "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fsafe-img.xhscdn.com%2Fbw1%2F55cd7766-b1c2-4005-bc4d-6a231d52ee07%3FimageView2%2F2%2Fw%2F1080%2Fformat%2Fjpg&refer=http%3A%2F%2Fsafe-img.xhscdn.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1694875008&t=de7a2fe544d8e4d954f2ba9f57a70832");
        initData.add(type3);
        TypeModel type4 = new TypeModel("游玩乐园", "https://img2.baidu.com/it/u=4277012833,4209303955&fm=253&fmt=auto&app=120&f=JPEG?w=1280&h=800");
        initData.add(type4);
        return initData;
    }
}
