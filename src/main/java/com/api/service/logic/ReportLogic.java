/*
 * Serves report queries by passing the given Report filter to ReportRepository and returning its
 * result unchanged, except for the monthly channel payment table. That table is built from three
 * repository reads: the channel list, the month list and the payment rows. It becomes a list of
 * rows whose first row is the header "year" followed by channel names. Each later row holds a
 * month followed by one amount per channel, in header order.
 */
package com.api.service.logic;

import com.api.model.report.Report;
import com.api.repository.ReportRepository;
import com.api.service.ReportService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ReportLogic implements ReportService{

	@Autowired
	private ReportRepository reportRepository;

	@Override
	public List<Report> getDeliveryList(Report report) {
		List<Report> list = reportRepository.getDeliveryList(report);
		return list;
	}

	@Override
	public Report getContractCount(Report report) {
		Report result = reportRepository.getContractCount(report);
		return result;
	}

	

	@Override
	public List<Report> getProductList(Report report) {
		List <Report> list = reportRepository.getProductList(report);
		return list;
	}

	


	@Override
	public List<Report> getWeekContractCount(Report report) {
		List<Report> list = reportRepository.getWeekContractCount(report);
		return list;
	}

	@Override
	public List<Report> getMonthlyAmount(Report report) {
		List <Report> result = reportRepository.getMonthlyAmount(report);
		return result;
	}

	@Override
	public List<Report> getMonthlyAmountList(Report report) {
		List<Report> list = reportRepository.getMonthlyAmountList(report);
		return list;
	}

	

	@Override
	public List<Map<String,String>> getMonthlyRate(Report report) {
		List<Map<String,String>> list = reportRepository.getMonthlyRate(report);
		return list;
	}

	@Override
	public List<Map<String,String>> getMonthlyAreaAmountList(Report report) {
		List<Map<String,String>> list = reportRepository.getMonthlyAreaAmountList(report);
		return list;
	}

	@Override
	public List<Map<String,String>> getMonthlyPaymentTrend(Report report) {
		List<Map<String,String>> list = reportRepository.getMonthlyPaymentTrend(report);
		return list;
	}

	@Override
	public List<Map<String, String>> getMonthlyPaymentWeek(Report report) {
		List<Map<String, String>> list = reportRepository.getMonthlyPaymentWeek(report);
		return list;
	}

	@Override
	public List<Map<String, String>> getMonthlyPaymentTypeRank(Report report) {
		List<Map<String, String>> list = reportRepository.getMonthlyPaymentTypeRank(report);
		return list;
	}

	/**
	 * Returns raw rows of mixed types (strings in the header, a month string then doubles in data
	 * rows), so callers must cast. Example: channels A and B, one month m1, one payment for m1 and
	 * B of 5000 gives [year, A, B] and [m1, 0.0, 5.0].
	 */
	@Override
	public List getMonthlyChannelPaymentList(Report report) {
		List list = new ArrayList<>();
		
		List<Map<String, String>> channelList = reportRepository.getMonthlyChannelPaymentChannelList(report);
		// Ids are stored at the same index as their names in the header, which lets the amount
		// columns below line up with it.
		List<String> channelIdList = new ArrayList<>();
		
		ArrayList tempList = new ArrayList(); 
		tempList.add("year"); 
		for(Map<String, String> map : channelList) {
			tempList.add(map.get("channelName")); 
			channelIdList.add(map.get("channelId")); 
		}
		list.add(tempList); 
	
		
		List<Map<String, String>> monthList = reportRepository.getMonthlyChannelPaymentMonthList(report);
		List<Map<String, String>> paymentList = reportRepository.getMonthlyChannelPaymentList(report);
		
		String selMonth = ""; 
		double payAmount = 0.0; 
		String tempData = "";
		String tempId = "";
		String tempAmount = ""; 
		
		// Every month is checked against every channel and every payment row, so the work grows as
		// months times channels times payments.
		for(Map<String, String> month : monthList) {
			selMonth = month.get("paymentDate"); 
			tempList = new ArrayList(); 
			tempList.add(selMonth);
			for(String channelId : channelIdList) {
				// Reset for each channel so that a channel with no payment that month gets 0.0,
				// not the previous channel's amount.
				payAmount = 0.0;
				for(Map<String, String> payment : paymentList) {
					tempData = payment.get("paymentDate");
					tempId = payment.get("channelid"); 
					tempAmount = String.valueOf(payment.get("paymentAmount")); 
					// When several rows match the same month and channel, the last one overwrites
					// the others instead of being added.
					if(selMonth.equals(tempData) && channelId.equals(tempId)) {
						// The amount in thousands, e.g. 12999 gives 12.999. A null amount turns into
						// the string "null" and fails to parse.
						payAmount = Double.parseDouble(tempAmount)/1000; 
					}
				}
				tempList.add(payAmount);
			}
		// Each data row has one more entry than there are channels, the same width as the header.
		list.add(tempList); 	
		}
		// With no months only the header row is returned; with no channels each row is just its
		// label.
		return list;
	}



}
