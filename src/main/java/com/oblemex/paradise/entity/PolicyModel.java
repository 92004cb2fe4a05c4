/*
 * Policy reply with public fields; its code constants have the same values as those in
 * AdConfigModel.
 */
package com.oblemex.paradise.entity;

public class PolicyModel {
    public static final int ERRORCODE = 0;
    public static final int SUCCESSCODE = 200;
    public static final int USEREXISTCODE = 1;

    /**
     * Nested holder that carries only the privacy-policy text.
     */
    public static class Obj {
        public String privContent; //隐私协议
    }

    public int code;
    public String msg;
    public Obj obj;
}
