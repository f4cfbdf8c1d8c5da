/*
 * A drawing as the drawing calls return it: the user, the amount taken from the wallet, the bank
 * card it goes to, and its settlement status and times. The tests expect updateDrawing to set
 * bankCode and the final status, and to refuse a drawing already settled.
 */
package com.fenvelin.capital.service.drawing.vo;

import com.fenvelin.capital.entity.DrawingSettlementStatus;
import com.fenvelin.code.base.vo.AbstractVO;

import java.util.Date;

public class DrawingVO extends AbstractVO {

	private String id;
	private String userId;
	/**
	 * A primitive long, so a missing amount reads as 0 rather than null.
	 */
	private long amount;
	private String bankCardId;
	private String memo;
	/**
	 * The tests read back here the code passed to updateDrawing when settling.
	 */
	private String bankCode;
	private String feeback;
	private DrawingSettlementStatus status;
	/**
	 * createTime and updateTime are what countDrawingAll and listDrawingAll compare, as chosen by
	 * a DrawingTimeType.
	 */
	private Date createTime;
	private Date updateTime;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public long getAmount() {
		return amount;
	}

	public void setAmount(long amount) {
		this.amount = amount;
	}

	public String getBankCardId() {
		return bankCardId;
	}

	public void setBankCardId(String bankCardId) {
		this.bankCardId = bankCardId;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getBankCode() {
		return bankCode;
	}

	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	public String getFeeback() {
		return feeback;
	}

	public void setFeeback(String feeback) {
		this.feeback = feeback;
	}

	public DrawingSettlementStatus getStatus() {
		return status;
	}

	public void setStatus(DrawingSettlementStatus status) {
		this.status = status;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

}
