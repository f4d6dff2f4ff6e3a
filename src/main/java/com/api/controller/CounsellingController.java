/*
 * Handles counselling records under the /counselling path: two page views that load code lists for
 * select boxes, JSON endpoints that list or fetch records, an Excel export, and save and delete
 * actions. Every data endpoint first reads the signed-in user and puts their provider number on
 * the criteria object, so each service call is limited to that provider. The class-level
 * transaction rolls back on any Exception, so a failure partway through a multi-row delete undoes
 * the rows already deleted.
 */
package com.api.controller;

import com.api.model.CodeGroupDetail;
import com.api.model.PageMaker;
import com.api.model.User;
import com.api.model.counselling.Counselling;
import com.api.service.CodeService;
import com.api.service.CounsellingService;
import com.api.service.UserService;
import com.api.util.SXSSFExcelUtil;

import java.net.URLEncoder;
import java.security.Principal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.ModelAndView;

/**
 * Map return values are written as the response body, while the ModelAndView returns still resolve
 * to templates.
 */
@RestController
@RequestMapping("counselling")
@Transactional(rollbackFor = {Exception.class})
public class CounsellingController {
	
	@Autowired
    UserService userService;
	
	@Autowired
    CodeService codeService;
	
	@Autowired
    CounsellingService counsellingService;


	@RequestMapping(value="/counsellinglist", method = RequestMethod.GET, produces ="application/json;charset=UTF-8")
	public ModelAndView  viewCounsellingList(Model model,Principal principal) {
		ModelAndView modelAndView = new ModelAndView();
		
		// The three code groups supply the state, category and inbound-path options shown by the
		// list page.
		List<CodeGroupDetail> stateList = codeService.finCodeGroupDetailByCodeGroupId("COUNSELSTATE");
		model.addAttribute("stateList", stateList);
		
		List<CodeGroupDetail> categoryList = codeService.finCodeGroupDetailByCodeGroupId("CATEGORY");
		model.addAttribute("categoryList", categoryList);
		
		List<CodeGroupDetail> inboundPathList = codeService.finCodeGroupDetailByCodeGroupId("INBOUNDPATH");
		model.addAttribute("inboundPathList", inboundPathList);
		
		
		modelAndView.setViewName("online/counselling/counsellinglist");
		return modelAndView;
	}
	
	
	@RequestMapping(value="/getcounsellinglist", method = RequestMethod.GET, produces ="application/json;charset=UTF-8")
	public Map<String, Object>  getCounsellingList(@ModelAttribute Counselling counselling,Model model,Principal principal) {
		Map<String, Object> map = new HashMap<String, Object>();

		User user = userService.readUser(principal.getName());
		counselling.setProviderNumber(user.getProviderNumber());		
		
		
		List<Counselling> list = counsellingService.getCounsellingList(counselling);
		
		PageMaker pageMaker = new PageMaker();
		pageMaker.setCri(counselling);
		
		// Every row carries the overall match count, so the first row supplies the total for
		// paging; an empty page gives 0. For example, 10 rows each holding totalCount 57 make the
		// pager total 57.
		pageMaker.setTotalCount(list.size()>0  ? list.get(0).getTotalCount() : 0);
		
		map.put("lists", list);
		map.put("pageMaker", pageMaker);

		return map;
	}	
	
