/*
 * Holds a list of wallet actions and a list of swap actions in one object; the setters store the
 * list references and the getters return them without copying.
 */
package com.fenvelin.capital.service.wallet.bean;

import java.util.List;

public class WalletMqBean {

	private List<WalletActionBean> beans;
	private List<WalletSwapActionBean> swapBeans;

	public List<WalletActionBean> getBeans() {
		return beans;
	}

	public void setBeans(List<WalletActionBean> beans) {
		this.beans = beans;
	}

	public List<WalletSwapActionBean> getSwapBeans() {
		return swapBeans;
	}

	public void setSwapBeans(List<WalletSwapActionBean> swapBeans) {
		this.swapBeans = swapBeans;
	}

}
