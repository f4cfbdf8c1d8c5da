/*
 * Kinds of operation a WalletActionBean can tag a wallet move with.
 */
package com.fenvelin.capital.entity;

import com.izhaow.distributed.rpc.RpcPacking;

public @RpcPacking enum WalletStreamOperationType {

	TRANSFER, SETTLEMENT, DRAWING

}
