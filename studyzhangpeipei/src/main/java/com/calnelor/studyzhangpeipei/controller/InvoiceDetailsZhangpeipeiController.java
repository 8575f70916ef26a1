/*
 * Exposes REST endpoints for invoice detail records: paged listing with filters, fetch by id,
 * create, full update, partial update, delete and a condition query. Each handler passes its input
 * to the injected service and wraps the service result in XfR.ok. A missing row therefore comes
 * back as a null or false payload. Partial update is the only handler that reads the stored row
 * before writing.
 */
package com.calnelor.studyzhangpeipei.controller;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.calnelor.studyzhangpeipei.entity.InvoiceDetailsZhangpeipei;
import com.calnelor.studyzhangpeipei.service.IInvoiceDetailsZhangpeipeiService;
import com.calnelor.ultraman.bocp.gen.api.XfR;
import com.calnelor.ultraman.bocp.gen.plugins.XfPage;
import com.calnelor.ultraman.bocp.gen.sql.pojo.ConditionQueryRequest;
import com.calnelor.ultraman.bocp.gen.util.ObjectCopyUtils;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PatchMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class InvoiceDetailsZhangpeipeiController{
    @Autowired
    private IInvoiceDetailsZhangpeipeiService invoiceDetailsZhangpeipeiServiceImpl;

	/**
	 * Spring binds both the page and the example entity from query parameters. Wrappers.query
	 * turns the entity's non-null fields into equality filters, so a request with no filter
	 * parameters pages over every row.
	 */
	@GetMapping("/invoicedetailsdemos")
    public XfR getInvoiceDetailsZhangpeipeis(XfPage page,InvoiceDetailsZhangpeipei invoiceDetailsZhangpeipei){
        return XfR.ok(invoiceDetailsZhangpeipeiServiceImpl.page(page, Wrappers.query(invoiceDetailsZhangpeipei)));
    }

    @GetMapping("/invoicedetailsdemos/{id}")
    public XfR getById(@PathVariable Long id){
        return XfR.ok(invoiceDetailsZhangpeipeiServiceImpl.getById(id));
    }

    @PostMapping("/invoicedetailsdemos")
    public XfR save(@RequestBody InvoiceDetailsZhangpeipei invoiceDetailsZhangpeipei){
        return XfR.ok(invoiceDetailsZhangpeipeiServiceImpl.save(invoiceDetailsZhangpeipei));
    }

    @PutMapping("/invoicedetailsdemos/{id}")
    public XfR putUpdate(@RequestBody InvoiceDetailsZhangpeipei invoiceDetailsZhangpeipei, @PathVariable Long id) {
        // The path id replaces any id sent in the body, so the update always targets the row named
        // in the URL.
        invoiceDetailsZhangpeipei.setId(id);
        return XfR.ok(invoiceDetailsZhangpeipeiServiceImpl.updateById(invoiceDetailsZhangpeipei));
    }

    @PatchMapping("/invoicedetailsdemos/{id}")
    public XfR patchUpdate(@RequestBody InvoiceDetailsZhangpeipei invoiceDetailsZhangpeipei, @PathVariable Long id) {
        // The stored row is loaded first so the request's values can be copied onto it before
        // writing.
        InvoiceDetailsZhangpeipei upinvoiceDetailsZhangpeipei = invoiceDetailsZhangpeipeiServiceImpl.getById(id);
        if (upinvoiceDetailsZhangpeipei != null) {
            upinvoiceDetailsZhangpeipei = ObjectCopyUtils.copyProperties(invoiceDetailsZhangpeipei,upinvoiceDetailsZhangpeipei,true);
        }
        // If no row was found, the && short-circuits: updateById is never called with null, and
        // the response payload is false.
        return XfR.ok(upinvoiceDetailsZhangpeipei != null && invoiceDetailsZhangpeipeiServiceImpl.updateById(upinvoiceDetailsZhangpeipei));
    }

    @DeleteMapping("/invoicedetailsdemos/{id}")
    public XfR removeById(@PathVariable Long id) {
        return XfR.ok(invoiceDetailsZhangpeipeiServiceImpl.removeById(id));
    }

    @PostMapping("/invoicedetailsdemos/query")
    public XfR querys(@RequestBody ConditionQueryRequest condition){
        // The service receives only this map. The table name is fixed here rather than chosen by
        // the client, and the request object travels beside it under its own key.
        Map<String,Object> params =new HashMap<>() ;
        params.put("tableName","invoice_details_demo");
        params.put("request",condition);
        return XfR.ok(invoiceDetailsZhangpeipeiServiceImpl.querys(params));
    }


}
