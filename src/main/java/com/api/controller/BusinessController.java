/*
 * Serves the pages and JSON endpoints for registering a member business, editing it, and managing
 * its employees and their logins. Each write handler copies caller identity from the logged-in
 * user (via UserService) into the bound BusinessInput, then calls BusinessService insert, update
 * and select methods in a fixed order, checking row counts as it goes. Failures are raised as
 * BizException, and the class-wide transaction undoes every write made earlier in the same
 * request. Passwords are hashed with the shared BCrypt encoder and checked with matches. Temporary
 * passwords are mailed through CommonController.
 */
package com.api.controller;

import com.api.BizException;
import com.api.model.PageMaker;
import com.api.model.User;
import com.api.model.biz.Business;
import com.api.model.biz.BusinessInput;
import com.api.model.biz.Employee;
import com.api.service.BusinessService;
import com.api.service.UserService;

import java.security.Principal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.ModelAndView;

/**
 * Because rollbackFor lists Exception, any exception thrown out of a handler, checked or
 * unchecked, rolls back every insert and update made earlier in that call. Multi-step handlers
 * rely on this instead of undoing partial work themselves.
 */
@RestController
@RequestMapping("business")
@Transactional(rollbackFor = {Exception.class})
public class BusinessController {

    // Resolves the logged-in principal's name into a User carrying provider number, registration
    // number, admin and manager flags and the stored password hash.
    @Autowired
    UserService userService;

    @Autowired
    BusinessService bizService;

    // Used only to send the temporary-password mail in tempPasswordProc.
    @Autowired
    CommonController commonController;

    // BCrypt salts each hash, so encoding the same text twice gives different strings. Stored
    // passwords are therefore compared with matches, never with equals.
    private PasswordEncoder passwordEncoder = new BCryptPasswordEncoder();



    private Logger log = LoggerFactory.getLogger(getClass());


    @RequestMapping(value = "/createBusiness", method = RequestMethod.GET, produces = "application/json;charset=UTF-8")
    public ModelAndView viewAddBusiness(Model model) {
        log.info("===================createCompany=====================");

        ModelAndView modelAndView = new ModelAndView();
        modelAndView.setViewName("online/business/createBusiness");

        return modelAndView;
    }

    @RequestMapping(value = "/updateBusiness", method = RequestMethod.GET, produces = "application/json;charset=UTF-8")
    public ModelAndView viewUpdateBusiness(Model model, Principal principal) {
        log.info("===================updateBusiness=====================");

        // Looks up the business through the caller's own registration number, so a user can only
        // open their own business's edit page.
        User user = userService.readUser(principal.getName());
        String businessregistrationnumber = user.getBusinessRegistrationNumber();

        BusinessInput bizInfo = bizService.selectBusinessDetail(businessregistrationnumber);

        // With no stored business the page is not rendered; the exception carries the message
        // shown to the user.
        if(bizInfo == null) {
            throw new BizException("회원사 정보가 없습니다.");
        }

        model.addAttribute("bizInfo", bizInfo);


        ModelAndView modelAndView = new ModelAndView();
        modelAndView.setViewName("online/business/updateBusiness");


        return modelAndView;
    }

    @RequestMapping(value = "/isLoginIdDup", method = RequestMethod.POST, produces = "application/json;charset=UTF-8")
    public int isLoginIdDup(@ModelAttribute BusinessInput businessInput, Model model, Principal principal) {
        // Returns the raw count of rows using the submitted login id; a value above zero means the
        // id is taken. addBusinessProc runs the same query before creating the admin employee.
        int resultCnt = bizService.selectIIdDupCount(businessInput);

        return resultCnt;
    }

    @RequestMapping(value = "/isEmailDup", method = RequestMethod.POST, produces = "application/json;charset=UTF-8")
    public int isEmailDup(@ModelAttribute BusinessInput businessInput, Model model, Principal principal) {
        // Same contract as isLoginIdDup, counted on the submitted e-mail.
        int resultCnt = bizService.selectEmailDupCount(businessInput);

        return resultCnt;
    }

