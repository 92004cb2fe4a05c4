/*
 * Audio-track entry of title, content, cover image URL, optional duration text and an integer id.
 * In every factory below, content holds an mp3 URL, not text. Three static factories each build a
 * fresh list of fixed tracks: twelve in getHomeData1, four in getHomeData2 and fifteen in
 * getHomeData3, and only the last one passes a duration. Nothing in this file assigns id, so every
 * entry built here keeps 0 there.
 */
package com.oblemex.paradise.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class YpModel implements Serializable {
    public String title;
    /**
     * Despite its name, the factories store the mp3 stream URL here, so a player must read this
     * field for playback.
     */
    public String content;
    public String img;
    /**
     * Holds mm:ss text that is never parsed; to get seconds, split on the colon, so "06:29"
     * becomes 6*60+29 = 389.
     */
    public String time;
    /**
     * Neither constructor nor any factory sets this field, so all entries share the id 0 and it
     * cannot tell them apart.
     */
    public int id;

    /**
     * Leaves time null; getHomeData1 and getHomeData2 use this form, so callers must handle a
     * missing duration.
     */
    public YpModel(String title, String content, String img) {
        this.title = title;
        this.content = content;
        this.img = img;
    }

    /**
     * Also stores the duration text; only getHomeData3 uses this form.
     */
    public YpModel(String title, String content, String img, String time) {
        this.title = title;
        this.content = content;
        this.img = img;
        this.time = time;
    }

    /**
     * Returns twelve entries in insertion order, from index 0 at the first add to index 11 at the
     * last. Each call creates new objects, so entries from two calls are never the same instance
     * even when their fields match.
     */
    public static List<YpModel> getHomeData1() {
        List<YpModel> data = new ArrayList();
        data.add(new YpModel("快乐广场", "http://mpge.5nd.com/2010/2010b/2012-9-28/56775/1.mp3", "https://img2.baidu.com/it/u=3995448288,442825478&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=333"));
        data.add(new YpModel("赶着马车去北京", "http://mpge.5nd.com/2010/2010b/2012-6-9/54677/1.mp3", "https://img0.baidu.com/it/u=1894883839,3428509323&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=332"));
        // This title ends with a space, as does the one at index 11, so exact title matching must
        // trim first.
        data.add(new YpModel("我们的钓鱼岛 ", "http://mpge.5nd.com/2010/2010b/2012-9-19/56620/1.mp3", "https://img0.baidu.com/it/u=1393021955,3876523638&fm=253&fmt=auto&app=120&f=JPEG?w=525&h=283"));
        data.add(new YpModel("我的大草原", "http://mpge.5nd.com/2010/2010b/2012-11-8/57259/3.mp3", "https://img1.baidu.com/it/u=2407583515,56150342&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=667"));
        data.add(new YpModel("中国味道", "http://mpge.5nd.com/2010/2010b/2012-8-31/56316/1.mp3", "https://img0.baidu.com/it/u=720980931,1022435810&fm=253&fmt=auto&app=120&f=JPEG?w=889&h=500"));
        data.add(new YpModel("地球爱上月亮", "http://mpge.5nd.com/2016/2016-11-17/74569/1.mp3", "https://img2.baidu.com/it/u=2556377260,2796670070&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=511"));
        data.add(new YpModel("嗨起来", "http://mpge.5nd.com/2016/2016-6-15/72417/1.mp3", "https://img1.baidu.com/it/u=3799405043,2552201783&fm=253&fmt=auto&app=138&f=JPEG?w=842&h=500"));
        data.add(new YpModel("明日我想做你的新娘", "http://mpge.5nd.com/2010/2010b/2012-8-30/56300/1.mp3", "https://img0.baidu.com/it/u=2730812702,4133211092&fm=253&fmt=auto&app=120&f=JPEG?w=864&h=486"));
        data.add(new YpModel("绚丽甘肃", "http://mpge.5nd.com/2010/2010b/2013-11-2/61169/2.mp3", "https://img2.baidu.com/it/u=3228478347,2748736535&fm=253&fmt=auto&app=138&f=JPEG?w=700&h=465"));
        data.add(new YpModel("羞答答的姑娘我爱你", "http://mpge.5nd.com/2010/2010b/2013-3-1/58833/3.mp3", "https://img0.baidu.com/it/u=2157170680,3318791265&fm=253&fmt=auto&app=120&f=JPEG?w=448&h=252"));
        data.add(new YpModel("如果你不爱", "http://mpge.5nd.com/2010/2010b/2013-1-27/56533/1.mp3", "https://img2.baidu.com/it/u=3006447987,3158079650&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        data.add(new YpModel("广场style ", "http://mpge.5nd.com/2010/2010b/2012-12-13/58003/1.mp3", "https://img2.baidu.com/it/u=4139806599,2644121683&fm=253&fmt=auto&app=138&f=JPEG?w=667&h=500"));
        return data;
    }

    /**
     * Builds four entries the same way as getHomeData1, so every time field here is null.
     */
    public static List<YpModel> getHomeData2() {
        List<YpModel> data = new ArrayList();
        data.add(new YpModel("别离情歌", "http://mpge.5nd.com/2010/2010b/2012-11-7/57173/1.mp3", "https://img1.baidu.com/it/u=3157961982,3079572192&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=750"));
        data.add(new YpModel("网络迷情", "http://mpge.5nd.com/2010/2010b/2012-8-11/55635/1.mp3", "https://img1.baidu.com/it/u=1589768190,416698603&fm=253&fmt=auto&app=138&f=JPEG?w=890&h=500"));
        data.add(new YpModel("姑娘我爱你", "http://mpge.5nd.com/2010/2010b/2012-12-15/58011/8.mp3", "https://img1.baidu.com/it/u=3307374934,2239083795&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        data.add(new YpModel("裸爱时代", "http://mpge.5nd.com/2010/2010b/2012-6-24/51966/2.mp3", "https://img2.baidu.com/it/u=2230055533,373057427&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=333"));
        return data;
    }

    /**
     * Returns fifteen entries, each with a duration. The durations run from 03:03 to 07:59 and add
     * up to 5482 seconds, which is 91 minutes 22 seconds.
     */
    public static List<YpModel> getHomeData3() {
        List<YpModel> data = new ArrayList();
        // Example of the duration format: "07:30" is 7*60+30 = 450 seconds.
        data.add(new YpModel("红歌唱不完", "http://mpge.5nd.com/2010/2010b/g/44358/13.mp3", "https://img2.baidu.com/it/u=10766123,2734118430&fm=253&fmt=auto&app=138&f=JPEG?w=720&h=406", "07:30"));
        data.add(new YpModel("爱啦啦-海楠", "http://mpge.5nd.com/2010/2010b/g/44358/12.mp3", "https://img1.baidu.com/it/u=107287612,4264296550&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=332", "07:59"));
        data.add(new YpModel("大草原-侯歌", "http://mpge.5nd.com/2010/2010b/g/44358/11.mp3", "https://img1.baidu.com/it/u=1331246978,2023671150&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=763", "06:29"));
        data.add(new YpModel("全世界最伤心的", "http://mpge.5nd.com/2010/2010b/g/44358/10.mp3", "https://img1.baidu.com/it/u=146689863,693623489&fm=253&fmt=auto&app=138&f=JPEG?w=889&h=500", "07:37"));
        // This title starts with a space, the only leading space in these lists, so any comparison
        // must trim it.
        data.add(new YpModel(" 爱情买卖", "http://mpge.5nd.com/2010/2010b/g/44358/9.mp3", "https://img0.baidu.com/it/u=1224505149,1918290364&fm=253&fmt=auto&app=138&f=JPEG?w=448&h=252", "03:15"));
        data.add(new YpModel("走天涯-叶贝文", "http://mpge.5nd.com/2010/2010b/g/44358/8.mp3", "https://img1.baidu.com/it/u=4025003589,3786140488&fm=253&fmt=auto&app=138&f=JPEG?w=448&h=252", "07:40"));
        data.add(new YpModel("一定要爱你", "http://mpge.5nd.com/2010/2010b/g/44358/7.mp3", "https://img1.baidu.com/it/u=722339517,3801561119&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=667", "06:45"));
        data.add(new YpModel("我在草原等你来", "http://mpge.5nd.com/2010/2010b/g/44358/6.mp3", "https://img2.baidu.com/it/u=1212066587,3965351894&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=890", "06:33"));
        data.add(new YpModel("你怎么说-钟明秋", "http://mpge.5nd.com/2010/2010b/g/44358/2.mp3", "https://img0.baidu.com/it/u=3562838046,29817197&fm=253&fmt=auto&app=138&f=JPG?w=889&h=500", "03:03"));
        data.add(new YpModel("姑娘想嫁人", "http://mpge.5nd.com/2010/2010b/2012-8-20/44358/1.mp3", "https://img0.baidu.com/it/u=795684720,3982061491&fm=253&fmt=auto&app=138&f=JPEG?w=281&h=500", "03:32"));
        data.add(new YpModel("蛤蟆爱天鹅新", "http://mpge.5nd.com/2010/2010b/g/44358/28.mp3", "https://img2.baidu.com/it/u=4275296867,1724823078&fm=253&fmt=auto&app=138&f=JPEG?w=666&h=466", "05:49"));
        data.add(new YpModel("夫妻相", "http://mpge.5nd.com/2010/2010b/g/44358/27.mp3", "https://img2.baidu.com/it/u=4279971531,3943618119&fm=253&fmt=auto&app=138&f=JPEG?w=510&h=339", "05:59"));
        data.add(new YpModel("为你等待", "http://mpge.5nd.com/2010/2010b/g/44358/26.mp3", "https://img0.baidu.com/it/u=2267270167,2677644814&fm=253&fmt=auto&app=120&f=JPEG?w=658&h=370", "04:10"));
        data.add(new YpModel("套马杆", "http://mpge.5nd.com/2010/2010b/g/44358/15.mp3", "https://img2.baidu.com/it/u=173366245,3547349553&fm=253&fmt=auto&app=138&f=JPEG?w=889&h=500", "07:14"));
        // Last entry, at index 14; its duration of 07:47, which is 467 seconds, is the second
        // longest in the list after 07:59.
        data.add(new YpModel("你的泪会说谎", "http://mpge.5nd.com/2010/2010b/g/44358/14.mp3", "https://img0.baidu.com/it/u=3487747490,1755794320&fm=253&fmt=auto&app=120&f=JPEG?w=480&h=270", "07:47"));
        return data;
    }
}
