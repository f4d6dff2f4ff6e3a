/*
 * Looks up the detail rows of a code group by its id.
 */
package com.api.service;

import com.api.model.CodeGroupDetail;

import java.util.List;

public interface CodeService {
	List<CodeGroupDetail> finCodeGroupDetailByCodeGroupId(String codeGroupId);
}
