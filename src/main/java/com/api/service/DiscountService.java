/*
 * Lists, reads and saves discounts; DiscountLogic fails a detail read unless exactly one row
 * matches.
 */
package com.api.service;

import com.api.model.product.Discount;

import java.util.List;

public interface DiscountService {
	public List<Discount> selectDiscountList(Discount discount);

	public Discount selectDiscountDetail(Discount discount);

	public int saveDiscount(Discount discount);
}
