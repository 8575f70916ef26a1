package com.calnelor.ultraman.bocp.gen.sql.pojo;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * Replacement of the maker's ConditionQueryRequest: conditions that are ANDed.
 */
@Data
public class ConditionQueryRequest {
    private List<Condition> conditions = new ArrayList<>();

    @Data
    public static class Condition {
        private String field;
        private String operator;
        private Object value;
    }
}
