/*
 * The three settlement states a DrawingVO's status can take.
 */
package com.fenvelin.capital.entity;

import com.izhaow.distributed.rpc.RpcPacking;

public @RpcPacking enum DrawingSettlementStatus {

	WATTING_SETTLEMENT, SUCCESS_SETTLEMENT, REJECT_SETTLEMENT

}
