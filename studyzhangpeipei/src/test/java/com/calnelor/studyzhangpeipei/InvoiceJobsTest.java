/*
 * Drives both invoice REST resources end to end through MockMvc against an in-memory H2 database
 * in MySQL mode. Each test method runs twice through BothResources, once per resource, taking
 * path, property name, column name and a numeric property from the CSV rows. call sends a request,
 * requires code 0 and parses the JSON; create posts a row and then finds its id with a filtered
 * page request. The database is not cleared between tests, so each test uses its own value and
 * counts over a whole table are only lower bounds.
 */
package com.calnelor.studyzhangpeipei;

import static org.junit.jupiter.api.Assertions.*;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.*;

import com.jayway.jsonpath.DocumentContext;
import com.jayway.jsonpath.JsonPath;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.core.NestedExceptionUtils;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

@SpringBootTest(properties = "spring.datasource.url=jdbc:h2:mem:jobs;MODE=MySQL;DATABASE_TO_LOWER=TRUE")
@AutoConfigureMockMvc
class InvoiceJobsTest {
    @Autowired
    private MockMvc mvc;

    /**
     * RUNTIME retention lets JUnit find the meta-annotations; test methods declare only the
     * leading CSV columns they need.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @ParameterizedTest
    @CsvSource({"/invoicemaindemos, buyerName, buyer_name, totalAmount", "/invoicedetailsdemos, goodsName, goods_name, amount"})
    @interface BothResources {
    }

    @BothResources
    void pageFilters(String path, String field) throws Exception {
        // Three rows that match the filter and one that must be left out.
        for (String value : new String[] {"page", "page", "page", "other"}) {
            create(path, field, value);
        }
        // Two rows per page over three matches: records holds two and total counts all three, so
        // the filter applies to the count as well.
        DocumentContext page = call(get(path + "?current=1&size=2&" + field + "=page"));
        assertEquals(List.of("page", "page"), page.read("$.data.records[*]." + field));
        assertEquals(3, page.read("$.data.total", Integer.class));
        assertTrue(call(get(path)).read("$.data.total", Integer.class) >= 4);
    }

    @BothResources
    void getById(String path, String field) throws Exception {
        assertEquals("get", call(get(path + "/" + create(path, field, "get"))).read("$.data." + field));
        // Expects that no row in the table has id 1; the patch check below relies on the same.
        assertNull(call(get(path + "/1")).read("$.data"));
    }

    @BothResources
    void save(String path, String field) throws Exception {
        assertTrue(create(path, field, "save") > 0);
    }

    @BothResources
    void putUpdate(String path, String field) throws Exception {
        long id = create(path, field, "put");
        // The body names id 1, yet the row at the path id is the one read back as changed, so the
        // path id decides which row is updated.
        assertEquals(true, call(put(path + "/" + id).content("{\"id\":1,\"" + field + "\":\"put2\"}")).read("$.data"));
        assertEquals("put2", call(get(path + "/" + id)).read("$.data." + field));
    }

    @BothResources
    void patchUpdate(String path, String field, String column, String number) throws Exception {
        long id = create(path, field, "patch");
        // Only the numeric property is sent; the name read back unchanged shows that absent
        // properties are kept.
        assertEquals(true, call(patch(path + "/" + id).content("{\"" + number + "\":5}")).read("$.data"));
        DocumentContext row = call(get(path + "/" + id));
        assertEquals("patch", row.read("$.data." + field));
        assertEquals(5, row.read("$.data." + number, Integer.class));
        assertEquals(false, call(patch(path + "/1").content("{}")).read("$.data"));
    }

    @BothResources
    void removeById(String path, String field) throws Exception {
        long id = create(path, field, "delete");
        assertEquals(true, call(delete(path + "/" + id)).read("$.data"));
        assertNull(call(get(path + "/" + id)).read("$.data"));
        assertEquals(false, call(delete(path + "/" + id)).read("$.data"));
    }

    @BothResources
    void querys(String path, String field, String column) throws Exception {
        create(path, field, "query");
        create(path, field, "query");
        assertEquals(List.of("query", "query"), condition(path, column, "=", "query").read("$.data[*]." + column));
        // A quoted OR inside the value matches no row, because the value is compared as one whole
        // string.
        assertEquals(List.of(), condition(path, column, "=", "x' OR '1'='1").read("$.data"));
        assertTrue(call(post(path + "/query").content("{}")).read("$.data.length()", Integer.class) >= 2);
        // One case puts extra SQL in the operator and the other in the field; each must fail with
        // an IllegalArgumentException at the root of the wrapped exception.
        for (String[] bad : new String[][] {{column, "= 1 OR 1 ="}, {column + " = " + column + " OR 1", "="}}) {
            assertInstanceOf(IllegalArgumentException.class, NestedExceptionUtils.getRootCause(assertThrows(Exception.class, () -> condition(path, bad[0], bad[1], "1"))));
        }
    }

    private DocumentContext condition(String path, String column, String operator, String value) throws Exception {
        // The JSON is built by concatenation without escaping, so the arguments must contain no
        // double quote or backslash.
        return call(post(path + "/query").content("{\"conditions\":[{\"field\":\"" + column + "\",\"operator\":\"" + operator + "\",\"value\":\"" + value + "\"}]}"));
    }

    private long create(String path, String field, String value) throws Exception {
        assertEquals(true, call(post(path).content("{\"" + field + "\":\"" + value + "\"}")).read("$.data"));
        // Assumes the value is unique in the table, so that records[0] is the new row; tests that
        // reuse a value ignore the returned id.
        return call(get(path + "?" + field + "=" + value)).read("$.data.records[0].id", Long.class);
    }

    private DocumentContext call(MockHttpServletRequestBuilder request) throws Exception {
        DocumentContext reply = JsonPath.parse(mvc.perform(request.contentType(MediaType.APPLICATION_JSON)).andReturn().getResponse().getContentAsString());
        // Every helper call fails the test unless the reply code is 0.
        assertEquals(0, reply.read("$.code", Integer.class));
        return reply;
    }
}
