/*
 * Looks up a system property value by key by delegating to CommonRepository and returning its
 * string as is, with no caching or defaulting.
 */
package com.api.service.logic;

import com.api.repository.CommonRepository;
import com.api.service.CommonService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CommonLogic implements CommonService {

	@Autowired
	private CommonRepository commonRepository;
	
	@Override
	public String selectSystemProperties(String propertiesKey) {
		String returnValue = commonRepository.selectSystemProperties(propertiesKey);
		return returnValue;
	}

}
