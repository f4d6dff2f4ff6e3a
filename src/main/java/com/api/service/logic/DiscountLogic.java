/*
 * Implements DiscountService over DiscountRepository. Lists pass straight through, and a detail
 * read is the same list narrowed to exactly one row. A save inserts or updates depending on
 * whether the discount already has an id. Every failure surfaces as a BizException carrying a
 * Korean message.
 */
package com.api.service.logic;

import com.api.BizException;
import com.api.model.product.Discount;
import com.api.repository.DiscountRepository;
import com.api.service.DiscountService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DiscountLogic implements DiscountService {

	@Autowired
	private DiscountRepository discountRepository;

	@Override
	public List<Discount> selectDiscountList(Discount discount) {
		List<Discount> list = discountRepository.selectDiscountList(discount);
		return list;
	}

	@Override
	public Discount selectDiscountDetail(Discount discount) {
		List<Discount> list = discountRepository.selectDiscountList(discount);
		// As selectProductDetail: the detail is the one row the list finds; none or several fail.
		if (list != null && list.size() == 1) {
			return list.get(0);
		} else {
			throw new BizException("할인 정보가 없거나 1건 이상 존재 합니다.");
		}
	}

	@Override
	public int saveDiscount(Discount discount) {
		int resultCnt = 0;
		// A null or empty id marks a new discount. A fresh id from the mapper is written into the
		// argument before the insert, so the caller's object holds the new id afterwards.
		if (discount.getDiscountId() == null || "".equals(discount.getDiscountId())) {
			discount.setDiscountId(discountRepository.selectNewDiscountId());
			resultCnt = discountRepository.insertDiscount(discount);
		} else {
			resultCnt = discountRepository.updateDiscount(discount);
		}
		// An update that matches no row returns 0, and it fails here instead of passing silently.
		if (resultCnt == 0) {
			throw new BizException("할인 정보 저장에 실패 하였습니다.");
		}
		return resultCnt;
	}
}
