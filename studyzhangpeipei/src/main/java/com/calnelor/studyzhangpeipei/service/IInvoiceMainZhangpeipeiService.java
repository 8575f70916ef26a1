/*
 * Adds querys to the standard main-record service. It accepts the table-and-request map and
 * returns raw rows as maps.
 */
package com.calnelor.studyzhangpeipei.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.calnelor.studyzhangpeipei.entity.InvoiceMainZhangpeipei;

import java.util.List;
import java.util.Map;

public interface IInvoiceMainZhangpeipeiService extends IService<InvoiceMainZhangpeipei>{
    List<Map> querys(Map<String,Object> params);
}
