/*
 * Serves the login screen, the main dashboard, two static pages and a helper that sends HTML mail.
 * login first checks the server port and may redirect away; otherwise it renders the login view
 * with a message chosen from the "error" request parameter. main looks up the signed-in user,
 * stores their name, id, business name and admin flag in the session, then fills the model with
 * four report sets filtered by the user's provider number. sendEmail builds a body with
 * MailContentBuilder according to the mail type, can attach the same HTML as a temporary file, and
 * deletes that file after sending.
 */
package com.api.controller;

import com.api.BizException;
import com.api.model.User;
import com.api.model.biz.BusinessInput;
import com.api.model.report.Report;
import com.api.service.ReportService;
import com.api.service.UserService;
import com.api.service.logic.MailContentBuilder;
import com.api.util.StringUtil;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.security.Principal;
import java.util.List;

import javax.mail.internet.MimeMessage;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mail.javamail.JavaMailSender;
import org.springframework.mail.javamail.MimeMessageHelper;
import org.springframework.security.web.DefaultRedirectStrategy;
import org.springframework.security.web.RedirectStrategy;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class CommonController {
	
	private Logger log = LoggerFactory.getLogger(this.getClass());
	
	@Autowired
	private JavaMailSender sender;

	@Autowired
    UserService userService;
	
	@Autowired
	ReportService reportService;
	
	@Autowired
    private MailContentBuilder mcb;
	
	/**
	 * Used only by login to send port-based redirects.
	 */
	private RedirectStrategy redirectStrategy = new DefaultRedirectStrategy();


	@RequestMapping(value={"/login","/",}, method = RequestMethod.GET, produces ="application/json;charset=UTF-8")		// 로그인 화면
	public ModelAndView login(HttpServletRequest request, HttpServletResponse response,Model model, HttpSession session) throws IOException, ServletException{		
        log.info("===================login=====================");
        
        ModelAndView modelAndView = new ModelAndView();	
        
        // The port checks run before a view name is set, so a request on port 8888 or 8801 is
        // redirected and gets back an empty ModelAndView; any other port falls through to the
        // login view.
        if(request.getServerPort()==8888) {
        	redirectStrategy.sendRedirect(request, response, "/billletter/doctornoah");
        	return modelAndView;
        }
        
        if(request.getServerPort()==8801) {
        	redirectStrategy.sendRedirect(request, response, "/btv/productsale");
        	return modelAndView;
        }

        modelAndView.setViewName("login");
        
		// Each of the four known codes maps to its own message; a missing parameter or any other
		// value leaves errorMsg empty, so the page shows no error. For example "?error=LOCKED"
		// selects the locked-account message.
		String errorCode = request.getParameter("error");
		String errorMsg = "";
		
		if("NOTFOUNDUSER".equals(errorCode)){
			errorMsg = "사용자를 찾을수 없습니다.";
		}else if("DISABLED".equals(errorCode)){
			errorMsg = "중지된 계정입니다.";
		}else if("LOCKED".equals(errorCode)){
			errorMsg = "계정이 잠겼습니다.";
		}else if("BADCREDENTIALS".equals(errorCode)){
			errorMsg = "아이디 또는 비밀번호를 다시 확인하세요.";
		}else{
			errorMsg = "";
		}
        model.addAttribute("errorMsg", errorMsg);

        return modelAndView;
    } 

	
	@RequestMapping(value="/main", method = RequestMethod.GET, produces ="application/json;charset=UTF-8") //메인
	public ModelAndView main(Model model, HttpSession session, Principal principal) {
		 
		log.info("===================login=====================");
		
		// The principal name is used as the login id for the lookup; the session attributes below
		// are written again on every visit to /main.
		User user = userService.readUser(principal.getName());
		
		session.setAttribute("loginName",user.getName() );
		session.setAttribute("loginId",user.getUserName() );		
		session.setAttribute("businessName", user.getBusinessName());
		session.setAttribute("adminYn", user.getAdminYn());
		
		     
		Report param = new Report();

		// All four report queries share this one parameter object, which is filtered only by
		// provider number, so the dashboard shows just the signed-in user's provider data.
		param.setProviderNumber(user.getProviderNumber());

		// 배송내역 조회
		List<Report> deliveryList = reportService.getDeliveryList(param);
		model.addAttribute("deliveryList", deliveryList);

		// 약정가입 현황 조회
		Report contractCount = reportService.getContractCount(param);
		model.addAttribute("contractCount", contractCount);		
		
		
		// 월별실적 조회
		List<Report> monthlyAmount = reportService.getMonthlyAmount(param);
		model.addAttribute("monthlyAmount", monthlyAmount);

		// 상품현황조회
		List<Report> productList = reportService.getProductList(param);
		model.addAttribute("productList", productList);
		
		ModelAndView modelAndView = new ModelAndView();
		modelAndView.setViewName("main");

		return modelAndView;
	}
	
	@RequestMapping(value="/loadinggif", method = RequestMethod.GET, produces ="application/json;charset=UTF-8") // 로딩 화면
	public ModelAndView viewloading() {
		
	     
		ModelAndView modelAndView = new ModelAndView();
		modelAndView.setViewName("loading");

		return modelAndView;
	}

	
	/**
	 * Not mapped to a URL; it is called directly as a method. mailType is passed through
	 * StringUtil.nullConvert before the string comparisons below.
	 */
	public void sendEmail(String sendEmailAddress,String mailType,Object sendObject,boolean addAttachFlag) throws Exception{
       
		mailType = StringUtil.nullConvert(mailType);
		String txt =  "";
		String attachmentFileName = "";
		String mailText = "";
		String mailSubject = "";
		File filetmp = null;
		
		// Only two mail types are accepted. An unknown type, or a sendObject that is not a
		// BusinessInput, throws BizException before any message is created.
		if("TemporaryPassword".equals(mailType)){
			if(!(sendObject instanceof BusinessInput)) {
				throw new BizException("이메일 발송을 실패 하였습니다.");
			}			
			
			BusinessInput businessInput = (BusinessInput)sendObject;
			txt = mcb.buildTemporaryPassword(businessInput);
			attachmentFileName = "비밀번호초기화.html";
			mailText = txt;
			mailSubject = "고객님의 임시 비밀 번호 입니다.";
			
		}else if("CreateBusinessAlert".equals(mailType)){
			if(!(sendObject instanceof BusinessInput)) {
				throw new BizException("이메일 발송을 실패 하였습니다.");
			}			
			
			BusinessInput businessInput = (BusinessInput)sendObject;
			txt = mcb.buildCreateBusinessAlert(businessInput);
			attachmentFileName = "회원사등록알림.html";
			mailText = txt;
			mailSubject = "신규 회원사 승인 요청 입니다.";
		}else{
			throw new BizException("이메일 발송을 실패 하였습니다.");
		}
		
		
		MimeMessage message = sender.createMimeMessage();
		// The multipart flag is true so that addAttachment below is allowed, and UTF-8 keeps the
		// Korean subject and body intact.
		MimeMessageHelper helper = new MimeMessageHelper(message, true,"UTF-8");
	
		helper.setTo(sendEmailAddress);
		helper.setText(mailText, true);
		helper.setSubject(mailSubject);
		if(addAttachFlag){
			// The attachment holds the same HTML text as the message body, written to a temporary
			// file under the Korean file name chosen above.
			filetmp = File.createTempFile("tmp", "html");
			PrintWriter printWriter = new PrintWriter(filetmp);
			printWriter.println(txt);
			printWriter.close();
			helper.addAttachment(attachmentFileName, filetmp);
		}

		// The finally block removes the temporary file whether sending succeeds or throws; filetmp
		// stays null when no attachment was requested, so nothing is deleted then.
		try {
			sender.send(message);
		} finally {
			if(filetmp != null) {
				filetmp.delete();
			}
		}
			
	}
	

	/**
	 * Only returns the view; the model, session and principal parameters are not read here or in
	 * agreement below.
	 */
	@RequestMapping(value="/personalinformation", method = RequestMethod.GET, produces ="application/json;charset=UTF-8")
	public ModelAndView   personalInformation(Model model, HttpSession session, Principal principal) {
		ModelAndView modelAndView = new ModelAndView();
		modelAndView.setViewName("personalinformation");
		
		return modelAndView;
	}
	
	@RequestMapping(value="/agreement", method = RequestMethod.GET, produces ="application/json;charset=UTF-8")
	public ModelAndView   agreement(Model model, HttpSession session, Principal principal) {
		ModelAndView modelAndView = new ModelAndView();
		modelAndView.setViewName("agreement");
		return modelAndView;
		
	}
	
}
