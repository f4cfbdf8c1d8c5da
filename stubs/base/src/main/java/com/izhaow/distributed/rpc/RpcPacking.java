// Stand-in for the maker's com.izhaow.distributed.rpc library, which no registry serves: marks the types its RPC carries.
package com.izhaow.distributed.rpc;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RpcPacking {
}
