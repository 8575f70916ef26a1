/*
 * Inherits standard CRUD for main rows and adds querys. That select's SQL comes from
 * MybatisSQLTemplate.querys, built from the given map, and each returned row is a raw map.
 */
package com.calnelor.studyzhangpeipei.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.calnelor.studyzhangpeipei.entity.InvoiceMainZhangpeipei;
import com.calnelor.ultraman.bocp.gen.sql.MybatisSQLTemplate;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.SelectProvider;

public interface InvoiceMainZhangpeipeiMapper extends BaseMapper<InvoiceMainZhangpeipei> {

    @SelectProvider(type = MybatisSQLTemplate.class,method = "querys")
    List<Map> querys(Map<String,Object> params);

}
