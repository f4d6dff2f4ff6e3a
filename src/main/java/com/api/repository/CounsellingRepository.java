/*
 * MyBatis mapper for counselling records: list, detail, insert, update and delete, plus a list
 * filtered by customer number. The write methods return affected row counts.
 */
package com.api.repository;

import com.api.model.counselling.Counselling;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface CounsellingRepository {

	public List<Counselling> getCounsellingList(Counselling counselling); //테이블 조회

	/**
	 * Returns null when no record matches.
	 */
	public Counselling getCounselling(Counselling counselling); // 상세 조회

	public int insertCounselling(Counselling counselling); // 등록

	public int updateCounselling(Counselling counselling); // 수정

	public int deleteCounselling(Counselling counselling); // 삭제

	public List<Counselling> getCounsellingListByCustomerNumber(Counselling counselling); //테이블 조회(고객번호 키)
}
