/*
 * Direction of a wallet swap, carried by WalletSwapActionBean and the swap calls.
 */
package com.fenvelin.capital.service.wallet.bean;

import com.izhaow.distributed.rpc.RpcPacking;

public @RpcPacking enum SwapTypeEnum {

	FREEZE, UNFREEZE

}
