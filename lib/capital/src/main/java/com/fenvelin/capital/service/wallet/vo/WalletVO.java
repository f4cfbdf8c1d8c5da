/*
 * A wallet's state as the wallet calls return it: free amount, frozen amount and status. The tests
 * expect moves that would take either amount below 0 to be refused.
 */
package com.fenvelin.capital.service.wallet.vo;

import com.fenvelin.capital.entity.WalletStatus;
import com.fenvelin.code.base.vo.AbstractVO;

public class WalletVO extends AbstractVO {

	private String id;
	private String userId;
	private long amount;
	private long freezeAmount;
	/**
	 * Boxed so it can be null. The tests expect it set to amount plus freezeAmount only when
	 * showAmountAll is true, e.g. 100 + 0 = 100.
	 */
	private Long amountAll;
	private WalletStatus status;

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

	public long getFreezeAmount() {
		return freezeAmount;
	}

	public void setFreezeAmount(long freezeAmount) {
		this.freezeAmount = freezeAmount;
	}

	public Long getAmountAll() {
		return amountAll;
	}

	public void setAmountAll(Long amountAll) {
		this.amountAll = amountAll;
	}

	public WalletStatus getStatus() {
		return status;
	}

	public void setStatus(WalletStatus status) {
		this.status = status;
	}

}
