/*
 * Boots the invoice service, registers every MyBatis mapper interface in the mapper package, and
 * adds MyBatis-Plus pagination to all queries.
 */
package com.calnelor.studyzhangpeipei;

import com.baomidou.mybatisplus.extension.plugins.MybatisPlusInterceptor;
import com.baomidou.mybatisplus.extension.plugins.inner.PaginationInnerInterceptor;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;

@SpringBootApplication
@MapperScan("com.calnelor.studyzhangpeipei.mapper")
public class StudyZhangpeipeiApplication {

    public static void main(String[] args) {
        SpringApplication.run(StudyZhangpeipeiApplication.class, args);
    }

    @Bean
    public MybatisPlusInterceptor mybatisPlusInterceptor() {
        MybatisPlusInterceptor interceptor = new MybatisPlusInterceptor();
        // Lets page queries add a row limit and a count query, which give the records and total
        // that InvoiceJobsTest checks.
        interceptor.addInnerInterceptor(new PaginationInnerInterceptor());
        return interceptor;
    }
}
