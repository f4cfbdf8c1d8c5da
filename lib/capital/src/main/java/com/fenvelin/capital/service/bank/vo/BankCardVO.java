/*
 * A user's bank card as the bank calls return it: id names the card, userId its owner, and the
 * other strings describe it. The tests expect a drawing to a card of another user to be refused.
 */
package com.fenvelin.capital.service.bank.vo;

import com.fenvelin.code.base.vo.AbstractVO;

public class BankCardVO extends AbstractVO {

	private String id;
	private String userId;
	private String bankName;
	private String bank;
	/**
	 * Kept as text, so leading zeros and long numbers are not altered.
	 */
	private String cardNumber;
	private String ownerName;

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

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public String getBank() {
		return bank;
	}

	public void setBank(String bank) {
		this.bank = bank;
	}

	public String getCardNumber() {
		return cardNumber;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public String getOwnerName() {
		return ownerName;
	}

	public void setOwnerName(String ownerName) {
		this.ownerName = ownerName;
	}

}