    @RequestMapping(value = "/addBusinessProc", method = RequestMethod.POST)
    public BusinessInput addBusinessProc(@ModelAttribute BusinessInput businessInput, Model model, Principal principal) throws Exception {

        BusinessInput resultBiz = new BusinessInput();

        int resultCnt = 0;
        String errMsg = "";
        // During self-registration there is no logged-in user yet, so the new login id doubles as
        // the audit id.
        businessInput.setAuditId(businessInput.getLoginId());

        Business businessInfo = bizService.selectBusiness(businessInput);

        // A null result means the registration number is new. Otherwise errMsg is set while
        // resultCnt stays 0, so the check below throws.
        if(businessInfo == null) {
        	//주소지 입력
        	String addressId = bizService.selectAddressId(businessInput);
        	
        	// An empty or null id from selectAddressId also leaves resultCnt at 0 and ends in the
        	// throw below.
        	if(addressId == null || "".equals(addressId)) {
        		errMsg = "주소 등록에 실패 했습니다.";
        	}else {
        		businessInput.setBusinessAddressId(addressId);        		
        		// This count is overwritten by insertBusiness on the next line, so only the
        		// business insert decides whether the check below passes.
        		resultCnt = bizService.insertAddress(businessInput);
        		
        		//회원사 등록
        		resultCnt = bizService.insertBusiness(businessInput);
				
			}
        }else {
        	errMsg = "이미 등록된 사업자 등록 번호 입니다.";
        }
        
        // This single check covers all three failure paths above: an existing business, no address
        // id, or zero rows from insertBusiness.
        if (resultCnt == 0) {
            throw new BizException(errMsg);
        }


        //공급업체 등록, providerName -> businessName
        businessInput.setProviderName(businessInput.getBusinessName());

        // Writes the provider row under the business name copied just above.
        resultCnt = bizService.insertProvider(businessInput);

        if (resultCnt == 0) {
            errMsg = "사업자 등록에 실패 했습니다.(provider)";
            throw new Exception(errMsg);
        }

        // Runs after the business and provider rows are written. A duplicate id throws, and the
        // class-level transaction removes those rows again.
        int newAdminUser = bizService.selectIIdDupCount(businessInput);
        if(newAdminUser > 0) {
            errMsg = "이미 존재하는 ID 입니다.";
            throw new BizException(errMsg);
        }

        //사원 등록
        businessInput.setProviderName(businessInput.getBusinessName());
        // Marks the first employee of a new business as its admin.
        businessInput.setAdminYn("Y");

        resultCnt = bizService.insertEmployee(businessInput);

        if(resultCnt == 0) {
            errMsg = "사원 등록에 실패 했습니다.";
            throw new BizException(errMsg);
        }


        //비밀번호 암호화
        String password = passwordEncoder.encode(businessInput.getPassWord());
        // Only the hash reaches insertLogin; the plain password in the input is replaced here.
        businessInput.setPassWord(password);

        //로그인 테이블 입력용
        businessInput.setIsAccountNonExpired("0");
        // Self-registered logins get "0" for all four account flags, while insertEmployeeProc uses
        // "1" for three of them. What the values mean is decided by the login table and its
        // readers.
        businessInput.setIsAccountNonLocked("0");
        businessInput.setIsCredentialsNonExpired("0");
        businessInput.setIsEnabled("0");

        resultCnt = bizService.insertLogin(businessInput);

        if(resultCnt == 0) {
            errMsg = "사원 등록에 실패 했습니다.";
            throw new BizException(errMsg);
        }

        //manager_id update
        businessInput.setManagerId(businessInput.getLoginId());
        // Records the new login id as the business's manager, which needs the employee and login
        // rows written above.
        resultCnt = bizService.updateBusiness(businessInput);



        // Every branch that sets errMsg throws first, so execution only reaches here with errMsg
        // empty and returns the filled-in input object.
        if(errMsg == null || "".equals(errMsg)) {
            resultBiz = businessInput;
        }else {
            resultBiz.setErrMsg(errMsg);
        }


        return resultBiz;
    }

