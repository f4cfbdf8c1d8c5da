/*
 * One item for batchWalletAction. It names the user whose wallet moves, a signed amount, a memo,
 * and an optional operation id with its type.
 */
package com.fenvelin.capital.service.wallet.bean;

import com.fenvelin.capital.entity.WalletStreamOperationType;

public class WalletActionBean {

	private String userId;
	/**
	 * Positive credits the wallet and negative debits it, as the tests use it.
	 */
	private long amount;
	private String memo;
	/**
	 * May stay null; the tests then expect no operation linked to the resulting stream.
	 */
	private String operationId;
	private WalletStreamOperationType operationType;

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

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getOperationId() {
		return operationId;
	}

	public void setOperationId(String operationId) {
		this.operationId = operationId;
	}

	public WalletStreamOperationType getOperationType() {
		return operationType;
	}

	public void setOperationType(WalletStreamOperationType operationType) {
		this.operationType = operationType;
	}

}
