package com.fenvelin.capital.api;

import com.fenvelin.capital.service.bank.vo.BankCardVO;

import java.util.List;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient("IZHAOWOCAPITALSERVICE")
public interface BankControllerService {
    
    @RequestMapping("/v1/queryUserBankCard")
    public List<BankCardVO> queryUserBankCard(@RequestParam(value = "userId", required = true) String userId);
    
    @RequestMapping("/v1/createBankCard")
    public BankCardVO createBankCard(@RequestParam(value = "userId", required = true) String userId,
            @RequestParam(value = "bankName", required = true) String bankName,
            @RequestParam(value = "bank", required = true)String bank, 
            @RequestParam(value = "cardNumber", required = true)String cardNumber, 
            @RequestParam(value = "ownerName", required = true)String ownerName);
    
    @RequestMapping("/v1/updateBankCard")
    public BankCardVO updateBankCard(@RequestParam(value = "id", required = true) String id,
            @RequestParam(value = "bankName", required = false) String bankName,
            @RequestParam(value = "bank", required = false)String bank, 
            @RequestParam(value = "cardNumber", required = false)String cardNumber, 
            @RequestParam(value = "ownerName", required = false)String ownerName);
    
    @RequestMapping("/v1/deleteBankCard")
    public BankCardVO deleteBankCard(@RequestParam(value = "id", required = true)String id);
    
    
    @RequestMapping("/v1/test1")
    public String test1(@RequestParam(value = "key", required = true)String key, @RequestParam(value = "body", required = true)String body);
    
    
    @RequestMapping("/v1/test2")
    public String test2(@RequestParam(value = "key", required = true)String key, @RequestParam(value = "body", required = true)String body);
    
}
