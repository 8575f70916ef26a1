/*
 * Provides the same REST operations for invoice main records as the details controller, under its
 * own path and table. Listing, fetch, create, update, delete and condition query each delegate to
 * the injected service, and every result is wrapped by XfR.ok. PATCH reads the current row and
 * merges the request into it before saving. PUT writes the body as sent.
 */
package com.calnelor.studyzhangpeipei.controller;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.calnelor.studyzhangpeipei.entity.InvoiceMainZhangpeipei;
import com.calnelor.studyzhangpeipei.service.IInvoiceMainZhangpeipeiService;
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
public class InvoiceMainZhangpeipeiController{
    @Autowired
    private IInvoiceMainZhangpeipeiService invoiceMainZhangpeipeiServiceImpl;

	@GetMapping("/invoicemaindemos")
    public XfR getInvoiceMainZhangpeipeis(XfPage page,InvoiceMainZhangpeipei invoiceMainZhangpeipei){
        // The page and the filter entity are bound from query parameters. Only non-null entity
        // fields become equality conditions, so an empty query returns an unfiltered page.
        return XfR.ok(invoiceMainZhangpeipeiServiceImpl.page(page, Wrappers.query(invoiceMainZhangpeipei)));
    }

    @GetMapping("/invoicemaindemos/{id}")
    public XfR getById(@PathVariable Long id){
        return XfR.ok(invoiceMainZhangpeipeiServiceImpl.getById(id));
    }

    @PostMapping("/invoicemaindemos")
    public XfR save(@RequestBody InvoiceMainZhangpeipei invoiceMainZhangpeipei){
        return XfR.ok(invoiceMainZhangpeipeiServiceImpl.save(invoiceMainZhangpeipei));
    }

    @PutMapping("/invoicemaindemos/{id}")
    public XfR putUpdate(@RequestBody InvoiceMainZhangpeipei invoiceMainZhangpeipei, @PathVariable Long id) {
        // Setting the id from the path makes the URL, not the body, decide which row is updated.
        invoiceMainZhangpeipei.setId(id);
        return XfR.ok(invoiceMainZhangpeipeiServiceImpl.updateById(invoiceMainZhangpeipei));
    }

    @PatchMapping("/invoicemaindemos/{id}")
    public XfR patchUpdate(@RequestBody InvoiceMainZhangpeipei invoiceMainZhangpeipei, @PathVariable Long id) {
        // If getById returns null, the copy is skipped and the later && stops before updateById,
        // so the client gets false.
        InvoiceMainZhangpeipei upinvoiceMainZhangpeipei = invoiceMainZhangpeipeiServiceImpl.getById(id);
        if (upinvoiceMainZhangpeipei != null) {
            upinvoiceMainZhangpeipei = ObjectCopyUtils.copyProperties(invoiceMainZhangpeipei,upinvoiceMainZhangpeipei,true);
        }
        return XfR.ok(upinvoiceMainZhangpeipei != null && invoiceMainZhangpeipeiServiceImpl.updateById(upinvoiceMainZhangpeipei));
    }

    @DeleteMapping("/invoicemaindemos/{id}")
    public XfR removeById(@PathVariable Long id) {
        return XfR.ok(invoiceMainZhangpeipeiServiceImpl.removeById(id));
    }

    @PostMapping("/invoicemaindemos/query")
    public XfR querys(@RequestBody ConditionQueryRequest condition){
        // The table name is hard-coded for this controller and sent together with the client's
        // condition. The mapper's SQL provider receives both through this single map.
        Map<String,Object> params =new HashMap<>() ;
        params.put("tableName","invoice_main_demo");
        params.put("request",condition);
        return XfR.ok(invoiceMainZhangpeipeiServiceImpl.querys(params));
    }


}