	@RequestMapping(value="/getcounsellinglistexcel", method = RequestMethod.POST)
	public void getCounsellingListExcel(HttpServletRequest request,HttpServletResponse response, @ModelAttribute Counselling counselling, Principal principal) throws Exception {

		User user = userService.readUser(principal.getName());
		counselling.setProviderNumber(user.getProviderNumber());
		// Start and end dates come in with hyphens, and these lines strip them, so yyyy-MM-dd
		// becomes yyyyMMdd. Both parameters must be present, or replace throws before any query
		// runs.
		counselling.setStartDate(counselling.getStartDate().replace("-", ""));
		counselling.setEndDate(counselling.getEndDate().replace("-", ""));
		
		List<Counselling> list = counsellingService.getCounsellingList(counselling);
		
		
		SXSSFExcelUtil excel = new SXSSFExcelUtil();
		// The sheet name and the download file name both use the dates after the hyphens are
		// removed.
		excel.createSheet("상담관리_" + counselling.getStartDate() + "~" + counselling.getEndDate());

		int i = 0;
		int j = 0;

		Counselling result = null;
		
		// The header row uses the "Y" style flag and data rows use "N". Each data row must write
		// its ten cells in the same order as these headers.
		excel.createRow();
		j = 0;
		excel.setCellValue("Y",j++, "번호");
		excel.setCellValue("Y",j++, "고객명");		
		excel.setCellValue("Y",j++, "전화번호");
		excel.setCellValue("Y",j++, "상담유형");
		excel.setCellValue("Y",j++, "주문번호");
		excel.setCellValue("Y",j++, "제목");
		excel.setCellValue("Y",j++, "상태");	
		excel.setCellValue("Y",j++, "등록일시");
		excel.setCellValue("Y",j++, "처리일시");
		excel.setCellValue("Y",j++, "처리자");		
		
		for (i = 0; i < list.size(); i++) {
			result = list.get(i);
			j = 0;
			excel.createRow();

			// The row number counts from 1, not from the list index.
			excel.setCellValue("N",j++, String.valueOf(i + 1));
			excel.setCellValue("N",j++, result.getCustomerName());
			excel.setCellValue("N",j++, result.getPhoneNumber());
			excel.setCellValue("N",j++, result.getCategoryName());
			// A conNumber of 0 is written as an empty cell instead of "0".
			excel.setCellValue("N",j++, String.valueOf( result.getConNumber() == 0 ? "" : result.getConNumber()));
			excel.setCellValue("N",j++, result.getTitle());
			excel.setCellValue("N",j++, result.getStateName());
			// The registered time is the date followed by the first four characters of the time.
			// The time must have at least four characters, or substring throws.
			excel.setCellValue("N",j++, result.getCounsellingDate() + result.getCounsellingTime().substring(0, 4));
			// The processed time is filled only when the state is exactly "DONE"; every other
			// state leaves the cell blank.
			excel.setCellValue("N",j++, "DONE".equals(result.getState()) ? result.getAuditDateTime() : "" );
			excel.setCellValue("N",j++, result.getEmployeeName());			
		}

		response.setContentType("application/vnd.ms-excel");
		// The file name is URL-encoded so its Korean text and the "~" survive inside the header.
		response.setHeader("Content-Disposition",
				"attachment;filename=" + URLEncoder.encode("상담관리_" + counselling.getStartDate() + "~" + counselling.getEndDate() + ".xlsx" , "UTF-8"));

		// The workbook is written straight to the response stream after the headers are set.
		excel.write(response.getOutputStream());
		
	}	
	@RequestMapping(value="/deletecounselling", method = RequestMethod.POST)
	public void deleteCounselling(@RequestParam("counselling") String[] param,Model model,Principal principal) {
		
		User user = userService.readUser(principal.getName());
		
		// One Counselling object is reused for every row; only the key fields are overwritten on
		// each pass, while audit id and provider number stay fixed.
		Counselling counselling = new Counselling();
		counselling.setAuditId(user.getUsername());
		counselling.setProviderNumber(user.getProviderNumber());
		
		for(int i=0;i<param.length;i++){
			// Each value has the form "customer|date|time". The pipe is escaped because split
			// takes a regex. "15|D|T" gives customer 15, date D, time T. A non-numeric first part
			// throws NumberFormatException, and the transaction then undoes the deletes done so
			// far.
			counselling.setCustomerNumber(Integer.parseInt(param[i].split("\\|")[0]));
			counselling.setCounsellingDate(param[i].split("\\|")[1]);
			counselling.setCounsellingTime(param[i].split("\\|")[2]);
			counsellingService.deleteCounselling(counselling);
		}		
	}
	
