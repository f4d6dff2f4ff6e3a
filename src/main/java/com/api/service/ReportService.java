/*
 * Runs the delivery, contract and payment reports, each taking a Report as its argument. Some
 * return Report rows and others return rows as string-keyed Maps. getMonthlyChannelPaymentList
 * returns a raw List whose element type this interface leaves open.
 */
package com.api.service;

import com.api.model.report.Report;

import java.util.List;
import java.util.Map;

public interface ReportService {
	public List<Report> getDeliveryList(Report report);

	public Report getContractCount(Report report);

	public List<Report> getProductList(Report report);

	public List<Report> getWeekContractCount(Report report);

	public List<Report> getMonthlyAmount(Report report);

	public List<Report> getMonthlyAmountList(Report report);

	public List<Map<String, String>> getMonthlyRate(Report report);

	public List<Map<String, String>> getMonthlyAreaAmountList(Report report);

	public List<Map<String, String>> getMonthlyPaymentTrend(Report report);

	public List<Map<String, String>> getMonthlyPaymentWeek(Report report);

	public List<Map<String, String>> getMonthlyPaymentTypeRank(Report report);

	public List getMonthlyChannelPaymentList(Report report);
}
