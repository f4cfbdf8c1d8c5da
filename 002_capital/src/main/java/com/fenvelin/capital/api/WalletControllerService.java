package com.fenvelin.capital.api;

import com.fenvelin.capital.service.wallet.bean.WalletActionBean;
import com.fenvelin.capital.service.wallet.vo.WalletActionResponseVO;
import com.fenvelin.capital.service.wallet.vo.WalletStreamOperationVO;
import com.fenvelin.capital.service.wallet.vo.WalletStreamRecordVO;
import com.fenvelin.capital.service.wallet.vo.WalletVO;

import java.util.List;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient("IZHAOWOCAPITALSERVICE")
public interface WalletControllerService {
    
    @RequestMapping("/v1/queryWalletStreamOperationByStreamId")
    public WalletStreamOperationVO queryWalletStreamOperationByStreamId(@RequestParam(value = "walletStreamId", required = true)String walletStreamId);
    
    
    @RequestMapping("/v1/queryWalletByUserId")
    public WalletVO queryWalletByUserId(@RequestParam(value = "userId", required = true)String userId, @RequestParam(value = "showAmountAll", required = true)boolean showAmountAll);
    
    
    @RequestMapping("/v1/batchWalletAction")
    public List<WalletActionResponseVO> batchWalletAction(@RequestBody List<WalletActionBean> walletActionBeans);
    
    
    @RequestMapping("/v1/countWalletStreamRecordEntity")
    public int countWalletStreamRecordEntity(@RequestParam(value = "walletId", required = true)String walletId);
    
    
    @RequestMapping("/v1/listWalletStreamRecordByWalletId")
    public List<WalletStreamRecordVO> listWalletStreamRecordByWalletId(@RequestParam(value = "walletId", required = true)String walletId, 
                                                                @RequestParam(value = "start", required = true)int start, 
                                                                @RequestParam(value = "rows", required = true)int rows);
    
    
    @RequestMapping("/v1/queryWalletStreamRecordById")
    public WalletStreamRecordVO queryWalletStreamRecordById(@RequestParam(value = "id", required = true)String id);
    
    
    
    @RequestMapping("/v1/createWallet")
    public WalletVO createWallet(@RequestParam(value = "userId", required = true)String userId);
    
    
}
