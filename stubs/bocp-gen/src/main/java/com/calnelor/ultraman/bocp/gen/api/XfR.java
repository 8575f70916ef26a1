package com.calnelor.ultraman.bocp.gen.api;

import lombok.Data;

/**
 * Replacement of the maker's XfR, which can't be had: the reply every handler returns, shaped
 * like MyBatis-Plus's R (code, msg, data).
 */
@Data
public class XfR {
    private long code;
    private String msg;
    private Object data;

    public static XfR ok(Object data) {
        XfR r = new XfR();
        r.setCode(0);
        r.setMsg("执行成功");
        r.setData(data);
        return r;
    }
}
