/*
 * Wraps a policy-info reply of code, message and a nested PolicyInfoObjModel. msg and obj start
 * non-null, so reading them before any setter runs gives an empty string and an empty object, not
 * null.
 */
package com.oblemex.paradise.entity;

public final class PolicyInfoModel {
    private int code;
    private String msg = "";
    private PolicyInfoObjModel obj = new PolicyInfoObjModel();

    public final int getCode() {
        return code;
    }

    public final String getMsg() {
        return msg;
    }

    public final PolicyInfoObjModel getObj() {
        return obj;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Accepts null, which removes the non-null default.
     */
    public final void setObj(PolicyInfoObjModel obj) {
        this.obj = obj;
    }

    /**
     * The obj part comes from PolicyInfoObjModel.toString, which prints only its page URL.
     */
    public String toString() {
        return "PolicyInfoModel(code=" + this.code + ", msg='" + this.msg + "', obj=" + this.obj + ")";
    }
}
