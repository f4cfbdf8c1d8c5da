/*
 * Holds one record linking a wallet stream entry to an operation: its own id, the wallet stream
 * id, the operation id and that operation's type.
 */
package com.fenvelin.capital.service.wallet.vo;

import com.fenvelin.capital.entity.WalletStreamOperationType;
import com.fenvelin.code.base.vo.AbstractVO;

public class WalletStreamOperationVO extends AbstractVO{

    /**
     * Values are plain mutable fields with unvalidated setters, so any of them may be null until
     * set.
     */
    private String id;
    
    /**
     * Holds the identifier as a string; nothing here checks that it matches an existing stream
     * entry.
     */
    private String walletStreamId;
    
    private String operationId;
    
    private WalletStreamOperationType operationType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getWalletStreamId() {
        return walletStreamId;
    }

    public void setWalletStreamId(String walletStreamId) {
        this.walletStreamId = walletStreamId;
    }

    public String getOperationId() {
        return operationId;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    public WalletStreamOperationType getOperationType() {
        return operationType;
    }

    public void setOperationType(WalletStreamOperationType operationType) {
        this.operationType = operationType;
    }
    
}
