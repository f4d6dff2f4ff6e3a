CREATE TABLE IF NOT EXISTS login (
	login_id VARCHAR(50) PRIMARY KEY,
	password VARCHAR(100),
	is_account_non_expired CHAR(1) NOT NULL DEFAULT '1',
	is_account_non_locked CHAR(1) NOT NULL DEFAULT '1',
	is_credentials_non_expired CHAR(1) NOT NULL DEFAULT '1',
	is_enabled CHAR(1) NOT NULL DEFAULT '1',
	audit_id VARCHAR(50),
	audit_date_time CHAR(14)
);
CREATE TABLE IF NOT EXISTS authority (
	login_id VARCHAR(50) NOT NULL,
	authority VARCHAR(50) NOT NULL,
	PRIMARY KEY (login_id, authority)
);
CREATE TABLE IF NOT EXISTS business (
	business_registration_number VARCHAR(20) PRIMARY KEY,
	business_name VARCHAR(100),
	business_address_id INT,
	manager_id VARCHAR(50),
	audit_id VARCHAR(50),
	audit_date_time CHAR(14)
);
CREATE TABLE IF NOT EXISTS provider (
	provider_number INT AUTO_INCREMENT PRIMARY KEY,
	provider_name VARCHAR(100),
	business_registration_number VARCHAR(20),
	audit_id VARCHAR(50),
	audit_date_time CHAR(14)
);
CREATE TABLE IF NOT EXISTS employee (
	login_id VARCHAR(50) PRIMARY KEY,
	provider_number INT,
	name VARCHAR(50),
	email VARCHAR(100),
	phone_number VARCHAR(20),
	admin_yn CHAR(1) NOT NULL DEFAULT 'N',
	manager_yn CHAR(1) NOT NULL DEFAULT 'N',
	audit_id VARCHAR(50),
	audit_date_time CHAR(14)
);
CREATE TABLE IF NOT EXISTS address (
	address_id INT PRIMARY KEY,
	zip_code VARCHAR(10),
	base_address VARCHAR(200),
	detail_address VARCHAR(200),
	audit_id VARCHAR(50),
	audit_date_time CHAR(14)
);
CREATE TABLE IF NOT EXISTS code_group_detail (
	code_group_id VARCHAR(30) NOT NULL,
	code_id VARCHAR(30) NOT NULL,
	code_name VARCHAR(100),
	sort_order INT,
	PRIMARY KEY (code_group_id, code_id)
);
CREATE TABLE IF NOT EXISTS customer (
	customer_number INT AUTO_INCREMENT PRIMARY KEY,
	provider_number INT NOT NULL,
	customer_name VARCHAR(50),
	phone_number VARCHAR(20),
	sex VARCHAR(10),
	email VARCHAR(100),
	address_id INT,
	create_date CHAR(8),
	audit_id VARCHAR(50),
	audit_date_time CHAR(14)
);
CREATE TABLE IF NOT EXISTS counselling (
	customer_number INT NOT NULL,
	counselling_date CHAR(8) NOT NULL,
	counselling_time CHAR(6) NOT NULL,
	category VARCHAR(30),
	state VARCHAR(30),
	inbound_path VARCHAR(30),
	title VARCHAR(200),
	content TEXT,
	con_number INT,
	audit_id VARCHAR(50),
	audit_date_time CHAR(14),
	PRIMARY KEY (customer_number, counselling_date, counselling_time)
);
CREATE TABLE IF NOT EXISTS discount (
	discount_id VARCHAR(20) PRIMARY KEY,
	provider_number INT NOT NULL,
	discount_name VARCHAR(100),
	discount_type VARCHAR(30),
	discount_value INT,
	discount_state VARCHAR(30),
	discount_target VARCHAR(30),
	subscribe_start_date_time CHAR(14),
	subscribe_end_date_time CHAR(14),
	discount_description TEXT,
	audit_id VARCHAR(50),
	audit_date_time CHAR(14)
);
CREATE TABLE IF NOT EXISTS product (
	product_id VARCHAR(20) PRIMARY KEY,
	provider_number INT NOT NULL,
	product_type VARCHAR(30),
	product_name VARCHAR(100),
	price_amount INT,
	product_state VARCHAR(30),
	subscribe_start_date_time CHAR(14),
	subscribe_end_date_time CHAR(14),
	product_description TEXT,
	package_yn CHAR(1),
	recurring_delivery_yn CHAR(1),
	tax_object_yn CHAR(1),
	delete_date_time CHAR(14),
	audit_id VARCHAR(50),
	audit_date_time CHAR(14)
);
CREATE TABLE IF NOT EXISTS product_package (
	package_id VARCHAR(20) NOT NULL,
	composition_product_id VARCHAR(20) NOT NULL,
	main_product_id VARCHAR(20),
	provider_number INT,
	product_count INT,
	audit_id VARCHAR(50),
	audit_date_time CHAR(14),
	PRIMARY KEY (package_id, composition_product_id)
);
CREATE TABLE IF NOT EXISTS product_discount (
	product_id VARCHAR(20) NOT NULL,
	discount_id VARCHAR(20) NOT NULL,
	provider_number INT,
	use_yn CHAR(1) NOT NULL DEFAULT 'Y',
	audit_id VARCHAR(50),
	audit_date_time CHAR(14),
	PRIMARY KEY (product_id, discount_id)
);
CREATE TABLE IF NOT EXISTS contract (
	con_number INT AUTO_INCREMENT PRIMARY KEY,
	provider_number INT NOT NULL,
	customer_number INT,
	product_id VARCHAR(20),
	channel_id VARCHAR(20),
	contract_state VARCHAR(30),
	create_date CHAR(8)
);
CREATE TABLE IF NOT EXISTS delivery (
	con_number INT NOT NULL,
	delivery_date CHAR(8) NOT NULL,
	delivery_state VARCHAR(30),
	PRIMARY KEY (con_number, delivery_date)
);
CREATE TABLE IF NOT EXISTS payment (
	payment_number INT AUTO_INCREMENT PRIMARY KEY,
	con_number INT NOT NULL,
	payment_date CHAR(8),
	payment_amount INT,
	payment_type VARCHAR(30)
);
CREATE TABLE IF NOT EXISTS channel (
	channel_id VARCHAR(20) PRIMARY KEY,
	channel_name VARCHAR(100)
);
CREATE TABLE IF NOT EXISTS channel_billing_information (
	channel_id VARCHAR(20) NOT NULL,
	provider_number INT NOT NULL,
	pre_payment_yn CHAR(1),
	payable_yn CHAR(1),
	PRIMARY KEY (channel_id, provider_number)
);
CREATE TABLE IF NOT EXISTS channel_payment_method (
	channel_id VARCHAR(20) NOT NULL,
	payment_method VARCHAR(30) NOT NULL,
	use_yn CHAR(1),
	PRIMARY KEY (channel_id, payment_method)
);
CREATE TABLE IF NOT EXISTS channel_pg_information (
	channel_id VARCHAR(20) NOT NULL,
	pg_code VARCHAR(30) NOT NULL,
	merchant_id VARCHAR(50),
	PRIMARY KEY (channel_id, pg_code)
);
CREATE TABLE IF NOT EXISTS system_properties (
	key_name VARCHAR(100) PRIMARY KEY,
	key_value VARCHAR(500)
);