    @RequestMapping(value = "/tempPasswordProc", method = RequestMethod.POST)
    public BusinessInput tempPasswordProc(@ModelAttribute BusinessInput businessInput, Model model, Principal principal) throws Exception {

        BusinessInput resultBiz = new BusinessInput();

        int resultCnt = 0;
        String errMsg = "";
        // The audit id becomes the target login id, also when this method is called from
        // insertEmployeeProc.
        businessInput.setAuditId(businessInput.getLoginId());

        BusinessInput employeeInfo = bizService.selectEmployeeDetail(businessInput.getLoginId());

        if(employeeInfo == null) {
            errMsg = "등록된 ID가 없습니다.";
            throw new BizException(errMsg);
        }

        // The e-mail must match the stored one exactly (case-sensitive equals) before any password
        // is changed.
        if(!employeeInfo.getEmail().equals(businessInput.getEmail())) {
            errMsg = "등록된 E-mail과 일치하지 않습니다.";
            throw new BizException(errMsg);
        }

        // A random UUID as 32 hex characters once its four dashes are removed.
        String uuid = UUID.randomUUID().toString().replaceAll("-", "");			// -를 제거하고 하나의 문자열로
        // Keeps the first 10 of those characters, so the temporary password is always 10 lowercase
        // hex characters.
        uuid = uuid.substring(0, 10);											// 특정 문자열만 가져오기

        //패스워드 변경
        String password = passwordEncoder.encode(uuid);
        // The hash goes into newPassWord, the field updateLoginPassword writes, as in
        // changePasswordProc.
        businessInput.setNewPassWord(password);
        resultCnt = bizService.updateLoginPassword(businessInput);

        // The plain temporary value is put in passWord so the mail built from resultBiz can
        // contain it.
        businessInput.setPassWord(uuid);

        if(resultCnt == 0) {
            errMsg = "비밀번호 변경에 실패 했습니다.";
            throw new BizException(errMsg);
        }


        resultBiz = businessInput;


        //이메일 적용
        try {
            // resultBiz is the same object as businessInput, so the mail sees the plain password
            // set above.
            commonController.sendEmail(resultBiz.getEmail(), "TemporaryPassword", resultBiz, false);
        }catch(Exception e) {
            // A mail failure throws, and the transaction rolls back the password update, so the
            // stored password stays as it was.
            throw new BizException("임시 비밀번호 생성에 실패 하였습니다.");
        }
        // Clears the plain password before the object is returned as the response.
        resultBiz.setPassWord("");

        return resultBiz;
    }

    @RequestMapping(value = "/changePasswordProc", method = RequestMethod.POST)
    public BusinessInput changePasswordProc(@ModelAttribute BusinessInput businessInput, Model model, Principal principal) throws Exception {

        BusinessInput resultBiz = new BusinessInput();

        int resultCnt = 0;
        String errMsg = "";

        //로그인 id
        User user = userService.readUser(principal.getName());

        businessInput.setLoginId(user.getUserName());
        businessInput.setAuditId(user.getUserName());


        String passWord = businessInput.getPassWord();

        User employeeInfo = userService.readUser(businessInput.getLoginId());

        // The current password typed by the user must match the stored BCrypt hash before anything
        // is written.
        if(!passwordEncoder.matches(passWord, employeeInfo.getPassword())) {
            errMsg = "비밀번호가 일치하지 않습니다.";
            throw new BizException(errMsg);
        }

        // Blanks the verified plain password so it is not echoed in the response.
        businessInput.setPassWord("");


            // Only the hash of the new password is stored; updateLoginPassword reads it from
            // newPassWord.
            String newPassWord = passwordEncoder.encode(businessInput.getNewPassWord());
            businessInput.setAuditId(user.getUserName());
            businessInput.setNewPassWord(newPassWord);
            resultCnt = bizService.updateLoginPassword(businessInput);

    
        if(resultCnt == 0) {
            errMsg = "비밀번호 변경에 실패 했습니다.";
            throw new BizException(errMsg);
        }



        resultBiz = businessInput;


        return resultBiz;
    }

