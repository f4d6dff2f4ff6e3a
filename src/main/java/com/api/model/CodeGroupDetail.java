/*
 * Plain bean holding one code of a code group: the group id, the code id and its name, each a
 * string stored with no checks.
 */
package com.api.model;

public class CodeGroupDetail {
	private String codeGroupId;
	private String codeId;
	private String codeName;

	public String getCodeGroupId() {
		return codeGroupId;
	}
	public void setCodeGroupId(String codeGroupId) {
		this.codeGroupId = codeGroupId;
	}

	public String getCodeId() {
		return codeId;
	}
	public void setCodeId(String codeId) {
		this.codeId = codeId;
	}

	public String getCodeName() {
		return codeName;
	}
	public void setCodeName(String codeName) {
		this.codeName = codeName;
	}
}
