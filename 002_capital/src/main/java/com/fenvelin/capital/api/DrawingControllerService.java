package com.fenvelin.capital.api;

import com.fenvelin.capital.entity.DrawingSettlementStatus;
import com.fenvelin.capital.service.drawing.bean.DrawingQueryType;
import com.fenvelin.capital.service.drawing.vo.DrawingVO;

import java.util.List;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient("IZHAOWOCAPITALSERVICE")
public interface DrawingControllerService {
    
    @RequestMapping("/v1/createDrawing")
    public DrawingVO createDrawing(@RequestParam(value = "userId", required = true) String userId, @RequestParam(value = "amount", required = true) long amount, @RequestParam(value = "bankCardId", required = true) String bankCardId);
    
    @RequestMapping("/v1/queryDrawingVOById")
    public DrawingVO queryDrawingVOById(@RequestParam(value = "id", required = true) String id);
    
    @RequestMapping("/v1/countDrawingByUserId")
    public int countDrawingByUserId(@RequestParam(value = "userId", required = true) String userId);
    
    @RequestMapping("/v1/listDrawingByUserId")
    public List<DrawingVO> listDrawingByUserId(@RequestParam(value = "userId", required = true) String userId,
            @RequestParam(value = "start", defaultValue = "0", required = false) int start,
            @RequestParam(value = "rows", defaultValue = "20", required = false) int rows);
    
    @RequestMapping("/v1/updateDrawing")
    public DrawingVO updateDrawing(@RequestParam(value = "id", required = true) String id,
            @RequestParam(value = "bankCode", required = false) String bankCode,
            @RequestParam(value = "feeback", required = false) String feeback,
            @RequestParam(value = "status", required = true) DrawingSettlementStatus status);
    
    
    @RequestMapping("/v1/countDrawingAll")
    public int countDrawingAll(@RequestParam(value = "type",required = true)DrawingQueryType type);
    
    
    @RequestMapping("/v1/listDrawingAll")
    public List<DrawingVO> listDrawingAll(@RequestParam(value = "type",required = true)DrawingQueryType type, @RequestParam(value = "start",required = true)int start, @RequestParam(value = "rows",required = true)int rows);
    
}
