CREATE TABLE IF NOT EXISTS invoice_main_demo (
    id BIGINT PRIMARY KEY,
    invoice_no VARCHAR(64),
    buyer_name VARCHAR(255),
    total_amount DECIMAL(18, 2)
);

CREATE TABLE IF NOT EXISTS invoice_details_demo (
    id BIGINT PRIMARY KEY,
    invoice_id BIGINT,
    goods_name VARCHAR(255),
    quantity INT,
    amount DECIMAL(18, 2)
);
