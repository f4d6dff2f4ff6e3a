INSERT IGNORE INTO code_group_detail (code_group_id, code_id, code_name, sort_order) VALUES
	('SEXTYPE', 'M', '남성', 1), ('SEXTYPE', 'F', '여성', 2),
	('COUNSELSTATE', 'WAIT', '접수', 1), ('COUNSELSTATE', 'ING', '처리중', 2), ('COUNSELSTATE', 'DONE', '처리완료', 3),
	('CATEGORY', 'PRODUCT', '상품문의', 1), ('CATEGORY', 'DELIVERY', '배송문의', 2), ('CATEGORY', 'PAYMENT', '결제문의', 3), ('CATEGORY', 'ETC', '기타', 4),
	('INBOUNDPATH', 'PHONE', '전화', 1), ('INBOUNDPATH', 'WEB', '홈페이지', 2), ('INBOUNDPATH', 'EMAIL', '이메일', 3);
