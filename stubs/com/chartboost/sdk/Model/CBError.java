// Stand-in for Chartboost's error model: only the enum the delegate's signature names.
package com.chartboost.sdk.Model;

public class CBError
{
	/**
	 * Empty here; the real enum lists the failure kinds.
	 */
	public enum CBImpressionError {}
}
