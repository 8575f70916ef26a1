/*
 * MyBatis-Plus service for invoice details rows: the inherited ServiceImpl gives the usual save,
 * read, update, remove and page calls over its mapper, and querys hands its parameter map
 * unchanged to the mapper's own querys.
 */
package com.calnelor.studyzhangpeipei.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.calnelor.studyzhangpeipei.entity.InvoiceDetailsZhangpeipei;
import com.calnelor.studyzhangpeipei.mapper.InvoiceDetailsZhangpeipeiMapper;
import com.calnelor.studyzhangpeipei.service.IInvoiceDetailsZhangpeipeiService;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public class InvoiceDetailsZhangpeipeiServiceImpl extends ServiceImpl<InvoiceDetailsZhangpeipeiMapper, InvoiceDetailsZhangpeipei> implements IInvoiceDetailsZhangpeipeiService {

    @Override
    public List<Map> querys(Map<String,Object> params) {
        return baseMapper.querys(params);
    }
}
