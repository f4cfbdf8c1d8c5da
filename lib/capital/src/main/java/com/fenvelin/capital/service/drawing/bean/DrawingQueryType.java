/*
 * Enumerates four query filters for drawing records, each pairing a fixed numeric id from 0 to 3
 * with a Chinese display label.
 */
package com.fenvelin.capital.service.drawing.bean;

import com.izhaow.distributed.rpc.RpcPacking;

public @RpcPacking enum DrawingQueryType {

    
    WATTING_SETTLEMENT(0, "待打款"), 
    SUCCESS_SETTLEMENT(1, "打款成功"),
    REJECT_SETTLEMENT(2, "打款拒绝"),
    ALL_SETTLEMENT(3, "全部记录");

    
    /**
     * Numeric code returned by getId; it is set explicitly in each constant, so it does not follow
     * declaration order.
     */
    private final int id;
    
    private final String show;
    
    private DrawingQueryType(int id, String show) {
        this.id = id;
        this.show = show;
    }

    public int getId() {
        return id;
    }

    public String getShow() {
        return show;
    }
    
}
