// Stand-in for the maker's com.fenvelin.code.base library, which no registry serves: the parent of the value objects.
package com.fenvelin.code.base.vo;

import java.io.Serializable;

public abstract class AbstractVO implements Serializable {

	private static final long serialVersionUID = 1L;

}
