/*
 * One entry of a wallet's stream, tied to its wallet by walletId. amount is the signed change, so
 * the tests read 100 for a credit and -30 for a debit. The id also looks up any operation behind
 * the move.
 */
package com.fenvelin.capital.service.wallet.vo;

import com.fenvelin.code.base.vo.AbstractVO;

import java.util.Date;

public class WalletStreamRecordVO extends AbstractVO {

	private String id;
	private String walletId;
	private long amount;
	private String memo;
	private Date createTime;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getWalletId() {
		return walletId;
	}

	public void setWalletId(String walletId) {
		this.walletId = walletId;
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

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

}
