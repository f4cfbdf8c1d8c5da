/*
 * Answer for one item of a batch wallet action: the user, and the id of the stream record the move
 * created, which the stream queries accept.
 */
package com.fenvelin.capital.service.wallet.vo;

import com.fenvelin.code.base.vo.AbstractVO;

public class WalletActionResponseVO extends AbstractVO {

	private String userId;
	private String walletStreamId;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getWalletStreamId() {
		return walletStreamId;
	}

	public void setWalletStreamId(String walletStreamId) {
		this.walletStreamId = walletStreamId;
	}

}
