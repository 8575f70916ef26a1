/*
 * MyBatis-Plus service for main invoice rows: ServiceImpl supplies save, read, update, remove and
 * page over the mapper, and querys passes its parameter map unchanged to the mapper's querys.
 */
package com.calnelor.studyzhangpeipei.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.calnelor.studyzhangpeipei.entity.InvoiceMainZhangpeipei;
import com.calnelor.studyzhangpeipei.mapper.InvoiceMainZhangpeipeiMapper;
import com.calnelor.studyzhangpeipei.service.IInvoiceMainZhangpeipeiService;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public class InvoiceMainZhangpeipeiServiceImpl extends ServiceImpl<InvoiceMainZhangpeipeiMapper, InvoiceMainZhangpeipei> implements IInvoiceMainZhangpeipeiService {

    @Override
    public List<Map> querys(Map<String,Object> params) {
        return baseMapper.querys(params);
    }
}
