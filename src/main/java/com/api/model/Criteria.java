package com.api.model;

/**
 * Paging of a list: page 1 is the first page; a page of 0 (none asked for) reads every row.
 */
public class Criteria {
	private int page;
	/**
	 * Ten rows a page unless set.
	 */
	private int perPageNum = 10;

	public int getPage() {
		return page;
	}
	public void setPage(int page) {
		this.page = page;
	}
	public int getPerPageNum() {
		return perPageNum;
	}
	public void setPerPageNum(int perPageNum) {
		this.perPageNum = perPageNum;
	}
	/** Row offset of the page, for the LIMIT of a list statement. */
	public int getPageStart() {
		// Pages 0 and 1 both start at row 0; page 3 at 10 a page starts at row 20.
		return (Math.max(page, 1) - 1) * perPageNum;
	}
}
