package com.calnelor.ultraman.bocp.gen.sql;

import com.calnelor.ultraman.bocp.gen.sql.pojo.ConditionQueryRequest;
import com.calnelor.ultraman.bocp.gen.sql.pojo.ConditionQueryRequest.Condition;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.jdbc.SQL;

/**
 * Replacement of the maker's MybatisSQLTemplate. Values go in as parameters only.
 */
public class MybatisSQLTemplate {
    private static final List<String> OPERATORS = List.of("=", "<>", ">", ">=", "<", "<=", "like");

    public String querys(Map<String, Object> params) {
        SQL sql = new SQL().SELECT("*").FROM((String) params.get("tableName"));
        List<Condition> conditions = ((ConditionQueryRequest) params.get("request")).getConditions();
        for (int i = 0; i < conditions.size(); i++) {
            Condition condition = conditions.get(i);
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