    @RequestMapping(value = "/updateBusinessProc", method = RequestMethod.POST)
    public BusinessInput updateBusinessProc(@ModelAttribute BusinessInput businessInput, Model model, Principal principal) throws Exception {

        BusinessInput resultBiz = new BusinessInput();

        int resultCnt = 0;
        String errMsg = "";

        User user = userService.readUser(principal.getName());
        // Audit id, provider number and registration number are taken from the logged-in user,
        // overriding the form, so only the caller's own business is edited.
        businessInput.setAuditId(user.getUserName());
        businessInput.setProviderNumber(user.getProviderNumber());
        businessInput.setBusinessRegistrationNumber(user.getBusinessRegistrationNumber());


        BusinessInput bizInfo = bizService.selectBusinessDetail(businessInput.getBusinessRegistrationNumber());

        if(bizInfo != null) {

            //주소지 변경되면 신규 삽입, 아닐경우 기존 주소지로 적용
            if(bizInfo.getZipCode() != null && bizInfo.getZipCode().equals(businessInput.getZipCode())) {
                businessInput.setBusinessAddressId(bizInfo.getAddressId());

            }else {

                //주소지 입력
                String addressId = bizService.selectAddressId(businessInput);

                if(addressId == null || "".equals(addressId)) {
                    errMsg = "주소 등록에 실패 했습니다.";
                    throw new BizException(errMsg);
                }else {
                    businessInput.setBusinessAddressId(addressId);
                    // The insert count is not the one checked; the next check tests
                    // updateBusiness.
                    resultCnt = bizService.insertAddress(businessInput);
                }
            }

            //회원사 수정쿼리
            resultCnt = bizService.updateBusiness(businessInput);

            if(resultCnt == 0) {
                errMsg = "회원사 수정에 실패 했습니다.";
                throw new BizException(errMsg);
            }

            //공급업체 정보 수정, providerNumber, providerName -> businessName
            businessInput.setProviderName(businessInput.getBusinessName());

            resultCnt = bizService.updateProvider(businessInput);

            if(resultCnt == 0) {
                errMsg = "회원사 수정에 실패 했습니다.";
                throw new BizException(errMsg);
            }

            // updateAddress reads addressId, so the chosen id (reused or new) is copied there
            // first.
            businessInput.setAddressId(businessInput.getBusinessAddressId());
            resultCnt = bizService.updateAddress(businessInput);


            // As in addBusinessProc, errMsg is always empty when this is reached, so the updated
            // input is returned.
            if(errMsg == null || "".equals(errMsg)) {
                resultBiz = businessInput;
            }else {
                resultBiz.setErrMsg(errMsg);
            }

        }else {
            errMsg = "수정할 사업장 정보가 존재하지 않습니다.";
            throw new BizException(errMsg);
        }

        return resultBiz;
    }

    @RequestMapping(value = "/updateMyInfo", method = RequestMethod.GET, produces = "application/json;charset=UTF-8")
    public ModelAndView viewUpdateMyInfo(Model model, Principal principal) {
        log.info("===================updateMyInfo=====================");

        User user = userService.readUser(principal.getName());
        String loginId = user.getUsername();


        // Loads the caller's own employee record by login id; the page fails with BizException if
        // none exists.
        BusinessInput bizInfo = bizService.selectEmployeeDetail(loginId);

        if(bizInfo == null) {
            throw new BizException("내 정보가 없습니다.");
        }

        model.addAttribute("bizInfo", bizInfo);


        ModelAndView modelAndView = new ModelAndView();
        modelAndView.setViewName("online/business/updateMyInfo");

        return modelAndView;
    }

