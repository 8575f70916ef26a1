/*
 * Row of table invoice_details_demo, a goods line tied to a main invoice through invoiceId; Lombok
 * generates its accessors and toString.
 */
package com.calnelor.studyzhangpeipei.entity;

import com.baomidou.mybatisplus.annotation.TableName;

import java.math.BigDecimal;

import lombok.Data;

@Data
@TableName("invoice_details_demo")
public class InvoiceDetailsZhangpeipei {
    private Long id;
    private Long invoiceId;
    private String goodsName;
    private Integer quantity;
    private BigDecimal amount;
}
