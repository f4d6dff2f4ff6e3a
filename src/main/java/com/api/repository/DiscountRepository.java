/*
 * MyBatis mapper for discount rates: it lists them, fetches a new discount id, and inserts or
 * updates a discount, returning affected row counts.
 */
package com.api.repository;

import com.api.model.product.Discount;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface DiscountRepository {
	// 할인율리스트 조회
	public List<Discount> selectDiscountList(Discount discountInputData);

	// 새로운 할인율아이디 조회
	public String selectNewDiscountId();

	// 할인율리스트 입력
	public int insertDiscount(Discount discountInputData);
	
	// 할인율리스트 변경
	public int updateDiscount(Discount discountInputData);
}