    @RequestMapping(value = "/updateEmployeeProc", method = RequestMethod.POST)
    public BusinessInput updateEmployeeProc(@ModelAttribute BusinessInput businessInput, Model model, Principal principal) throws Exception {

        BusinessInput resultBiz = new BusinessInput();

        int resultCnt = 0;
        String errMsg = "";

        //로그인 id
        User user = userService.readUser(principal.getName());
        // The audit id and provider come from the caller, so an edit stays inside the caller's
        // provider.
        businessInput.setAuditId(user.getUsername());
        businessInput.setProviderNumber(user.getProviderNumber());

        // The password check is skipped only when the form sends adminViewYn "Y" and the caller is
        // an admin or a manager. Trace: adminViewYn "Y" with adminYn "N" and managerYn "Y" gives
        // false or false, so no check; adminViewYn null always forces the check.
        if(!"Y".equals(businessInput.getAdminViewYn()) || !("Y".equals(user.getAdminYn()) || "Y".equals(user.getManagerYn()))) {
            // The password checked is the edited employee's, looked up by the submitted login id,
            // not the caller's.
            User employeeInfo = userService.readUser(businessInput.getLoginId());

            String password = businessInput.getPassWord();

            if(!passwordEncoder.matches(password, employeeInfo.getPassword())) {
                errMsg = "비밀번호가 일치하지 않습니다.";
                throw new BizException(errMsg);
            }
        }


        //사원 정보 변경
        resultCnt = bizService.updateEmployee(businessInput);

        if(resultCnt == 0) {
            errMsg = "사원 등록에 실패 했습니다.";
            throw new BizException(errMsg);
        }


        //로그인 수정
        resultCnt = bizService.updateLogin(businessInput);

        if(errMsg == null || "".equals(errMsg)) {
            resultBiz = businessInput;
        }else {
            resultBiz.setErrMsg(errMsg);
        }

        return  resultBiz;
    }

    @RequestMapping(value = "/employeeList", method = RequestMethod.GET, produces = "application/json;charset=UTF-8")
    public ModelAndView viewEmployeeList(Model model, Principal principal) {
        log.info("===================viewEmployeeList=====================");

        User user = userService.readUser(principal.getName());
        user.getUsername();

        ModelAndView modelAndView = new ModelAndView();
        modelAndView.setViewName("online/business/updateEmployee");

        return modelAndView;
    }

    @RequestMapping(value = "/getEmployeeList", method = RequestMethod.POST, produces = "application/json;charset=UTF-8")
    public Map<String, Object> getEmployeeList(@ModelAttribute Employee employee, Model model, Principal principal) {
        log.info("===================getInvoicePaymentList=====================");

        User user = userService.readUser(principal.getName());
        // Forces the caller's provider number so the list and its count only cover the caller's
        // own employees.
        employee.setProviderNumber(user.getProviderNumber());

        Map<String, Object> map = new HashMap<String, Object>();

        List<Employee> empList = bizService.selectEmployeeList(employee);
        // The total comes from a separate count query so PageMaker can work out paging while
        // empList holds only the current page.
        int empListCnt = bizService.selectEmployeeListTotalCnt(employee);

        PageMaker pageMaker = new PageMaker();
        // The Employee object serves both as the query filter and as the paging criteria PageMaker
        // reads.
        pageMaker.setCri(employee);
        pageMaker.setTotalCount(empListCnt);



        log.info("getTotalCount=>" + pageMaker.getTotalCount());

        map.put("empList", empList);
        map.put("pageMaker", pageMaker);

        return map;
    }

