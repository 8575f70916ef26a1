package com.calnelor.ultraman.bocp.gen.plugins;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

/**
 * Replacement of the maker's XfPage, which can't be had: a MyBatis-Plus page that Spring binds
 * from the current and size query parameters.
 */
public class XfPage<T> extends Page<T> {
}
