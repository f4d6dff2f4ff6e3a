INSERT IGNORE INTO code_group_detail (code_group_id, code_id, code_name, sort_order) VALUES
	('SEXTYPE', 'M', '남성', 1), ('SEXTYPE', 'F', '여성', 2),
	('COUNSELSTATE', 'WAIT', '접수', 1), ('COUNSELSTATE', 'ING', '처리중', 2), ('COUNSELSTATE', 'DONE', '처리완료', 3),
	('CATEGORY', 'PRODUCT', '상품문의', 1), ('CATEGORY', 'DELIVERY', '배송문의', 2), ('CATEGORY', 'PAYMENT', '결제문의', 3), ('CATEGORY', 'ETC', '기타', 4),
	('INBOUNDPATH', 'PHONE', '전화', 1), ('INBOUNDPATH', 'WEB', '홈페이지', 2), ('INBOUNDPATH', 'EMAIL', '이메일', 3);
INSERT IGNORE INTO code_group_detail (code_group_id, code_id, code_name, sort_order) VALUES
	('DISCOUNTTYPE', 'RATE', '정률할인', 1), ('DISCOUNTTYPE', 'AMOUNT', '정액할인', 2),
	('DISCOUNTSTATE', 'USE', '사용', 1), ('DISCOUNTSTATE', 'STOP', '중지', 2),
	('DISCOUNTTARGET', 'ALL', '전체', 1), ('DISCOUNTTARGET', 'PRODUCT', '상품', 2),
	('PRODUCTTYPE', 'NORMAL', '일반상품', 1), ('PRODUCTTYPE', 'PACKAGE', '패키지상품', 2),
	('PRODUCTSTATE', 'SALE', '판매중', 1), ('PRODUCTSTATE', 'STOP', '판매중지', 2);
