/*
 * Lists, reads, inserts, updates and deletes counselling records, each call taking a Counselling
 * as its query or data; one list is selected by customer number.
 */
package com.api.service;

import com.api.model.counselling.Counselling;

import java.util.List;

public interface CounsellingService {
	public List<Counselling> getCounsellingList(Counselling counselling);

	public Counselling getCounselling(Counselling counselling);

	public int insertCounselling(Counselling counselling);

	public int updateCounselling(Counselling counselling);

	public int deleteCounselling(Counselling counselling);

	public List<Counselling> getCounsellingListByCustomerNumber(Counselling counselling);
}
