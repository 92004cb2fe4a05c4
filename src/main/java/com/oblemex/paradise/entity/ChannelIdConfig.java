/*
 * Turns the app's channel string resource into a numeric channel id through a fixed table that is
 * filled once when the class loads.
 */
package com.oblemex.paradise.entity;

import com.oblemex.paradise.App;
import com.happy.park.one.R;

import java.util.HashMap;

/**
 * 渠道Id配置
 */
public final class ChannelIdConfig {
    /**
     * The class has no instance state, so this instance is not needed to call getValue.
     */
    public static final ChannelIdConfig INSTANCE = new ChannelIdConfig();

    private static final HashMap<String, Integer> values = new HashMap<>();

    static {
        // The keys must match the channel string resource exactly, because the lookup is
        // case-sensitive.
        values.put("huawei", 8);
        values.put("vivo", 9);
        values.put("xiaomi", 11);
        values.put("oppo", 12);
        values.put("tecent", 13);
        values.put("wandoujia", 14);
        values.put("three", 15);
        values.put("baidu", 16);
        values.put("meizu", 17);
    }

    private ChannelIdConfig() {
    }

    /**
     * Reads the string from the App context on each call; a name missing from the table returns
     * null, and unboxing that to int throws NullPointerException.
     */
    public static final Integer getValue() {
        return values.get(App.getContext().getString(R.string.channel));
    }
}
