/*
 * Spring service for counselling records: each method hands the given Counselling object to the
 * matching CounsellingRepository method and returns its list, record or int unchanged, adding no
 * checks, defaults or caching.
 */
package com.api.service.logic;

import com.api.model.counselling.Counselling;
import com.api.repository.CounsellingRepository;
import com.api.service.CounsellingService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CounsellingLogic implements CounsellingService {
	
	@Autowired
	private CounsellingRepository counsellingRepository;

	@Override
	public List<Counselling> getCounsellingList(Counselling counselling) {
		List<Counselling> result = counsellingRepository.getCounsellingList(counselling);
		return result;
	}

	@Override
	public Counselling getCounselling(Counselling counselling) {
		Counselling result = counsellingRepository.getCounselling(counselling);
		return result;
	}

	/**
	 * The int results of insert, update and delete come straight from the repository and are not
	 * checked here.
	 */
	@Override
	public int insertCounselling(Counselling counselling) {
		int result = counsellingRepository.insertCounselling(counselling);
		return result;
	}

	@Override
	public int updateCounselling(Counselling counselling) {
		int result = counsellingRepository.updateCounselling(counselling);
		return result;
	}

	@Override
	public int deleteCounselling(Counselling counselling) {
		int result = counsellingRepository.deleteCounselling(counselling);
		return result;
	}
	
	/**
	 * Takes the same filter type as getCounsellingList but is routed to a separate repository
	 * query; which fields of the Counselling object it reads is decided there.
	 */
	@Override
	public List<Counselling> getCounsellingListByCustomerNumber(Counselling counselling){
		List<Counselling> result = counsellingRepository.getCounsellingListByCustomerNumber(counselling);
		return result;
	}

}
