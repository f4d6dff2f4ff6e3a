/*
 * MyBatis mapper that looks up the code group detail rows for one code group id.
 */
package com.api.repository;

import com.api.model.CodeGroupDetail;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface CodeRepository {
	//그룹아이디로 디테일 조회
	List<CodeGroupDetail> finCodeGroupDetailByCodeGroupId(String codeGroupId);
}
