/*
 * Picks which timestamp, creation or update, a drawing time filter compares.
 */
package com.fenvelin.capital.service.drawing.bean;

import com.izhaow.distributed.rpc.RpcPacking;

public @RpcPacking enum DrawingTimeType {

	CREATE_TIME, UPDATE_TIME

}
