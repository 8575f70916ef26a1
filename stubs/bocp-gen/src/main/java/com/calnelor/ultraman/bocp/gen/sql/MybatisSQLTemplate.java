package com.calnelor.ultraman.bocp.gen.sql;

import com.calnelor.ultraman.bocp.gen.sql.pojo.ConditionQueryRequest;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.jdbc.SQL;

/**
 * Replacement of the maker's MybatisSQLTemplate, which can't be had: builds the SQL of a
 * condition query. Values only ever go in as parameters; fields and operators are checked first.
 */
public class MybatisSQLTemplate {
    private static final List<String> OPERATORS = Arrays.asList("=", "<>", ">", ">=", "<", "<=", "like");

    public String querys(Map<String, Object> params) {
        ConditionQueryRequest request = (ConditionQueryRequest) params.get("request");
        SQL sql = new SQL().SELECT("*").FROM((String) params.get("tableName"));
        List<ConditionQueryRequest.Condition> conditions = request.getConditions();
        for (int i = 0; i < conditions.size(); i++) {
            ConditionQueryRequest.Condition condition = conditions.get(i);
            if (condition.getField() == null || !condition.getField().matches("\\w+")) {
                throw new IllegalArgumentException("bad field: " + condition.getField());
            }
            if (!OPERATORS.contains(condition.getOperator())) {
                throw new IllegalArgumentException("bad operator: " + condition.getOperator());
            }
            sql.WHERE(condition.getField() + " " + condition.getOperator() + " #{request.conditions[" + i + "].value}");
        }
        return sql.toString();
    }
}
