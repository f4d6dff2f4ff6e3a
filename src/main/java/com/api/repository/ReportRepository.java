/*
 * MyBatis mapper for reporting queries: delivery, product and contract counts, monthly amounts,
 * rates, payment trends and channel breakdowns. Each query is filtered by the properties of one
 * Report object.
 */
package com.api.repository;

import com.api.model.report.Report;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface ReportRepository {

	public List<Report> getDeliveryList(Report reportList);

	public Report getContractCount(Report reportList);

	public List<Report> getProductList(Report reportList);

	public List<Report> getWeekContractCount(Report reportList);

	public List<Report> getMonthlyAmount(Report reportList);

	public List<Report> getMonthlyAmountList(Report reportList);

	/**
	 * Each returned map holds one result row, keyed by its column labels.
	 */
	public List<Map<String, String>> getMonthlyRate(Report reportList);

	public List<Map<String, String>> getMonthlyAreaAmountList(Report reportList);

	public List<Map<String, String>> getMonthlyPaymentTrend(Report reportList);

	public List<Map<String, String>> getMonthlyPaymentWeek(Report reportList);

	public List<Map<String, String>> getMonthlyPaymentTypeRank(Report reportList);

	public List<Map<String, String>> getMonthlyChannelPaymentChannelList(Report reportList);

	public List<Map<String, String>> getMonthlyChannelPaymentMonthList(Report reportList);

	public List<Map<String, String>> getMonthlyChannelPaymentList(Report reportList);

	/**
	 * Returns one row as a map, or null when the query yields no row. More than one row makes
	 * MyBatis throw.
	 */
	public Map<String, String> getMonthBestChannel(Report reportList);
}
