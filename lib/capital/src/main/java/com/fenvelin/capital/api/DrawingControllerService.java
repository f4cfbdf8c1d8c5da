/*
 * Declares a Feign client for withdrawal records on the same remote service. A user submits a
 * withdrawal against a bound card id, a finance step moves it to a new DrawingSettlementStatus,
 * and records are then read one at a time, per user, or across all users. The paged reads come in
 * pairs: a count call, and a list call that takes the same filters plus start and rows, so a
 * caller can size its pages before fetching them. Enum arguments are sent as request parameter
 * text.
 */
package com.fenvelin.capital.api;

import com.fenvelin.capital.entity.DrawingSettlementStatus;
import com.fenvelin.capital.service.drawing.bean.DrawingQueryType;
import com.fenvelin.capital.service.drawing.bean.DrawingTimeType;
import com.fenvelin.capital.service.drawing.vo.DrawingVO;

import java.util.List;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * In listDrawingByUserId, start and rows are primitive ints, so this client always sends them, and
 * the declared defaults of 0 and 20 only matter to requests that leave them out. In updateDrawing,
 * only id and status must be sent; bankCode and feeback may be left out.
 */
@FeignClient("IZHAOWOCAPITALSERVICE")
public interface DrawingControllerService {

	/**
	 * 用户提交提现申请
	 * @param amount
	 * @param bankCardId
	 * @param userId
	 * @return
	 */
	@RequestMapping(value = "/v1/createDrawing",method = RequestMethod.POST)
	public DrawingVO createDrawing(@RequestParam(value = "userId", required = true) String userId,
			@RequestParam(value = "amount", required = true) long amount,
			@RequestParam(value = "bankCardId", required = true) String bankCardId,
			@RequestParam(value = "memo", required = false) String memo);

	/**
	 * 财务修改提现状态
	 * @param id
	 * @param bankCode
	 * @param status
	 * @return
	 */
	@RequestMapping(value = "/v1/updateDrawing",method = RequestMethod.POST)
	public DrawingVO updateDrawing(@RequestParam(value = "id", required = true) String id,
			@RequestParam(value = "bankCode", required = false) String bankCode,
			@RequestParam(value = "feeback", required = false) String feeback,
			@RequestParam(value = "status", required = true) DrawingSettlementStatus status);

	/**
	 * 根据提现记录id,查询提现记录信息
	 * @param id
	 * @return
	 */
	@RequestMapping(value = "/v1/queryDrawingVOById",method = RequestMethod.POST)
	public DrawingVO queryDrawingVOById(@RequestParam(value = "id", required = true) String id);

	/**
	 * 根据用户id查询用户提现记录数量
	 * @param userId
	 * @return
	 */
	@RequestMapping(value = "/v1/countDrawingByUserId",method = RequestMethod.POST)
	public int countDrawingByUserId(@RequestParam(value = "userId", required = true) String userId);

	/**
	 * 根据用户id查询用户提现记录信息
	 * @param userId
	 * @param start
	 * @param rows
	 * @return
	 */
	@RequestMapping(value = "/v1/listDrawingByUserId",method = RequestMethod.POST)
	public List<DrawingVO> listDrawingByUserId(@RequestParam(value = "userId", required = true) String userId,
			@RequestParam(value = "start", defaultValue = "0", required = false) int start,
			@RequestParam(value = "rows", defaultValue = "20", required = false) int rows);

	/**
	 * 统计提现记录总数
	 * @param type
	 * @param timeType
	 * @param stime
	 * @param etime
	 * @return
	 */
	@RequestMapping(value = "/v1/countDrawingAll",method = RequestMethod.POST)
	public int countDrawingAll(@RequestParam(value = "type", required = true) DrawingQueryType type,
			@RequestParam(value = "timeType", required = false) DrawingTimeType timeType,
			@RequestParam(value = "stime", required = false) String stime,
			@RequestParam(value = "etime", required = false) String etime);

	/**
	 * Takes the same type, timeType, stime and etime filters as countDrawingAll, so a total taken
	 * there describes the records paged through here. Unlike the per-user list, start and rows
	 * have no defaults and must be given.
	 */
	@RequestMapping(value = "/v1/listDrawingAll",method = RequestMethod.POST)
	public List<DrawingVO> listDrawingAll(@RequestParam(value = "type", required = true) DrawingQueryType type,
			@RequestParam(value = "timeType", required = false) DrawingTimeType timeType,
			@RequestParam(value = "stime", required = false) String stime,
			@RequestParam(value = "etime", required = false) String etime,
			@RequestParam(value = "start", required = true) int start,
			@RequestParam(value = "rows", required = true) int rows);
}
