package com.calnelor.ultraman.bocp.gen.api;

import com.baomidou.mybatisplus.extension.api.R;

/**
 * Replacement of the maker's XfR: MyBatis-Plus's R, code 0 on success.
 */
public class XfR extends R<Object> {

    public static XfR ok(Object data) {
        XfR reply = new XfR();
        reply.setMsg("执行成功").setData(data);
        return reply;
    }
}
