/*
 * Common contract for carrier backends: initialize once, then order goods.
 */
package org.mf.com;

public interface BillingSystem {
	public void initialize();

	public void order(GoodsType type);
}
