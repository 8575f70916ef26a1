/*
 * Reaches the invoice main-record endpoints under /invoiceMainSample on the study-sample service
 * through a Feign-generated proxy. Id-based lookup and delete carry the id in the path, while add
 * and update send the full invoice as the request body, and results come back wrapped in R.
 */
package com.calnelor.studyzhangpeipei.controller;

import com.baomidou.mybatisplus.extension.api.R;
import com.calnelor.studyzhangpeipei.entity.InvoiceMainZhangpeipei;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * This client and the invoice detail client both name study-sample, so each needs its own
 * contextId to avoid clashing Spring bean definitions.
 */
@FeignClient(name = "study-sample", contextId = "invoiceMainZhangpeipeiFeignApi")
public interface InvoiceMainZhangpeipeiFeignApi {

    /**
     * 根据 id 查询发票主信息
     */
    @GetMapping({"/invoiceMainSample/get/{id}"})
    R getById(@PathVariable("id") Long id);

    /**
     * 新增发票主信息
     */
    @PostMapping({"/invoiceMainSample/add"})
    R save(@RequestBody InvoiceMainZhangpeipei invoice);

    /**
     * 根据 id 修改发票主信息
     */
    @PostMapping({"/invoiceMainSample/update"})
    R updateById(@RequestBody InvoiceMainZhangpeipei invoice);

    /**
     * 根据 id 删除发票主信息
     */
    @DeleteMapping({"/invoiceMainSample/del/{id}"})
    R removeById(@PathVariable("id") Long id);

}
