/*
 * Serves the discount screens for the signed-in user's provider. One handler renders the list view
 * with the discount type, state and target code groups; the others return JSON for the list and
 * for a single discount, stream the list as an xlsx file, or save a discount. Each data handler
 * loads the user by principal name and stamps that user's provider number onto the bound Discount
 * before calling DiscountService. Each handler runs in a transaction rolled back on any exception,
 * and saveDiscount catches its own exception and marks the rollback itself so it can still answer
 * with a result map.
 */
package com.api.controller;

import com.api.BizException;
import com.api.model.CodeGroupDetail;
import com.api.model.PageMaker;
import com.api.model.User;
import com.api.model.product.Discount;
import com.api.service.CodeService;
import com.api.service.DiscountService;
import com.api.service.UserService;
import com.api.util.DateUtil;
import com.api.util.NumberUtil;
import com.api.util.SXSSFExcelUtil;
import com.api.util.StringUtil;

import java.net.URLEncoder;
import java.security.Principal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.ModelAndView;

@RestController
@RequestMapping("discount")
@Transactional(rollbackFor=Exception.class)
public class DiscountController {

	@Autowired
	UserService userService;
	
	@Autowired
	CodeService codeService;
	
	@Autowired
	DiscountService discountService;
	
	private Logger log = LoggerFactory.getLogger(this.getClass());
	
	/**
	 * Loads three code groups for the page's selectors and renders the discount list view; the
	 * principal is not read here.
	 */
	@RequestMapping(value="/discountList", method = RequestMethod.GET, produces = "application/json;charset=UTF-8")
	public ModelAndView viewDiscountList(Model model, Principal principal) {
		
		ModelAndView modelAndView = new ModelAndView();
		List<CodeGroupDetail> discountTypeList = codeService.finCodeGroupDetailByCodeGroupId("DISCOUNTTYPE");
		model.addAttribute("discountTypeList", discountTypeList);
		List<CodeGroupDetail> discountStateList = codeService.finCodeGroupDetailByCodeGroupId("DISCOUNTSTATE");
		model.addAttribute("discountStateList", discountStateList);
		List<CodeGroupDetail> discountTargetList = codeService.finCodeGroupDetailByCodeGroupId("DISCOUNTTARGET");
		model.addAttribute("discountTargetList", discountTargetList);
		modelAndView.setViewName("online/product/discountList");	
		
		return modelAndView;
		
	}
	
	/**
	 * Returns lists and pageMaker as JSON; paging and filter fields bound onto Discount also act
	 * as the PageMaker criteria.
	 */
	@RequestMapping(value = "/getDiscountList", method = RequestMethod.GET)
	public Map getDiscountList(@ModelAttribute Discount discount, Model model, Principal principal) {
		
		Map map = new HashMap();
		
		User user = userService.readUser(principal.getName());
		
		discount.setProviderNumber(user.getProviderNumber());
		
		List<Discount> list = discountService.selectDiscountList(discount);
		
		PageMaker pageMaker = new PageMaker();
		pageMaker.setCri(discount);
		// The total comes from the first row's totalCount, or 0 when nothing matches, as in the
		// customer list.
		pageMaker.setTotalCount(list.size()>0?list.get(0).getTotalCount():0);
		
		map.put("lists", list);
		map.put("pageMaker", pageMaker);
		
		return map;
		
	}
	
