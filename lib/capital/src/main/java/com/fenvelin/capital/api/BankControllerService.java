/*
 * Declares a Feign client: once Spring Cloud builds a proxy for it, each method call becomes an
 * HTTP request to the service registered under the name in the annotation, with every argument
 * mapped to a named request parameter. Cards are created against a user id, then read, changed or
 * removed by card id, and each returned BankCardVO is read from the remote service's response
 * body.
 */
package com.fenvelin.capital.api;

import com.fenvelin.capital.service.bank.vo.BankCardVO;

import java.util.List;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient("IZHAOWOCAPITALSERVICE")
public interface BankControllerService {

	/**
	 * 创建用户绑定银行卡
	 * @param userId
	 * @param bankName
	 * @param bank
	 * @param cardNumber
	 * @param ownerName
	 * @return
	 */
	@RequestMapping(value = "/v1/createBankCard",method = RequestMethod.POST)
	public BankCardVO createBankCard(@RequestParam(value = "userId", required = true) String userId,
			@RequestParam(value = "bankName", required = true) String bankName,
			@RequestParam(value = "bank", required = true) String bank,
			@RequestParam(value = "cardNumber", required = true) String cardNumber,
			@RequestParam(value = "ownerName", required = true) String ownerName);

	/**
	 * 修改银行卡信息信息
	 * @param id
	 * @param bankName
	 * @param bank
	 * @param cardNumber
	 * @param ownerName
	 * @return
	 */
	@RequestMapping(value = "/v1/updateBankCard",method = RequestMethod.POST)
	public BankCardVO updateBankCard(@RequestParam(value = "id", required = true) String id,
			@RequestParam(value = "bankName", required = false) String bankName,
			@RequestParam(value = "bank", required = false) String bank,
			@RequestParam(value = "cardNumber", required = false) String cardNumber,
			@RequestParam(value = "ownerName", required = false) String ownerName);

	/**
	 * 删除银行卡信息
	 * @param id
	 * @return
	 */
	@RequestMapping(value = "/v1/deleteBankCard",method = RequestMethod.POST)
	public BankCardVO deleteBankCard(@RequestParam(value = "id", required = true) String id);

	/**
	 * 根据用户id查询绑定的银行卡信息
	 * @param userId
	 * @return
	 */
	@RequestMapping(value = "/v1/queryUserBankCard",method = RequestMethod.POST)
	public List<BankCardVO> queryUserBankCard(@RequestParam(value = "userId", required = true) String userId);
	
	/**
	 * Looks up a single card by its id, which is sent under the parameter name bankCardId rather
	 * than the plain id used by the update and delete calls.
	 */
	@RequestMapping(value = "/v1/queryUserBankCardById",method = RequestMethod.POST)
	public BankCardVO queryUserBankCardById(@RequestParam(value = "bankCardId", required = true) String bankCardId);

	/**
	 * Sends a key and a body as request parameters and returns the response as plain text; the
	 * mapping sets no HTTP method, so the Feign contract's default applies.
	 */
	@RequestMapping("/v1/test1")
	public String test1(@RequestParam(value = "key", required = true)String key, @RequestParam(value = "body", required = true)String body);

	@RequestMapping("/v1/test2")
	public String test2(@RequestParam(value = "key", required = true)String key, @RequestParam(value = "body", required = true)String body);
}
