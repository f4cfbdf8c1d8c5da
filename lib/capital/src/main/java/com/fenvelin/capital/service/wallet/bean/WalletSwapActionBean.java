/*
 * One item of a batch swap. It moves amount between the user's free and frozen balances in the
 * direction of swapType, with meno as its memo.
 */
package com.fenvelin.capital.service.wallet.bean;

public class WalletSwapActionBean {

	private String userId;
	/**
	 * Given as a positive size; in the tests swapType, not the sign, picks the direction.
	 */
	private long amount;
	private String meno;
	private SwapTypeEnum swapType;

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

	public String getMeno() {
		return meno;
	}

	public void setMeno(String meno) {
		this.meno = meno;
	}

	public SwapTypeEnum getSwapType() {
		return swapType;
	}

	public void setSwapType(SwapTypeEnum swapType) {
		this.swapType = swapType;
	}

}
