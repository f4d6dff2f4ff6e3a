/*
 * Implements CodeService by returning the CodeRepository list for the group id unchanged. A group
 * with no detail rows gives whatever the mapper returns, which with MyBatis is an empty list
 * rather than null.
 */
package com.api.service.logic;

import com.api.model.CodeGroupDetail;
import com.api.repository.CodeRepository;
import com.api.service.CodeService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CodeLogic implements CodeService {

	@Autowired
	private CodeRepository codeRepository;

	@Override
	public List<CodeGroupDetail> finCodeGroupDetailByCodeGroupId(String codeGroupId) {
		List<CodeGroupDetail> list = codeRepository.finCodeGroupDetailByCodeGroupId(codeGroupId);
		return list;
	}
}
