package com.calnelor.studysample;

import com.baomidou.mybatisplus.extension.api.R;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in of the study-sample service: keeps the rows it is sent in memory.
 */
@SpringBootApplication
@RestController
public class StudySampleApplication {
    private static final String PREFIX = "/{prefix:invoiceMainSample|invoiceDetailsSample}";

    private final Map<String, Map<Long, Map<String, Object>>> stores = Map.of("invoiceMainSample", new ConcurrentHashMap<>(), "invoiceDetailsSample", new ConcurrentHashMap<>());

    private final AtomicLong ids = new AtomicLong();

    public static void main(String[] args) {
        SpringApplication.run(StudySampleApplication.class, args);
    }

    @GetMapping(PREFIX + "/get/{id}")
    public R get(@PathVariable String prefix, @PathVariable Long id) {
        return R.ok(stores.get(prefix).get(id));
    }

    @PostMapping(PREFIX + "/add")
    public R add(@PathVariable String prefix, @RequestBody Map<String, Object> row) {
        row.putIfAbsent("id", ids.incrementAndGet());
        stores.get(prefix).put(((Number) row.get("id")).longValue(), row);
        return R.ok(row);
    }

    @PostMapping(PREFIX + "/update")
    public R update(@PathVariable String prefix, @RequestBody Map<String, Object> row) {
        row.values().removeIf(Objects::isNull);
        return R.ok(stores.get(prefix).computeIfPresent(((Number) row.get("id")).longValue(), (id, stored) -> {
            stored.putAll(row);
            return stored;
        }) != null);
    }

    @DeleteMapping(PREFIX + "/del/{id}")
    public R del(@PathVariable String prefix, @PathVariable Long id) {
        return R.ok(stores.get(prefix).remove(id) != null);
    }
}
