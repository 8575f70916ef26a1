package com.calnelor.ultraman.bocp.gen.plugins;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

/**
 * Replacement of the maker's XfPage: a page bound from current and size.
 */
public class XfPage<T> extends Page<T> {
}
