/*
 * Runs one scripted pass over the two invoice Feign clients at startup and then exits. The runner
 * saves a main invoice, reads it, changes buyerName, updates it and reads it again, then does the
 * same for a details row whose invoiceId is the main invoice's id. Finally it removes both rows
 * and reads each once more. Ids come back inside the save replies and are copied onto the local
 * objects, so every later call on a row must come after that row's save.
 */
package com.calnelor.example;

import com.baomidou.mybatisplus.extension.api.R;
import com.calnelor.studyzhangpeipei.controller.InvoiceDetailsZhangpeipeiFeignApi;
import com.calnelor.studyzhangpeipei.controller.InvoiceMainZhangpeipeiFeignApi;
import com.calnelor.studyzhangpeipei.entity.InvoiceDetailsZhangpeipei;
import com.calnelor.studyzhangpeipei.entity.InvoiceMainZhangpeipei;

import java.util.Map;

import org.springframework.boot.CommandLineRunner;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.Bean;

/**
 * Calls both Feign clients and prints each reply.
 */
@SpringBootApplication
@EnableFeignClients(clients = {InvoiceMainZhangpeipeiFeignApi.class, InvoiceDetailsZhangpeipeiFeignApi.class})
public class ExampleApplication {

    public static void main(String[] args) {
        // Runners execute inside run, so closing the returned context right away ends the process
        // after the single pass instead of leaving it serving.
        SpringApplication.run(ExampleApplication.class, args).close();
    }

    @Bean
    public CommandLineRunner calls(InvoiceMainZhangpeipeiFeignApi invoiceMainZhangpeipeiFeignApi, InvoiceDetailsZhangpeipeiFeignApi invoiceDetailsZhangpeipeiFeignApi) {
        return args -> {
            InvoiceMainZhangpeipei invoice = new InvoiceMainZhangpeipei();
            invoice.setBuyerName("Acme");
            // The saved row's id is taken from the reply, since the local invoice had none;
            // getById, updateById and removeById below all depend on it.
            invoice.setId(idOf(print("main save", invoiceMainZhangpeipeiFeignApi.save(invoice))));
            print("main getById", invoiceMainZhangpeipeiFeignApi.getById(invoice.getId()));
            invoice.setBuyerName("Bolt");
            print("main updateById", invoiceMainZhangpeipeiFeignApi.updateById(invoice));
            print("main getById", invoiceMainZhangpeipeiFeignApi.getById(invoice.getId()));

            InvoiceDetailsZhangpeipei details = new InvoiceDetailsZhangpeipei();
            details.setInvoiceId(invoice.getId());
            details.setQuantity(3);
            details.setId(idOf(print("details save", invoiceDetailsZhangpeipeiFeignApi.save(details))));
            print("details getById", invoiceDetailsZhangpeipeiFeignApi.getById(details.getId()));
            details.setQuantity(5);
            print("details updateById", invoiceDetailsZhangpeipeiFeignApi.updateById(details));
            print("details getById", invoiceDetailsZhangpeipeiFeignApi.getById(details.getId()));

            print("main removeById", invoiceMainZhangpeipeiFeignApi.removeById(invoice.getId()));
            print("details removeById", invoiceDetailsZhangpeipeiFeignApi.removeById(details.getId()));
            print("main getById", invoiceMainZhangpeipeiFeignApi.getById(invoice.getId()));
            print("details getById", invoiceDetailsZhangpeipeiFeignApi.getById(details.getId()));
        };
    }

    private static R print(String call, R reply) {
        System.out.println(call + ": " + reply);
        return reply;
    }

    private static Long idOf(R reply) {
        // Data arrives as a JSON-decoded map, and the id may be an Integer or a Long, so it is
        // read as a Number; a reply without data throws a NullPointerException here.
        return ((Number) ((Map) reply.getData()).get("id")).longValue();
    }
}