    @RequestMapping(value = "/getEmployeeDetail/{loginId}", method = RequestMethod.GET, produces = "application/json;charset=UTF-8")
    public Map getEmployeeDetail(@PathVariable("loginId")String loginId, Model model, Principal principal) {
        log.info("===================getEmployeeDetail=====================");
        Map map = new HashMap();


        // empInfo is null when the id is unknown or belongs to another provider, and the map then
        // carries a null value.
        BusinessInput empInfo = selectEmployeeOfProvider(loginId, principal);


        map.put("empInfo", empInfo);

        return map;
    }

    @RequestMapping(value = "/insertEmployeeProc", method = RequestMethod.POST, produces = "application/json;charset=UTF-8")
    public BusinessInput insertEmployeeProc(@ModelAttribute BusinessInput businessInput, Model model, Principal principal) throws Exception {

        BusinessInput resultBiz = new BusinessInput();

        int resultCnt = 0;
        String errMsg = "";

        //로그인 id
        User user = userService.readUser(principal.getName());
        businessInput.setAuditId(user.getUsername());


        //신규 로그인 생성
        User newAdminUser = userService.readUser(businessInput.getLoginId());
        if(newAdminUser != null) {
            errMsg = "이미 존재하는 ID 입니다.";
            throw new BizException(errMsg);
        }
        // New employees are always attached to the caller's provider, whatever the form sends.
        businessInput.setProviderNumber(user.getProviderNumber());
        resultCnt = bizService.insertEmployee(businessInput);

        if(resultCnt == 0) {
            errMsg = "사원 등록에 실패 했습니다.";
            throw new BizException(errMsg);
        }



        //로그인 테이블 입력용
        businessInput.setIsAccountNonExpired("1");
        // Unlike self-registration, these three flags are "1"; isEnabled is not set here and keeps
        // whatever the form bound.
        businessInput.setIsAccountNonLocked("1");
        businessInput.setIsCredentialsNonExpired("1");

        resultCnt = bizService.insertLogin(businessInput);


        if(errMsg == null || "".equals(errMsg)) {
            resultBiz = businessInput;
            // A direct call within the same request and transaction. It needs the employee row
            // inserted above so its lookup and e-mail match pass. It also overwrites the audit id,
            // sets newPassWord to the new hash, and blanks passWord on this same object, which is
            // what the caller gets back.
            tempPasswordProc(businessInput, model, principal);
        }else {
            resultBiz.setErrMsg(errMsg);
        }


        return resultBiz;
    }

    @RequestMapping(value = "/managerMain", method = RequestMethod.GET, produces = "application/json;charset=UTF-8")
    public ModelAndView viewManagerMain(Model model) {
        log.info("===================managerMain=====================");


        ModelAndView modelAndView = new ModelAndView();
        modelAndView.setViewName("admin/manager/main");

        return modelAndView;
    }

    @RequestMapping(value = "/managerMenu", method = RequestMethod.GET, produces = "application/json;charset=UTF-8")
    public ModelAndView viewManagerMenu(HttpServletRequest request, Principal principal, Model model) {
        log.info("===================managerMenu=====================");

        User user = userService.readUser(principal.getName());

        // getSession(true) creates a session if none exists, so these three attributes are always
        // stored for the menu view to read.
        request.getSession(true).setAttribute("manageryn", user.getManagerYn());
        request.getSession(true).setAttribute("adminyn", user.getAdminYn());
        request.getSession(true).setAttribute("loginid", user.getUsername());

        ModelAndView modelAndView = new ModelAndView();
        modelAndView.setViewName("admin/manager/menu");

        return modelAndView;
    }

