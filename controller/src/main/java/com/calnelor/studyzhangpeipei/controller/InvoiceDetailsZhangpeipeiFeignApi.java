/*
 * Calls invoice detail endpoints on the study-sample service through a proxy that Spring Cloud
 * OpenFeign builds from this interface. Get and delete put the id in the URL path, while add and
 * update post the whole record as a request body, and each call returns a MyBatis-Plus R wrapper.
 */
package com.calnelor.studyzhangpeipei.controller;

import com.baomidou.mybatisplus.extension.api.R;
import com.calnelor.studyzhangpeipei.entity.InvoiceDetailsZhangpeipei;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The contextId lets this client coexist with other Feign clients that name the same study-sample
 * service.
 */
@FeignClient(name = "study-sample", contextId = "invoiceDetailsZhangpeipeiFeignApi")
public interface InvoiceDetailsZhangpeipeiFeignApi {

    /**
     * 根据 id 查询发票明细
     */
    @GetMapping({"/invoiceDetailsSample/get/{id}"})
    R getById(@PathVariable("id") Long id);

    /**
     * 新增发票明细
     */
    @PostMapping({"/invoiceDetailsSample/add"})
    R save(@RequestBody InvoiceDetailsZhangpeipei invoiceDetails);

    /**
     * 根据 id 修改发票明细
     */
    @PostMapping({"/invoiceDetailsSample/update"})
    R updateById(@RequestBody InvoiceDetailsZhangpeipei invoiceDetails);

    /**
     * 根据 id 删除发票明细
     */
    @DeleteMapping({"/invoiceDetailsSample/del/{id}"})
    R removeById(@PathVariable("id") Long id);

}
