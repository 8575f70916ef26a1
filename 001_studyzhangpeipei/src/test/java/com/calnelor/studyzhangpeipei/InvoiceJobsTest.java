package com.calnelor.studyzhangpeipei;

import static org.hamcrest.Matchers.*;
import static org.junit.jupiter.api.Assertions.*;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.*;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.jayway.jsonpath.JsonPath;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.core.NestedExceptionUtils;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * Jobs 1-7 for both resources on H2. Each test names its rows by a filter value of its own.
 */
@SpringBootTest(properties = "spring.datasource.url=jdbc:h2:mem:jobs;MODE=MySQL;DATABASE_TO_LOWER=TRUE")
@AutoConfigureMockMvc
class InvoiceJobsTest {
    @Autowired
    private MockMvc mvc;

    /**
     * Path, a sample row with %s for its filter field, that field, its column, and its amount field.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @ParameterizedTest
    @CsvSource(delimiter = '|', value = {
            "/invoicemaindemos|{\"invoiceNo\":\"N1\",\"buyerName\":\"%s\",\"totalAmount\":4.5}|buyerName|buyer_name|totalAmount",
            "/invoicedetailsdemos|{\"invoiceId\":7,\"goodsName\":\"%s\",\"amount\":4.5}|goodsName|goods_name|amount"})
    @interface BothResources {
    }

    @BothResources
    void pageFiltersAndCounts(String path, String row, String field) throws Exception {
        for (String value : new String[] {"page", "page", "page", "other"}) {
            create(path, row, field, value);
        }
        call(get(path).param("current", "1").param("size", "2").param(field, "page"))
                .andExpect(jsonPath("$.data.records[*]." + field, contains("page", "page")))
                .andExpect(jsonPath("$.data.total").value(3));
        call(get(path)).andExpect(jsonPath("$.data.total", greaterThanOrEqualTo(4)));
    }

    @BothResources
    void getReturnsRowOrNull(String path, String row, String field) throws Exception {
        long id = create(path, row, field, "get");
        call(get(path + "/" + id)).andExpect(jsonPath("$.data." + field).value("get"));
        call(get(path + "/1")).andExpect(jsonPath("$.data").isEmpty());
    }

    @BothResources
    void createStoresRowWithGeneratedId(String path, String row, String field) throws Exception {
        assertTrue(create(path, row, field, "create") > 0);
    }

    @BothResources
    void putUpdatesThePathId(String path, String row, String field) throws Exception {
        long id = create(path, row, field, "put");
        call(put(path + "/" + id).content(String.format(row, "put2").replace("{", "{\"id\":1,"))).andExpect(jsonPath("$.data").value(true));
        call(get(path + "/" + id)).andExpect(jsonPath("$.data." + field).value("put2"));
        call(get(path + "/1")).andExpect(jsonPath("$.data").isEmpty());
    }

    @BothResources
    void patchKeepsFieldsNotSent(String path, String row, String field, String column, String amount) throws Exception {
        long id = create(path, row, field, "patch");
        call(patch(path + "/" + id).content("{\"" + field + "\":\"patch2\"}")).andExpect(jsonPath("$.data").value(true));
        call(get(path + "/" + id)).andExpect(jsonPath("$.data." + field).value("patch2")).andExpect(jsonPath("$.data." + amount).value(4.5));
    }

    @BothResources
    void deleteRemovesRow(String path, String row, String field) throws Exception {
        long id = create(path, row, field, "delete");
        call(delete(path + "/" + id)).andExpect(jsonPath("$.data").value(true));
        call(get(path + "/" + id)).andExpect(jsonPath("$.data").isEmpty());
        call(delete(path + "/" + id)).andExpect(jsonPath("$.data").value(false));
    }

    @BothResources
    void queryTakesValuesAsParametersAndRefusesBadSql(String path, String row, String field, String column) throws Exception {
        create(path, row, field, "query");
        create(path, row, field, "query");
        call(post(path + "/query").content(condition(column, "=", "query"))).andExpect(jsonPath("$.data[*]." + column, contains("query", "query")));
        call(post(path + "/query").content(condition(column, "=", "x' OR '1'='1"))).andExpect(jsonPath("$.data", hasSize(0)));
        call(post(path + "/query").content("{\"conditions\":[]}")).andExpect(jsonPath("$.data", hasSize(greaterThanOrEqualTo(2))));
        for (String bad : new String[] {condition(column, "= 1 OR 1 =", "1"), condition(column + " = " + column + " OR 1", "=", "1")}) {
            Exception refused = assertThrows(Exception.class, () -> call(post(path + "/query").content(bad)));
            assertInstanceOf(IllegalArgumentException.class, NestedExceptionUtils.getRootCause(refused));
        }
    }

    private static String condition(String column, String operator, String value) {
        return "{\"conditions\":[{\"field\":\"" + column + "\",\"operator\":\"" + operator + "\",\"value\":\"" + value + "\"}]}";
    }

    private long create(String path, String row, String field, String value) throws Exception {
        call(post(path).content(String.format(row, value))).andExpect(jsonPath("$.data").value(true));
        String page = call(get(path).param(field, value)).andReturn().getResponse().getContentAsString();
        return JsonPath.parse(page).read("$.data.records[0].id", Long.class);
    }

    private ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
        return mvc.perform(request.contentType(MediaType.APPLICATION_JSON)).andExpect(jsonPath("$.code").value(0));
    }
}
