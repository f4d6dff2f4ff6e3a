/*
 * Serves the customer screens. Two handlers render the list or detail views, three return JSON
 * maps for list, search and single-customer reads, one streams the list as an xlsx download, and
 * one saves a customer with its address. Every data handler first loads the signed-in user by
 * principal name and copies that user's provider number onto the Customer, replacing any value
 * bound from the request, before calling CustomerService. The class-level transaction rolls back
 * on any exception, so the address written in saveCustomer and the customer insert or update
 * commit or fail together.
 */
package com.api.controller;

import com.api.model.CodeGroupDetail;
import com.api.model.PageMaker;
import com.api.model.User;
import com.api.model.contract.ContractInsert;
import com.api.model.customer.Customer;
import com.api.service.CodeService;
import com.api.service.ContractService;
import com.api.service.CustomerService;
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
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.ModelAndView;

@RestController
@RequestMapping("customer")
@Transactional(rollbackFor=Exception.class)
public class CustomerController {
	@Autowired
	UserService userService;
	
	@Autowired
	CustomerService customerService;

	@Autowired
	CodeService codeService;
	
	@Autowired
	ContractService contractService;
	
	/**
	 * Renders the customer list view and puts the SEXTYPE code group on the model for the page;
	 * the principal is not read here.
	 */
	@RequestMapping(value="/customerlist", method = RequestMethod.GET, produces = "application/json;charset=UTF-8")
	public ModelAndView viewCustomerList(Model model, Principal principal) {
		ModelAndView modelAndView = new ModelAndView();
		List<CodeGroupDetail> sexList = codeService.finCodeGroupDetailByCodeGroupId("SEXTYPE");
		model.addAttribute("sexList", sexList);
		modelAndView.setViewName("online/customer/customerlist");	
		return modelAndView;
	}
	/**
	 * Same view as /customerlist, and the path segment is also passed to the page as
	 * searchCondition, exactly as given.
	 */
	@RequestMapping(value="/customerlist/{searchcondition}", method = RequestMethod.GET, produces = "application/json;charset=UTF-8")
	public ModelAndView viewCustomerListBySearchCondition(@PathVariable("searchcondition") String searchCondition, Model model, Principal principal) {
		ModelAndView modelAndView = new ModelAndView();
		model.addAttribute("searchCondition",searchCondition);
		List<CodeGroupDetail> sexList = codeService.finCodeGroupDetailByCodeGroupId("SEXTYPE");
		model.addAttribute("sexList", sexList);
		modelAndView.setViewName("online/customer/customerlist");	
		return modelAndView;
	}	
	/**
	 * Returns lists and pageMaker as JSON for the list grid; paging and filter fields are bound
	 * from request parameters onto Customer, which also serves as the PageMaker criteria.
	 */
	@RequestMapping(value = "/getcustomerlist", method = RequestMethod.GET)
	public Map getCustomerList(@ModelAttribute Customer customer, Model model, Principal principal) {
		Map map = new HashMap();
		
		User user = userService.readUser(principal.getName());
		customer.setProviderNumber(user.getProviderNumber());
		
		List<Customer> list = customerService.getCustomerList(customer);
		
		PageMaker pageMaker = new PageMaker();
		pageMaker.setCri(customer);
		// The total is read from the first returned row, so each row is expected to carry the
		// overall count; a page of 10 rows whose first row holds 57 gives 57, and an empty result
		// gives 0.
		pageMaker.setTotalCount(list.size()>0?list.get(0).getTotalCount():0);
		
		map.put("lists", list);
		map.put("pageMaker", pageMaker);
		
		return map;
	}
	/**
	 * Runs the same service query as getCustomerList and writes the rows as an xlsx attachment
	 * straight to the response, returning nothing.
	 */
	@RequestMapping(value = "/getcustomerlistexcel", method = RequestMethod.POST)
	public void getCustomerListExcel(HttpServletRequest request, HttpServletResponse response, @ModelAttribute Customer customer, Principal principal) throws Exception {
		
		User user = userService.readUser(principal.getName());
		customer.setProviderNumber(user.getProviderNumber());
		
		// startDate and endDate must both be bound because replace is called on them; dashes are
		// stripped, so YYYY-MM-DD becomes YYYYMMDD before the query.
		customer.setStartDate(customer.getStartDate().replace("-",""));
		customer.setEndDate(customer.getEndDate().replace("-",""));
		
		List<Customer> list = customerService.getCustomerList(customer);
        
		SXSSFExcelUtil excel = new SXSSFExcelUtil();
		
        excel.createSheet("고객관리");

        // j is the column index and goes back to 0 for every row, so header and data cells line up
        // column by column.
        int j=0;
        // The header row is written with flag Y and each data row with flag N.
        excel.createRow();
        excel.setCellValue("Y", j++, "번호");
        excel.setCellValue("Y", j++, "고객명");
        excel.setCellValue("Y", j++, "전화번호");
        excel.setCellValue("Y", j++, "주소");
        excel.setCellValue("Y", j++, "처리중 상담건수");
        excel.setCellValue("Y", j++, "등록일");
        excel.setCellValue("Y", j++, "처리일시");
        excel.setCellValue("Y", j++, "처리자");
       
        for (int i = 0; i < list.size(); i++) {
        	// excel row 생성
        	Customer customerResult = list.get(i);
        	j=0;
            excel.createRow();
            // Row numbers count from 1 by list position and are not the customer number.
            excel.setCellValue("N", j++, String.valueOf(i+1));
            excel.setCellValue("N", j++, customerResult.getCustomerName());
            excel.setCellValue("N", j++, customerResult.getPhoneNumber());
            // Both address parts are joined with a space, and a null part appears as the text null
            // through string concatenation.
            excel.setCellValue("N", j++, customerResult.getBaseAddress()+" "+customerResult.getDetailAddress());
            // A positive counselling count is shown with the 건 suffix, for example 3 becomes 3건;
            // zero or less shows a dash.
            excel.setCellValue("N", j++, customerResult.getCounsellingCount()>0?customerResult.getCounsellingCount()+"건":"-");
            excel.setCellValue("N", j++, customerResult.getCreateDate());
            excel.setCellValue("N", j++, customerResult.getAuditDateTime());
            excel.setCellValue("N", j++, customerResult.getEmployeeName());
        }
        // Headers are set before anything is written to the output stream, and the Korean file
        // name is URL-encoded as UTF-8 for the header.
        response.setContentType("application/vnd.ms-excel");
        response.setHeader("Content-Disposition", "attachment;filename="
                + URLEncoder.encode("고객관리.xlsx", "UTF-8"));

        // response stream 에 출력
        excel.write(response.getOutputStream());
    }
	/**
	 * Has the same shape as getCustomerList but queries through getCustomerSearch; the total comes
	 * from the first row in the same way.
	 */
	@RequestMapping(value = "/getcustomersearch", method = RequestMethod.GET)
	public Map getCustomerSearch(@ModelAttribute Customer customer, Model model, Principal principal) {
		Map map = new HashMap();
		
		User user = userService.readUser(principal.getName());
		customer.setProviderNumber(user.getProviderNumber());
		
		List<Customer> list = customerService.getCustomerSearch(customer);
		
		PageMaker pageMaker = new PageMaker();
		pageMaker.setCri(customer);
		pageMaker.setTotalCount(list.size()>0?list.get(0).getTotalCount():0);
		
		map.put("lists", list);
		map.put("pageMaker", pageMaker);
		
		return map;
	}
	/**
	 * The customer number from the path and the user's provider number together form the lookup
	 * key, and the result goes to the detail view as customer.
	 */
	@RequestMapping(value="/customerinformation/{customernumber}", method = RequestMethod.GET, produces = "application/json;charset=UTF-8")
	public ModelAndView viewCustomerInformation(@PathVariable("customernumber") int customerNumber, Model model, Principal principal) {
		ModelAndView modelAndView = new ModelAndView();
		User user = userService.readUser(principal.getName());
		Customer customer = new Customer();
		customer.setCustomerNumber(customerNumber);
		customer.setProviderNumber(user.getProviderNumber());
		Customer result=customerService.getCustomer(customer);
		model.addAttribute("customer",result);
		modelAndView.setViewName("online/customer/customerinformation");	
		return modelAndView;
	}
	/**
	 * JSON form of the detail lookup; customerNumber is bound from request parameters instead of
	 * the path.
	 */
	@RequestMapping(value = "/getcustomer", method = RequestMethod.GET)
	public Map getCustomer(@ModelAttribute Customer customer, Model model, Principal principal) {
		Map map = new HashMap();
		
		User user = userService.readUser(principal.getName());
		customer.setProviderNumber(user.getProviderNumber());
		
		Customer result = customerService.getCustomer(customer);
	
		map.put("customer", result);
		
		return map;
	}
	/**
	 * Saves the address first and then the customer, and returns an empty map, so a caller learns
	 * of failure only through an error response.
	 */
	@RequestMapping(value = "/savecustomer", method = RequestMethod.POST)
	public Map saveCustomer(@ModelAttribute Customer customer, Model model, Principal principal) {
		Map map = new HashMap();
		User user = userService.readUser(principal.getName());
		customer.setProviderNumber(user.getProviderNumber());
		customer.setAuditId(user.getName());

		// The customer's address fields are copied into a ContractInsert so the contract service's
		// address lookup and insert can be reused.
		ContractInsert contract = new ContractInsert();
		contract.setZipCode(customer.getZipCode());
		contract.setBaseAddress(customer.getBaseAddress());
		contract.setDetailAddress(customer.getDetailAddress());
		
		// The id from getAddressid is set on the contract before createDeliveryAddress, and that
		// same id is then given to the customer, so both refer to one address.
		ContractInsert address=contractService.getAddressid(contract);
		contract.setAddressId(address.getAddressId());
		contractService.createDeliveryAddress(contract);

		customer.setAddressId(contract.getAddressId());
		
		if ("I".equals(customer.getSaveFlag())){
			List<Customer> list = customerService.getCustomerNumber(customer);
			if (list.size()>0){
				customer.setCustomerNumber(list.get(0).getCustomerNumber());
				customerService.updateCustomer(customer);
			} else {
				customerService.insertCustomer(customer);
			}
		} else {
			customerService.updateCustomer(customer);
		}
	
		return map;
	}
}
