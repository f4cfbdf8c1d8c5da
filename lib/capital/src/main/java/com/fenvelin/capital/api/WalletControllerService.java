/*
 * Declares a Feign client for wallets on the same remote service. It covers creating and reading a
 * wallet by user id, changing its WalletStatus, moving funds through wallet actions or swaps, and
 * paging through a wallet's stream records. Single calls send plain request parameters, while the
 * two batch calls serialise their whole list as one JSON request body. Stream records are read by
 * wallet id, with a count call followed by start-and-rows paging, and a record id can then be used
 * to fetch its related fund operation.
 */
package com.fenvelin.capital.api;

import com.fenvelin.capital.entity.WalletStatus;
import com.fenvelin.capital.service.wallet.bean.SwapTypeEnum;
import com.fenvelin.capital.service.wallet.bean.WalletActionBean;
import com.fenvelin.capital.service.wallet.bean.WalletSwapActionBean;
import com.fenvelin.capital.service.wallet.vo.WalletActionResponseVO;
import com.fenvelin.capital.service.wallet.vo.WalletStreamOperationVO;
import com.fenvelin.capital.service.wallet.vo.WalletStreamRecordVO;
import com.fenvelin.capital.service.wallet.vo.WalletVO;

import java.util.List;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient("IZHAOWOCAPITALSERVICE")
public interface WalletControllerService {

	/**
	 * Posts with no parameters at all and returns the response as plain text.
	 */
	@RequestMapping(value = "/v1/test1",method = RequestMethod.POST)
	public String test1();
	
	/**
	 * 创建钱包
	 * @param userId
	 * @return
	 */
	@RequestMapping(value = "/v1/createWallet",method = RequestMethod.POST)
	public WalletVO createWallet(@RequestParam(value="userId", required = true) String userId);

	/**
	 * 根据用户id查询钱包记录
	 * @param userId
	 * @param showAmountAll
	 * @return
	 */
	@RequestMapping(value = "/v1/queryWalletByUserId",method = RequestMethod.POST)
	public WalletVO queryWalletByUserId(@RequestParam(value="userId", required = true) String userId,
			@RequestParam(value="showAmountAll", required = true) boolean showAmountAll);

	/**
	 * Sets the wallet's WalletStatus by looking the wallet up through its user id rather than its
	 * wallet id.
	 */
	@RequestMapping(value = "/v1/updateWalletByUserId",method = RequestMethod.POST)
	public WalletVO updateWalletByUserId(@RequestParam(value="userId", required = true) String userId,
			@RequestParam(value="status", required = true) WalletStatus status);
	
	/**
	 * 批量钱包操作 可以是资金流转、清算、提现等业务
	 * @param walletActionBeans
	 * @return
	 */
	@RequestMapping(value = "/v1/batchWalletAction",method = RequestMethod.POST,
			consumes = "application/json")
	public List<WalletActionResponseVO> batchWalletAction(@RequestBody (required = true) List<WalletActionBean> walletActionBeans);
	
	/**
	 * The list is sent as a single JSON body with Content-Type application/json. One boolean reply
	 * covers the whole batch, whereas batchWalletAction returns a list of WalletActionResponseVO.
	 */
	@RequestMapping(value = "/v1/batchWalletSwapAction",method = RequestMethod.POST,
			consumes = "application/json")
	public boolean batchWalletSwapAction(@RequestBody (required = true) List<WalletSwapActionBean> walletSwapActionBeans);
	
	/**
	 * Single-swap form of the batch call above, sent as request parameters. Every parameter must
	 * be supplied, including the SwapTypeEnum and the text field under the parameter name meno.
	 */
	@RequestMapping(value = "/v1/walletSwapAction",method = RequestMethod.POST)
	public boolean walletSwapAction(@RequestParam(value="userId", required = true) String userId,
			@RequestParam(value="amount", required = true) long amount,
			@RequestParam(value="meno", required = true) String meno,
			@RequestParam(value="swapType", required = true) SwapTypeEnum swapType);

	/**
	 * 统计钱包流水总条数
	 * @param walletId
	 * @return
	 */
	@RequestMapping(value = "/v1/countWalletStreamRecordEntity",method = RequestMethod.POST)
	public int countWalletStreamRecordEntity(@RequestParam(value="walletId", required = true) String walletId);

	/**
	 * 根据钱包id查询钱包流水
	 * @param walletId
	 * @param start
	 * @param rows
	 * @return
	 */
	@RequestMapping(value = "/v1/listWalletStreamRecordByWalletId",method = RequestMethod.POST)
	public List<WalletStreamRecordVO> listWalletStreamRecordByWalletId(@RequestParam(value="walletId", required = true) String walletId,
			@RequestParam(value="start", required = true) int start,
			@RequestParam(value="rows", required = true) int rows);

	/**
	 * 根据流水id，查询流水记录
	 * @param id
	 * @return
	 */
	@RequestMapping(value = "/v1/queryWalletStreamRecordById",method = RequestMethod.POST)
	public WalletStreamRecordVO queryWalletStreamRecordById(@RequestParam(value="id", required = true) String id);
	
	/**
	 * 根据流水id查询相关资金流转操作
	 * @param walletStreamId
	 * @return
	 */
	@RequestMapping(value = "/v1/queryWalletStreamOperationByStreamId",method = RequestMethod.POST)
	public WalletStreamOperationVO queryWalletStreamOperationByStreamId(@RequestParam(value="walletStreamId", required = true) String walletStreamId);
}
