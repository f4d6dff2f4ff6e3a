/*
 * MyBatis mapper that returns provider information lists filtered by code, by name or code, or by
 * name, plus a detail list. Each method takes the same ProviderInformation filter type.
 */
package com.api.repository;

import com.api.model.ProviderInformation;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface ProviderRepository {
	public List<ProviderInformation> getProviderInformationByCode(ProviderInformation providerInformation); //코드로 조회

	public List<ProviderInformation> getProviderInformation(ProviderInformation providerInformation); //Name이나 Code로 조회

	public List<ProviderInformation> getProviderInformationByValue(ProviderInformation providerInformation); //네임으로 조회

	public List<ProviderInformation> getProviderInformationDetail(ProviderInformation providerInformation); // 상세 리스트
}