	/**
	 * Uses the same query as getDiscountList and writes an eight-column header row followed by one
	 * row per discount straight to the response.
	 */
	@RequestMapping(value = "/getDiscountListExcel", method = RequestMethod.POST)
	public void getDiscountListExcel(HttpServletRequest request, HttpServletResponse response, @ModelAttribute Discount discount, Principal principal) throws Exception {
		
		User user = userService.readUser(principal.getName());
		
		discount.setProviderNumber(user.getProviderNumber());
		
		List<Discount> list = discountService.selectDiscountList(discount);
        
		SXSSFExcelUtil excel = new SXSSFExcelUtil();
		
		excel.createSheet("할인관리");
		
		// colNum goes back to 0 for every row, while rowNum counts only data rows and is raised
		// before it is written, so the first discount is numbered 1.
		int colNum = 0, rowNum = 0;
		String discountVal = "";
		
		excel.createRow();
		
		excel.setCellValue("Y", colNum++, "번호");
		excel.setCellValue("Y", colNum++, "할일유형");
		excel.setCellValue("Y", colNum++, "할인명");
		excel.setCellValue("Y", colNum++, "할인율/금액");
		excel.setCellValue("Y", colNum++, "할인시작일");
		excel.setCellValue("Y", colNum++, "할인종료일");
		excel.setCellValue("Y", colNum++, "할인설명");
		excel.setCellValue("Y", colNum++, "등록일");
		
		for (Discount item : list) {
			
			colNum = 0;
			excel.createRow();
			rowNum++;
			
			excel.setCellValue("N", colNum++, String.valueOf(rowNum));
			excel.setCellValue("N", colNum++, item.getDiscountTypeName());
	        excel.setCellValue("N", colNum++, item.getDiscountName());
	        
	        // The value is formatted by NumberUtil.getCommaNumber, then type RATE gets a percent
	        // sign and every other type gets the 원 suffix.
	        discountVal = NumberUtil.getCommaNumber(item.getDiscountValue());
	        
	        if("RATE".equals(item.getDiscountType())) {
	        	discountVal += "%";
	        } else {
	        	discountVal += "원";
	        }
	        
	        excel.setCellValue("N", colNum++, discountVal);
	        // Start, end and audit times are formatted by DateUtil with a dash separator.
	        excel.setCellValue("N", colNum++, DateUtil.getDateFormat( item.getSubscribeStartDateTime(), "-" ));
	        excel.setCellValue("N", colNum++, DateUtil.getDateFormat( item.getSubscribeEndDateTime(), "-" ));
	        // Line breaks stored as <br/> become newlines in the cell; a null description is an empty cell.
	        excel.setCellValue("N", colNum++, StringUtil.nullConvert(item.getDiscountDescription()).replace("<br/>", "\n"));
	        excel.setCellValue("N", colNum++, DateUtil.getDateFormat( item.getAuditDateTime(), "-" ));
            
		}
        response.setContentType("application/vnd.ms-excel");
        response.setHeader("Content-Disposition", "attachment;filename="
                + URLEncoder.encode("할인관리.xlsx", "UTF-8"));

        // response stream 에 출력
        excel.write(response.getOutputStream());
        
	}
	
	/**
	 * Mapped to POST; the discount is looked up by its bound key fields together with the user's
	 * provider number.
	 */
	@RequestMapping(value = "/selectDiscountDetail", method = RequestMethod.POST)
	public Map selectDiscountDetail(@ModelAttribute Discount discount, Model model, Principal principal) {
		
		Map map = new HashMap();
		
		User user = userService.readUser(principal.getName());
		discount.setProviderNumber(user.getProviderNumber());
		
		Discount discountDetail = discountService.selectDiscountDetail(discount);
		
		map.put("discountDetail", discountDetail);
		
		return map;
		
	}
	
	@RequestMapping(value = "/saveDiscount", method = RequestMethod.POST)
	public Map saveDiscount(@ModelAttribute Discount discount, Model model, Principal principal) {
		
		Map map = new HashMap();
		
		User user = userService.readUser(principal.getName());
		discount.setProviderNumber(user.getProviderNumber());
		// The audit id here is the user's username, whereas saveCustomer uses getName.
		discount.setAuditId(user.getUsername());
		
		// resultCnt stays 0 if the save throws, and the success message is replaced only in the
		// catch.
		int resultCnt=0;
		String resultMsg = "할인 정보를 저장 하였습니다.";
		
		// The exception is caught and a count of 0 returned with the message of a BizException (any
		// other failure gets the save failure message), so the caller must check resultCnt; the
		// transaction is marked for rollback, as the rollbackFor rule on the class would do.
		try{
			resultCnt = discountService.saveDiscount(discount);
		} catch (Exception e){
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			resultMsg = e instanceof BizException ? e.getMessage() : "할인 정보 저장에 실패 하였습니다.";
		}
		
		map.put("resultCnt", resultCnt);
		map.put("resultMsg", resultMsg);
		
		return map;
		
	}
	
}
