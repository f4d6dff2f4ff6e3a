/*
 * Bean whose derived paging fields are all computed in setTotalCount from the Criteria. setCri
 * must therefore be called first, or setTotalCount throws a NullPointerException.
 */
package com.api.model;

/**
 * The page numbers shown around the current page of a list.
 */
public class PageMaker {
	private int displayPageNum = 10;
	private int totalCount;
	private int startPage;
	private int endPage;
	private boolean prev;
	private boolean next;
	private Criteria cri;

	public void setCri(Criteria cri) {
		this.cri = cri;
	}
	public Criteria getCri() {
		return cri;
	}
	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
		int page = Math.max(cri.getPage(), 1);
		int lastPage = Math.max((int) Math.ceil(totalCount / (double) cri.getPerPageNum()), 1);
		// Example with page 13, ten per page and 245 rows: lastPage 25, blockEnd 20, endPage 20,
		// startPage 11, prev true, next true.
		int blockEnd = (int) Math.ceil(page / (double) displayPageNum) * displayPageNum;
		endPage = Math.min(blockEnd, lastPage);
		startPage = blockEnd - displayPageNum + 1;
		prev = startPage > 1;
		next = endPage < lastPage;
	}
	public int getTotalCount() {
		return totalCount;
	}
	public int getStartPage() {
		return startPage;
	}
	public int getEndPage() {
		return endPage;
	}
	public boolean isPrev() {
		return prev;
	}
	public boolean isNext() {
		return next;
	}
}
