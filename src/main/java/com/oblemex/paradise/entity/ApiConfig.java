/*
 * Endpoint paths meant to be appended to baseUrl, so each request address is baseUrl plus one of
 * these paths.
 */
package com.oblemex.paradise.entity;

/**
 * api接口地址
 */
public class ApiConfig {
    public static final String baseUrl ="http://203.0.113.10/m/";

    //隐私协议
    public static final String getPolicyInfo = "api/getPolicyInfo";
    public static final String queryConfigByKey = "api/queryConfigByKey";
}
