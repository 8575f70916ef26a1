/*
 * Adds querys to the standard service for detail records. It takes the map of table name and
 * request, and returns rows as maps.
 */
package com.calnelor.studyzhangpeipei.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.calnelor.studyzhangpeipei.entity.InvoiceDetailsZhangpeipei;

import java.util.List;
import java.util.Map;

public interface IInvoiceDetailsZhangpeipeiService extends IService<InvoiceDetailsZhangpeipei>{
    List<Map> querys(Map<String,Object> params);
}