	@RequestMapping(value="/getcounselling", method = RequestMethod.GET, produces ="application/json;charset=UTF-8")
	public Map  getCounselling(@ModelAttribute Counselling counselling,Model model,Principal principal) {
		Map<String, Object> map = new HashMap<String, Object>();

		User user = userService.readUser(principal.getName());
		counselling.setProviderNumber(user.getProviderNumber());
		// The provider number from the signed-in user is added to the bound key fields, so the
		// lookup stays within that provider.
		Counselling result = counsellingService.getCounselling(counselling);
		map.put("counselling", result);
		
		return map;
	}		
	
	@RequestMapping(value="/savecounselling", method = RequestMethod.POST)
	public void saveCounselling(@ModelAttribute Counselling counselling,Model model,Principal principal) {
		
		User user = userService.readUser(principal.getName());
		counselling.setAuditId(user.getUserName());
		counselling.setProviderNumber(user.getProviderNumber());
		
		// A saveFlag of "I" inserts; any other value, including null, goes to update.
		if ("I".equals(counselling.getSaveFlag())) {
			counsellingService.insertCounselling(counselling);
		} else {
			counsellingService.updateCounselling(counselling);
		}		
	}
	
	
	@RequestMapping(value="/customercounsellinglist/{customernumber}/{searchcondition}", method = RequestMethod.GET, produces ="application/json;charset=UTF-8")
	public ModelAndView  viewCustomerCounsellingList(@PathVariable("customernumber") int customerNumber, @PathVariable("searchcondition") String searchCondition,Model model, Principal principal) {
		
		// Both path values are passed to the view unchanged.
		model.addAttribute("customerNumber", customerNumber);
		model.addAttribute("searchCondition", searchCondition);
		
		List<CodeGroupDetail> stateList = codeService.finCodeGroupDetailByCodeGroupId("COUNSELSTATE");
		model.addAttribute("stateList", stateList);		
				
		List<CodeGroupDetail> categoryList = codeService.finCodeGroupDetailByCodeGroupId("CATEGORY");
		model.addAttribute("categoryList", categoryList);		
		
		List<CodeGroupDetail> inboundPathList = codeService.finCodeGroupDetailByCodeGroupId("INBOUNDPATH");
		model.addAttribute("inboundPathList", inboundPathList);
		
		List<CodeGroupDetail> sexList = codeService.finCodeGroupDetailByCodeGroupId("SEXTYPE");
		model.addAttribute("sexList", sexList);

		ModelAndView modelAndView = new ModelAndView();
		modelAndView.setViewName("online/counselling/customercounsellinglist");
		return modelAndView;
	}
	
	//고객 1인 상담 현황
	@RequestMapping(value="/getcustomercounsellinglist", method = RequestMethod.GET)
	public Map<String, Object>  getCustomerCounsellingList(@ModelAttribute Counselling counselling,Model model,Principal principal) {
		Map<String, Object> map = new HashMap<String, Object>();

		User user = userService.readUser(principal.getName());
		counselling.setProviderNumber(user.getProviderNumber());
		// The criteria object is echoed back, now carrying the provider number filled in above.
		map.put("counselling", counselling);
		
		List<Counselling> list = counsellingService.getCounsellingListByCustomerNumber(counselling);
		
		PageMaker pageMaker = new PageMaker();
		pageMaker.setCri(counselling);
		
		// Uses the same first-row total pattern as getCounsellingList: an empty result gives a
		// total of 0.
		pageMaker.setTotalCount(list.size()>0  ? list.get(0).getTotalCount() : 0);
		
		map.put("lists", list);
		map.put("pageMaker", pageMaker);

		return map;
	}	
}
