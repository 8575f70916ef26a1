/*
 * Row of table invoice_main_demo mapped through MyBatis-Plus, with Lombok-generated accessors,
 * equals and toString.
 */
package com.calnelor.studyzhangpeipei.entity;

import com.baomidou.mybatisplus.annotation.TableName;

import java.math.BigDecimal;

import lombok.Data;

@Data
@TableName("invoice_main_demo")
public class InvoiceMainZhangpeipei {
    private Long id;
    private String invoiceNo;
    private String buyerName;
    private BigDecimal totalAmount;
}