    @RequestMapping(value = "/addBusinessMain", method = RequestMethod.GET, produces = "application/json;charset=UTF-8")
    public ModelAndView viewAddBusinessMain(@ModelAttribute BusinessInput businessInput, Model model, Principal principal) {
        log.info("===================addBusinessMain=====================");

        User user = userService.readUser(principal.getName());
        String businessregistrationnumber = user.getBusinessRegistrationNumber();

        // May be null; the view receives it as it is, with no exception as in viewUpdateBusiness.
        BusinessInput bizInfo = bizService.selectBusinessDetail(businessregistrationnumber);
        Employee empInput =  new Employee();
        empInput.setProviderNumber(user.getProviderNumber());
        // This page lists with the expired-search flag true, while viewEmployeeManager uses false,
        // so the two screens query different employee sets.
        empInput.setExpiredSearchFlag(true);
        List<Employee> empList = bizService.selectEmployeeList(empInput);

        ModelAndView modelAndView = new ModelAndView();
        modelAndView.setViewName("admin/manager/businessUpdate");

        modelAndView.addObject("bizInfo", bizInfo);
        modelAndView.addObject("empList", empList);

        return modelAndView;
    }

    @RequestMapping(value = "/viewEmployeeManager", method = RequestMethod.GET, produces = "application/json;charset=UTF-8")
    public ModelAndView viewEmployeeManager(@ModelAttribute BusinessInput businessInput, Model model, Principal principal) {
        log.info("===================viewEmployeeManager=====================");

        User user = userService.readUser(principal.getName());

        ModelAndView modelAndView = new ModelAndView();
        modelAndView.setViewName("admin/manager/employeeManager");

        // An empty object so the shared employeeManager view has a bizInfo to bind when no
        // employee is selected.
        BusinessInput bizInfo = new BusinessInput();


        modelAndView.setViewName("admin/manager/employeeManager");
        Employee empInput =  new Employee();
        empInput.setProviderNumber(user.getProviderNumber());
        empInput.setExpiredSearchFlag(false);
        List<Employee> empList = bizService.selectEmployeeList(empInput);

        modelAndView.addObject("bizInfo", bizInfo);
        // Supplies the adminViewYn name that updateEmployeeProc reads when deciding whether to
        // skip the password check.
        modelAndView.addObject("adminViewYn", "Y");
        modelAndView.addObject("empList", empList);

        return modelAndView;
    }

    @RequestMapping(value = "/empPassResetDialog", method = RequestMethod.GET, produces = "application/json;charset=UTF-8")
    public ModelAndView viewEmpPassReset(Model model) {
        log.info("===================addBusinessDialog=====================");

        ModelAndView modelAndView = new ModelAndView();
        modelAndView.setViewName("popup/empPassResetPopup");

        return modelAndView;
    }

    @RequestMapping(value = "/viewEmployeeDetail/{loginId}", method = RequestMethod.GET, produces = "application/json;charset=UTF-8")
    public ModelAndView viewEmployeeDetail(@PathVariable("loginId")String loginId, Model model, Principal principal) {
        log.info("===================viewEmployeeDetail=====================");
        // Uses the same provider-scoped lookup as getEmployeeDetail. Unlike viewEmployeeManager,
        // no list or adminViewYn is added, and bizInfo may be null.
        BusinessInput bizInfo = selectEmployeeOfProvider(loginId, principal);

        ModelAndView modelAndView = new ModelAndView();
        modelAndView.setViewName("admin/manager/employeeManager");

        modelAndView.addObject("bizInfo", bizInfo);

        return modelAndView;
    }

    //로그인 사용자와 같은 공급업체의 사원만 조회, 아닐경우 null
    private BusinessInput selectEmployeeOfProvider(String loginId, Principal principal) {
        // The caller's provider number is compared with the employee's; on a mismatch the result
        // becomes null, so callers cannot tell "not found" from "other provider".
        User user = userService.readUser(principal.getName());
        BusinessInput empInfo = bizService.selectEmployeeDetail(loginId);
        if(empInfo != null && empInfo.getProviderNumber() != user.getProviderNumber()) {
            empInfo = null;
        }
        return empInfo;
    }
}
